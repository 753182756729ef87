/*
 * Records every call made on RightsView as a Moxy ViewCommand and forwards it to the attached
 * views, so view state survives detach and reattach. Each override builds its command and passes
 * it to mViewCommands.beforeApply, where the command's strategy decides whether it is stored. It
 * then stops if no view is attached; otherwise it calls the same method on every view in mViews
 * and finishes with afterApply. Commands under AddToEndStrategy stay queued and are replayed in
 * order to a view that attaches later. The two SkipStrategy commands reach only views attached at
 * call time.
 */
package ru.taltenia.obs.ui.main.history.rights

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.RightTransaction

/**
 * Implements both the view-state base class and RightsView itself, so callers can invoke view
 * methods on this object whether or not a real view is currently attached.
 */
class `RightsView$$State` : MvpViewState<RightsView>(), RightsView {
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        // Queueing happens before the attached-view check, so a call made while no view is
        // attached is still kept for replay when its strategy stores it.
        mViewCommands.beforeApply(command)

        // With no view attached the command is only queued; it reaches a view when one attaches
        // and the stored commands are replayed.
        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.hideRefreshing() }
            // afterApply runs only after every attached view has executed the method, giving the
            // command's strategy its post-apply step; every override here repeats this order.
            afterApply(command)
        }
    }

    override fun submitList(list: List<RightTransaction>) {
        // The command keeps a reference to the given list, and AddToEndStrategy keeps every
        // submitted list queued, so a reattached view receives each list in call order and ends on
        // the latest one.
        val command = SubmitListCommand(list)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.submitList(list) }
            afterApply(command)
        }
    }

    override fun setStubVisible(visible: Boolean) {
        // Each visibility change is queued separately, so on replay the last call decides whether
        // the stub is shown.
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.setStubVisible(visible) }
            afterApply(command)
        }
    }

    override fun scrollAdapterToTop() {
        // Because this command is also stored under AddToEndStrategy, a view that attaches later
        // scrolls to the top again during replay.
        val command = ScrollAdapterToTopCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.scrollAdapterToTop() }
            afterApply(command)
        }
    }

    override fun setRecycleViewSize() {
        val command = SetRecycleViewSizeCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.setRecycleViewSize() }
            afterApply(command)
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showLoading() }
            afterApply(command)
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.hideLoading() }
            afterApply(command)
        }
    }

    /**
     * The Int and String overloads of showToastMessage are backed by separate command classes,
     * ShowToastMessageCommand and ShowToastMessage1Command.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showToastMessage(stringId) }
            afterApply(command)
        }
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showToastMessage(message) }
            afterApply(command)
        }
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showCustomToast(message) }
            afterApply(command)
        }
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showMessageDialog(stringId) }
            afterApply(command)
        }
    }

    /**
     * Under SkipStrategy this dialog is not kept for replay: a call made while no view is attached
     * is dropped at the early return.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showMessageDialogThis(text) }
            afterApply(command)
        }
    }

    /**
     * Same SkipStrategy behaviour as showMessageDialogThis: only views attached at call time see
     * this dialog.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViewCommands.apply {
            mViews.forEach { it.showMessageDialogWithLink() }
            afterApply(command)
        }
    }

    /**
     * Every command class passes the view method's name as its tag and chooses its strategy class;
     * apply repeats the call with the arguments captured in the constructor.
     */
    inner class HideRefreshingCommand : ViewCommand<RightsView>(
        "hideRefreshing",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.hideRefreshing()
        }
    }

    inner class SubmitListCommand(val list: List<RightTransaction>) : ViewCommand<RightsView>(
        "submitList",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.submitList(list)
        }
    }

    inner class SetStubVisibleCommand(val visible: Boolean) : ViewCommand<RightsView>(
        "setStubVisible",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.setStubVisible(visible)
        }
    }

    inner class ScrollAdapterToTopCommand : ViewCommand<RightsView>(
        "scrollAdapterToTop",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.scrollAdapterToTop()
        }
    }

    inner class SetRecycleViewSizeCommand : ViewCommand<RightsView>(
        "setRecycleViewSize",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.setRecycleViewSize()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<RightsView>(
        "showLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<RightsView>(
        "hideLoading",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<RightsView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Shares the tag "showToastMessage" with ShowToastMessageCommand; the class name carries the 1
     * that keeps the two overload commands apart.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<RightsView>(
        "showToastMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<RightsView>(
        "showCustomToast",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<RightsView>(
        "showMessageDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy means this command is never stored in the queue, unlike the AddToEndStrategy
     * commands above.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<RightsView>(
        "showMessageDialogThis",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand : ViewCommand<RightsView>(
        "showMessageDialogWithLink",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RightsView) {
            view.showMessageDialogWithLink()
        }
    }
}
