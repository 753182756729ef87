/*
 * Records each ForRedeemingView call as a command, forwards the call to every attached view, and
 * replays kept commands to views that attach later. Every method follows one pattern: build the
 * command, and let its strategy update the queue in beforeApply. It then returns early when no
 * view is attached; otherwise it calls each view and lets the strategy clean up in afterApply. The
 * strategy named in each command class decides what survives for views that attach later.
 */
package ru.taltenia.obs.ui.main.home.spent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.taltenia.domain.entities.database.Balance

class `ForRedeemingView$$State`: MvpViewState<ForRedeemingView>(), ForRedeemingView {
    /**
     * With AddToEndStrategy every list is appended and never removed. A view that attaches later
     * receives all submitted lists in order and ends with the latest one.
     */
    override fun submitList(list: List<Any>) {
        val command =
            SubmitListCommand(
                list
            )
        mViewCommands.beforeApply(command)
        // Returning before afterApply leaves the queued command in place for the next view to
        // attach.
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            // The direct call passes list itself, and the command holds the same reference for
            // replay.
            viewForRedeemingView.submitList(list)
        }
        // AddToEndStrategy does nothing in afterApply, so the list stays queued after delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * Kept under OneExecutionStateStrategy, so a card launch issued while detached is replayed on
     * reattach, and runs only once.
     */
    override fun startBalanceCard(balance: Balance) {
        val command =
            StartBalanceCardCommand(
                balance
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.startBalanceCard(balance)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each stub toggle is kept, so a later view replays them in order and ends in the last state.
     */
    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(
            visible
        )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.setStubVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both loading commands are kept under AddToEndStrategy. A view that attaches after the list
     * has arrived replays show, then hide, and ends with loading hidden.
     */
    override fun showLoading() {
        val command =
            ShowLoadingCommand(
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command =
            HideLoadingCommand(
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Toasts also use AddToEndStrategy, so every toast issued so far is shown again to each newly
     * attached view.
     */
    override fun showToastMessage(stringId: Int) {
        val command =
            ShowToastMessageCommand(
                stringId
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showToastMessage(stringId)
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastMessage(message: String) {
        // This is the String overload. It shares the "showToastMessage" tag with the Int variant,
        // but AddToEndStrategy ignores tags, so both kinds are kept.
        val command =
            ShowToastMessage1Command(
                message
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showToastMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Custom toasts are kept and replayed like the other toasts.
     */
    override fun showCustomToast(message: String) {
        val command =
            ShowCustomToastCommand(
                message
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showCustomToast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The string-resource dialog, unlike the two dialog variants below it, is queued and replayed
     * to later views.
     */
    override fun showMessageDialog(stringId: Int) {
        val command =
            ShowMessageDialogCommand(
                stringId
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogThis(text: String) {
        val command =
            ShowMessageDialogThisCommand(
                text
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogWithLink() {
        val command =
            ShowMessageDialogWithLinkCommand(
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewForRedeemingView in mViews) {
            viewForRedeemingView.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps a call only until it has been delivered once, so it is not
     * replayed again.
     */
    inner class StartBalanceCardCommand(val balance: Balance) :
        ViewCommand<ForRedeemingView>("startBalanceCard", OneExecutionStateStrategy::class.java) {
        /**
         * The queue calls this when replaying to a newly attached view, while the direct path in
         * startBalanceCard calls the views itself.
         */
        override fun apply(view: ForRedeemingView) {
            view.startBalanceCard(balance);
        }
    }

    inner class SubmitListCommand(val list: List<Any>) :
        ViewCommand<ForRedeemingView>("submitList", AddToEndStrategy::class.java) {
        /**
         * Replay passes the captured list, so a later view gets the exact object that was
         * submitted, not a fresh load.
         */
        override fun apply(view: ForRedeemingView) {
            view.submitList(list)
        }
    }

    inner class SetStubVisibleCommand(val visible: Boolean) :
        ViewCommand<ForRedeemingView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.setStubVisible(visible)
        }
    }

    inner class ShowLoadingCommand() :
        ViewCommand<ForRedeemingView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showLoading()
        }
    }

    /**
     * Paired with ShowLoadingCommand. Neither command removes the other, so the queue grows by one
     * entry per call.
     */
    inner class HideLoadingCommand() :
        ViewCommand<ForRedeemingView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<ForRedeemingView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<ForRedeemingView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<ForRedeemingView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<ForRedeemingView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * SkipStrategy stores nothing in beforeApply. This dialog therefore reaches only views
     * attached at call time, and text sent while no view is attached is lost.
     */
    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<ForRedeemingView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Same skip behaviour as the text dialog: no queue entry and no replay.
     */
    inner class ShowMessageDialogWithLinkCommand() :
        ViewCommand<ForRedeemingView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: ForRedeemingView) {
            view.showMessageDialogWithLink()
        }
    }
}
