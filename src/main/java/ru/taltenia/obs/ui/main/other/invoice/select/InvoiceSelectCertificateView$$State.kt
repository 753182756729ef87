/*
 * Sits between the presenter and the activity: each view call becomes a command object that Moxy's
 * command queue stores or skips according to its strategy, then is forwarded to every attached
 * view. Stored commands are replayed, in the order they were issued, on a view that attaches
 * later, such as a recreated activity. The screen's own methods and the BaseView ones all follow
 * this pattern and differ only in the command class and its strategy.
 */
package ru.taltenia.obs.ui.main.other.invoice.select

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.database.Certificate

class `InvoiceSelectCertificateView$$State` : MvpViewState<InvoiceSelectCertificateView>(), InvoiceSelectCertificateView {

    /**
     * Example: submitList(list) builds a SubmitListCommand, and with AddToEndStrategy beforeApply
     * appends it to the queue, so even with no activity attached the list reaches the next one
     * when the queue is replayed.
     */
    override fun submitList(list: List<Certificate>) {

        val command =
            SubmitListCommand(list)
        // The strategy runs before the attached-view check so that a command is recorded even
        // while no view is attached.
        mViewCommands.beforeApply(command)
        // With no view attached the method stops here: a stored command waits for replay, and a
        // skipped one is lost.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call directly, not through the queue.
        for (view in mViews) {
            view.submitList(list)
        }
        // afterApply lets the strategy adjust the queue once the views have handled the command;
        // neither strategy used here changes anything at this step.
        mViewCommands.afterApply(command)
    }

    override fun setStubVisible(visible: Boolean) {

        val command =
            SetStubVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setStubVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy: the dialog opens only if an activity is attached at the moment of the
     * call, and it is not shown again after recreation.
     */
    override fun showQuantityDialog(certificate: Certificate) {

        val command =
            ShowQuantityDialogCommand(certificate)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showQuantityDialog(certificate)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndStrategy, so a view attaching after this call replays setResult and
     * finishes as well.
     */
    override fun setResult(certificate: Certificate, quantity: Int) {

        val command =
            SetResultCommand(certificate, quantity)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setResult(certificate, quantity)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Trace of the first load: showLoading, hideLoading, setStubVisible(list.isEmpty()) and
     * submitList(list) are queued in that order, so a recreated activity replays them and ends
     * with the loader hidden and the list shown.
     */
    override fun showLoading() {

        val command =
            ShowLoadingCommand()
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

        val command =
            HideLoadingCommand()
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

        val command =
            ShowToastMessageCommand(stringId)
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
     * This overload takes text; its command class carries a 1 suffix only so that it does not
     * clash with the Int version's class name.
     */
    override fun showToastMessage(message: String) {

        val command =
            ShowToastMessage1Command(message)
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

        val command =
            ShowCustomToastCommand(message)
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

        val command =
            ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageDialogThis(text: String) {

        val command =
            ShowMessageDialogThisCommand(text)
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

        val command =
            ShowMessageDialogWithLinkCommand()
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
     * Each command keeps its arguments so that apply can repeat the same call on a later view; the
     * string is the command's tag.
     */
    inner class SubmitListCommand(val list: List<Certificate>)  : ViewCommand<InvoiceSelectCertificateView>("submitList", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.submitList(list)
        }
    }

    inner class SetStubVisibleCommand(val visible: Boolean)  : ViewCommand<InvoiceSelectCertificateView>("setStubVisible", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.setStubVisible(visible)
        }
    }

    /**
     * SkipStrategy matches the annotation on showQuantityDialog in the view interface.
     */
    inner class ShowQuantityDialogCommand(val certificate: Certificate)  : ViewCommand<InvoiceSelectCertificateView>("showQuantityDialog", SkipStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showQuantityDialog(certificate)
        }
    }

    inner class SetResultCommand(val certificate: Certificate, val quantity: Int)  : ViewCommand<InvoiceSelectCertificateView>("setResult", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.setResult(certificate, quantity)
        }
    }

    inner class ShowLoadingCommand  : ViewCommand<InvoiceSelectCertificateView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand  : ViewCommand<InvoiceSelectCertificateView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.hideLoading()
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int)  : ViewCommand<InvoiceSelectCertificateView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Shares its tag with ShowToastMessageCommand; AddToEndStrategy does not look at tags, so both
     * overloads are queued independently.
     */
    inner class ShowToastMessage1Command(val message: String)  : ViewCommand<InvoiceSelectCertificateView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowCustomToastCommand(val message: String)  : ViewCommand<InvoiceSelectCertificateView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showCustomToast(message)
        }
    }

    inner class ShowMessageDialogCommand(val stringId: Int)  : ViewCommand<InvoiceSelectCertificateView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showMessageDialog(stringId)
        }
    }

    /**
     * Skipped rather than stored, like the link dialog below, so these dialogs are not reopened
     * after recreation.
     */
    inner class ShowMessageDialogThisCommand(val text: String)  : ViewCommand<InvoiceSelectCertificateView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showMessageDialogThis(text)
        }
    }

    inner class ShowMessageDialogWithLinkCommand  : ViewCommand<InvoiceSelectCertificateView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: InvoiceSelectCertificateView) {
            view.showMessageDialogWithLink()
        }
    }
}
