/*
 * Records every OtherView call for Moxy and forwards it to the views. Each override wraps its
 * arguments in a ViewCommand, hands it to the command queue, and then calls the same method on
 * every attached view. Commands with AddToEndStrategy stay in the queue and are replayed in call
 * order to a view that attaches later, such as after recreation. The two SkipStrategy dialogs
 * reach only the views that are attached at call time. The inner command classes carry the
 * arguments and call the view method again when they are replayed.
 */
package ru.taltenia.obs.ui.main.other

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `OtherView$$State` : MvpViewState<OtherView>(), OtherView {

    /**
     * Every override follows the same three steps. For example, setPurchaseContainerVisible(false)
     * with no view attached still queues the command, so the container is hidden once a view
     * attaches.
     */
    override fun setPurchaseContainerVisible(visible: Boolean) {
        val cmd = SetPurchaseContainerVisibleCommand(visible)
        // The command is queued before the view check so that calls made while no view is attached
        // are not lost.
        mViewCommands.beforeApply(cmd)

        // With no attached view, the queued command is the only record of the call, and no view
        // method runs now.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly rather than through the command's apply.
        for (view in mViews) {
            view.setPurchaseContainerVisible(visible)
        }

        // Lets the strategy finish its bookkeeping after the views have run the command.
        mViewCommands.afterApply(cmd)
    }

    override fun setInvoiceContainerVisible(visible: Boolean) {
        val cmd = SetInvoiceContainerVisibleCommand(visible)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setInvoiceContainerVisible(visible)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun setPresentContainerVisible(visible: Boolean) {
        val cmd = SetPresentContainerVisibleCommand(visible)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setPresentContainerVisible(visible)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Both showing and hiding the loading state are kept in the queue, so replay runs them in the
     * order they were called and the last one decides the final loading state.
     */
    override fun showLoading() {
        val cmd = ShowLoadingCommand()
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(cmd)
    }

    override fun hideLoading() {
        val cmd = HideLoadingCommand()
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Toast by resource id; the same id is replayed, so the view resolves the text again at
     * replay.
     */
    override fun showToastMessage(stringId: Int) {
        val cmd = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Overload for plain text. It has its own command class, ShowToastMessage1Command, so both
     * variants can sit in the queue side by side.
     */
    override fun showToastMessage(message: String) {
        val cmd = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun showCustomToast(message: String) {
        val cmd = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun showMessageDialog(stringId: Int) {
        val cmd = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Uses a SkipStrategy command, so a dialog requested while no view is attached is never shown.
     */
    override fun showMessageDialogThis(text: String) {
        val cmd = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun showMessageDialogWithLink() {
        val cmd = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * The command classes are inner classes of this state, and each stores only the arguments it
     * needs to repeat its call.
     */
    inner class HideLoadingCommand : ViewCommand<OtherView>("hideLoading",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.hideLoading()
        }

    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<OtherView>("showCustomToast",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showCustomToast(message)
        }

    }

    inner class ShowLoadingCommand : ViewCommand<OtherView>("showLoading",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showLoading()
        }

    }

    inner class SetInvoiceContainerVisibleCommand(val visible: Boolean) : ViewCommand<OtherView>("setInvoiceContainerVisible",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.setInvoiceContainerVisible(visible)
        }

    }

    inner class SetPresentContainerVisibleCommand(val visible: Boolean) : ViewCommand<OtherView>("setPresentContainerVisible",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.setPresentContainerVisible(visible)
        }

    }

    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<OtherView>("showMessageDialog",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showMessageDialog(stringId)
        }

    }

    /**
     * SkipStrategy keeps this dialog out of the queue, so it is not shown again on replay.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<OtherView>("showMessageDialogThis",
            SkipStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showMessageDialogThis(text)
        }

    }

    inner class SetPurchaseContainerVisibleCommand(val visible: Boolean) : ViewCommand<OtherView>("setPurchaseContainerVisible",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.setPurchaseContainerVisible(visible)
        }

    }

    /**
     * Shares the showToastMessage tag with ShowToastMessageCommand; AddToEndStrategy queues both
     * commands whatever their tag.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<OtherView>("showToastMessage",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showToastMessage(message)
        }

    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<OtherView>("showToastMessage",
            AddToEndStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showToastMessage(stringId)
        }

    }

    inner class ShowMessageDialogWithLinkCommand : ViewCommand<OtherView>("showMessageDialogWithLink",
            SkipStrategy::class.java) {
        override fun apply(view: OtherView) {
            view.showMessageDialogWithLink()
        }

    }

}
