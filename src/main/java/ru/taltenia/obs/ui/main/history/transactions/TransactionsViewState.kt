/*
 * Forwards every TransactionsView call to all attached views while recording it as a Moxy command,
 * so a view that attaches later can be brought up to date. Each method builds a command object and
 * hands it to mViewCommands.beforeApply. It returns early when no view is attached; otherwise it
 * calls the same method on each view in mViews and then calls afterApply. What is kept for replay
 * depends on the strategy class given to each inner command. Most use AddToEndStrategy, which
 * keeps commands queued in call order, while the link and text message-dialog commands use
 * SkipStrategy. The methods from showLoading onward implement the BaseView half of the interface.
 */
package ru.taltenia.obs.ui.main.history.transactions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Transaction

/**
 * Acts both as the view interface and as the state holder; mViews, mViewCommands and hasNotView
 * come from MvpViewState.
 */
class `TransactionsView$$State` : MvpViewState<TransactionsView>(), TransactionsView {

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        // Recording happens before the view check, so a call made while no view is attached is
        // still queued by AddToEndStrategy and applied when a view attaches.
        mViewCommands.beforeApply(command)

        // With no attached view, the loop and afterApply are skipped, and the command survives
        // only if its strategy kept it in beforeApply.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call, so several views sharing this state stay in step.
        for (view in mViews) {
            view.hideRefreshing()
        }

        // afterApply runs only after a real delivery, letting the strategy adjust its queue once
        // the views have seen the command.
        mViewCommands.afterApply(command)
    }

    override fun submitList(list: List<Transaction>) {
        // The command stores the list reference it was given, and with AddToEndStrategy every
        // submitted list stays queued, so a reattached view receives them all in order, ending
        // with the latest.
        val command = SubmitListCommand(list)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.submitList(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setStubVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun scrollAdapterToTop() {
        // Scrolling is queued too, so on replay it runs at the same point relative to submitList
        // calls as when it was first requested.
        val command = ScrollAdapterToTopCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.scrollAdapterToTop()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Int overload is recorded as ShowToastMessageCommand and the String overload as
     * ShowToastMessage1Command; both carry the tag showToastMessage.
     */
    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so text requested while no view is attached is not replayed later.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy: if no view is attached at call time, a later view never shows this
     * dialog.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command passes a tag and a strategy class to ViewCommand, and its apply
     * re-invokes the matching view method with the captured arguments; replay goes through apply.
     */
    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<TransactionsView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<TransactionsView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Unlike the text variant, the resource-id dialog uses AddToEndStrategy and is therefore
     * replayed when a view attaches.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<TransactionsView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<TransactionsView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showCustomToast(message)
        }
    }

    /**
     * Serves the String overload of showToastMessage and shares its tag with
     * ShowToastMessageCommand.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<TransactionsView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<TransactionsView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Show and hide loading are separate queued commands, so a replay runs both in their original
     * order and ends in the state of the last call.
     */
    inner class HideLoadingCommand :
        ViewCommand<TransactionsView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<TransactionsView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showLoading()
        }
    }

    inner class ScrollAdapterToTopCommand :
        ViewCommand<TransactionsView>("scrollAdapterToTop", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.scrollAdapterToTop()
        }
    }

    inner class SetStubVisibleCommand(val visible: Boolean) :
        ViewCommand<TransactionsView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.setStubVisible(visible)
        }
    }

    inner class SubmitListCommand(val list: List<Transaction>) :
        ViewCommand<TransactionsView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.submitList(list)
        }
    }

    /**
     * Replayed like the others, so a refresh hide requested while detached still reaches the view
     * afterwards.
     */
    inner class HideRefreshingCommand :
        ViewCommand<TransactionsView>("hideRefreshing", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.hideRefreshing()
        }
    }
}
