/*
 * Implements InvoicesView as a Moxy view state that stands between the presenter and any attached
 * views. Each interface call wraps its arguments in a ViewCommand, hands it to the command queue
 * through beforeApply, forwards the call to every attached view, then calls afterApply. The
 * strategy class in each command decides what the queue keeps: AddToEndStrategy commands are
 * stored and replayed in order to a view that attaches later, while SkipStrategy commands are not
 * stored and reach only views attached at the moment of the call.
 */
package ru.taltenia.obs.ui.main.other.invoice.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.network.responses.Invoice

class `InvoicesView$$State` : MvpViewState<InvoicesView>(), InvoicesView {

    /**
     * Every override below follows the same four steps; for example, with two views attached,
     * submitList(list) queues one SubmitListCommand, calls submitList on both views, then calls
     * afterApply once.
     */
    override fun submitList(list: List<Invoice>) {
        val command = SubmitListCommand(list)
        // beforeApply runs before the view check, so with no view attached an AddToEnd command is
        // still queued; for example, submitList(a) then submitList(b) while detached are both
        // replayed in that order when a view attaches.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the strategy's after-step runs only when at least
        // one view received the call.
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.submitList(list)
        }
        mViewCommands.afterApply(command)
    }

    override fun scrollAdapterToTop() {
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

    override fun setStubText(stringId: Int) {
        val command = SetStubTextCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setStubText(stringId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, matching the annotation in InvoicesView, so a call made while no view is
     * attached opens nothing later, and a recreated view does not open the card again.
     */
    override fun startInvoiceCardActivity(invoice: Invoice?) {
        val command = StartInvoiceCardActivityCommand(invoice)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.startInvoiceCardActivity(invoice)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * showLoading and hideLoading are both kept with AddToEndStrategy, so a view attaching after a
     * load has finished replays showLoading and then hideLoading, ending with loading hidden.
     */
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

    /**
     * This String overload is recorded as ShowToastMessage1Command, a separate class from the Int
     * version, though both carry the tag showToastMessage.
     */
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
     * showMessageDialogThis and showMessageDialogWithLink use SkipStrategy, so their dialogs
     * appear only on views attached at call time and are not shown again when a view reattaches.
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
     * Each inner command holds the call's arguments and replays the matching view method in apply;
     * the first constructor argument is the tag, the second the strategy class.
     */
    inner class ShowLoadingCommand : ViewCommand<InvoicesView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<InvoicesView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(@JvmField val stringId: Int) : ViewCommand<InvoicesView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showToastMessage(stringId)
        }
    }

    inner class ShowToastMessage1Command(@JvmField val message: String) : ViewCommand<InvoicesView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(@JvmField val message: String) : ViewCommand<InvoicesView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(@JvmField val stringId: Int) : ViewCommand<InvoicesView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowMessageDialogWithLinkCommand : ViewCommand<InvoicesView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showMessageDialogWithLink()
        }
    }

    inner class ShowMessageDialogThisCommand(@JvmField val text: String) : ViewCommand<InvoicesView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * The list reference is stored as given and every SubmitListCommand stays queued, so a
     * reattaching view receives each submitted list in turn and ends showing the last one.
     */
    inner class SubmitListCommand(@JvmField val list: List<Invoice>) : ViewCommand<InvoicesView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.submitList(list)
        }
    }

    inner class ScrollAdapterToTopCommand() : ViewCommand<InvoicesView>("scrollAdapterToTop", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.scrollAdapterToTop()
        }
    }

    /**
     * Stub visibility and text are replayed in call order, so after replay the view shows the last
     * flag and the last string resource that were set.
     */
    inner class SetStubVisibleCommand(@JvmField val visible: Boolean) : ViewCommand<InvoicesView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.setStubVisible(visible)
        }
    }

    inner class SetStubTextCommand(@JvmField val stringId: Int) : ViewCommand<InvoicesView>("setStubText", AddToEndStrategy::class.java) {
        override fun apply(view: InvoicesView) {
            view.setStubText(stringId)
        }
    }

    inner class StartInvoiceCardActivityCommand(@JvmField val invoice: Invoice?) :
        ViewCommand<InvoicesView>("startInvoiceCardActivity", SkipStrategy::class.java) {

        override fun apply(view: InvoicesView) {
            view.startInvoiceCardActivity(invoice)
        }
    }
}
