/*
 * Records each call the presenter makes on the messages screen as a Moxy command and forwards it
 * to every view currently attached. Each public method builds one command and passes it to
 * mViewCommands.beforeApply, which applies that command's strategy to the stored queue. It then
 * calls the matching method on each view in mViews and finally calls afterApply. When no view is
 * attached, the method returns after beforeApply, so only the stored queue carries the call
 * forward, replayed to the next view that attaches. The strategy named in each inner command class
 * decides what is kept for that replay.
 */
package ru.taltenia.obs.ui.main.home.card.messages

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message

/**
 * Overrides the messages-screen methods and also the loading, toast and dialog methods that come
 * from BaseView, so every call the presenter can make passes through the queue.
 */
class `MessagesView$$State` : MvpViewState<MessagesView>(),
    MessagesView {
    override fun submitList(list: List<Message>) {
        val command = SubmitListCommand(list)
        // beforeApply has to run before the view check so that a call made while detached is still
        // recorded; with AddToEndStrategy the command is appended and stays in the queue.
        mViewCommands.beforeApply(command)

        // Returning skips afterApply, which changes nothing for AddToEndStrategy because the
        // command stays queued either way and reaches a later view through replay.
        if (hasNotView()) return

        // Views that are already attached get the call directly here instead of through the queue.
        for (view in mViews) {
            view.submitList(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the list given to submitList so that apply can hand the same list to a view that
     * attaches later.
     */
    inner class SubmitListCommand(val list: List<Message>) :
            ViewCommand<MessagesView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.submitList(list)
        }
    }

    /**
     * Additions queue up behind earlier list calls, so submitList(A), add(m1), add(m2) made while
     * detached reach the next view as those three calls in that order.
     */
    override fun add(message: Message) {
        val command = AddCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.add(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class AddCommand(val message: Message) :
            ViewCommand<MessagesView>("add", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.add(message)
        }
    }

    override fun setBalanceList(list: List<Balance>) {
        val command = SetBalanceListCommand(list)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setBalanceList(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBalanceListCommand(val list: List<Balance>) :
            ViewCommand<MessagesView>("setBalanceList", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.setBalanceList(list)
        }
    }

    /**
     * Each toggle is kept rather than replaced, so setButtonEnable(false) then
     * setButtonEnable(true) both replay and the view ends with the later value, true.
     */
    override fun setButtonEnable(enable: Boolean) {
        val command = SetButtonEnableCommand(enable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setButtonEnable(enable)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetButtonEnableCommand(val enable: Boolean) :
            ViewCommand<MessagesView>("setButtonEnable", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.setButtonEnable(enable)
        }
    }

    override fun clearMessageText() {
        val command = ClearMessageTextCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.clearMessageText()
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearMessageTextCommand :
            ViewCommand<MessagesView>("clearMessageText", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.clearMessageText()
        }
    }

    /**
     * Queued like the list calls, so on replay it runs again at its original position, after the
     * submitList and add calls that came before it.
     */
    override fun scrollToEnd() {
        val command = ScrollToEndCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.scrollToEnd()
        }

        mViewCommands.afterApply(command)
    }

    inner class ScrollToEndCommand :
            ViewCommand<MessagesView>("scrollToEnd", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.scrollToEnd()
        }
    }

    override fun setReverseRecycler(revert: Boolean) {
        val command = SetReverseRecyclerCommand(revert)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setReverseRecycler(revert)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetReverseRecyclerCommand(val revert: Boolean) :
            ViewCommand<MessagesView>("setReverseRecycler", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.setReverseRecycler(revert)
        }
    }

    override fun setSendContainerVisible(visible: Boolean) {
        val command = SetSendContainerVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setSendContainerVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetSendContainerVisibleCommand(val visible: Boolean) :
            ViewCommand<MessagesView>("setSendContainerVisible", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.setSendContainerVisible(visible)
        }
    }

    /**
     * Every recorded visibility value replays in order, so the last value passed is the state a
     * newly attached view is left in.
     */
    override fun setStubVisible(visible: Boolean) {
        val command = SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setStubVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetStubVisibleCommand(val visible: Boolean) :
            ViewCommand<MessagesView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.setStubVisible(visible)
        }
    }

    /**
     * showLoading and hideLoading both use AddToEndStrategy, so a show followed by a hide replays
     * as both calls and leaves the view in whichever state came last.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand :
        ViewCommand<MessagesView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand :
        ViewCommand<MessagesView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.hideLoading()
        }
    }

    override fun showToastMessage(stringId: Int) {
        val command = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(stringId)
        }

        // OneExecutionStateStrategy drops the command from the queue in afterApply, which is
        // reached only when at least one view got the toast; a call made with no view attached
        // returns earlier and waits for the next view.
        mViewCommands.afterApply(command)
    }

    /**
     * The resource-id overload and the String overload use separate command classes under the same
     * tag, so each queued toast keeps its own argument type.
     */
    inner class ShowToastMessageCommand(val stringId: Int) :
        ViewCommand<MessagesView>("showToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showToastMessage(stringId)
        }
    }

    override fun showToastMessage(message: String) {
        val command = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Toasts are queued only until a view receives them once, so a reattached view does not
     * show them again.
     */
    inner class ShowToastMessage1Command(val message: String) :
        ViewCommand<MessagesView>("showToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showToastMessage(message)
        }
    }

    /**
     * Unlike both showToastMessage overloads, this uses AddToEndStrategy, so the custom toast
     * stays queued and a view that attaches later shows it again on replay.
     */
    override fun showCustomToast(message: String) {
        val command = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCustomToast(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowCustomToastCommand(val message: String) :
        ViewCommand<MessagesView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showCustomToast(message)
        }
    }

    /**
     * Also AddToEndStrategy, so this dialog is kept in the queue and shown again to every view
     * that attaches afterwards.
     */
    override fun showMessageDialog(stringId: Int) {
        val command = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialog(stringId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogCommand(val stringId: Int) :
        ViewCommand<MessagesView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * With SkipStrategy, beforeApply stores nothing, so only views attached at call time show this
     * dialog; a call made with no view attached is dropped.
     */
    override fun showMessageDialogThis(text: String) {
        val command = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogThis(text)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogThisCommand(val text: String) :
        ViewCommand<MessagesView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * Also SkipStrategy, so this dialog is never replayed and is lost if no view is attached when
     * it is called.
     */
    override fun showMessageDialogWithLink() {
        val command = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageDialogWithLink()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageDialogWithLinkCommand :
        ViewCommand<MessagesView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showMessageDialogWithLink()
        }
    }

}
