/*
 * Moxy view state for BankPaymentDataView; the presenter's viewState calls arrive here. Each
 * method wraps its call in a ViewCommand and hands it to mViewCommands.beforeApply so the
 * command's strategy can record it. It then forwards the call to every attached view in mViews and
 * finally calls afterApply. Commands built with AddToEndStrategy stay in the queue and are
 * replayed to a view that attaches later, so field errors, loading changes and navigation survive
 * view recreation. The two SkipStrategy commands are not kept and are lost when no view is
 * attached. The methods beyond the six field errors and startRootActivity are inherited through
 * BaseView.
 */
package ru.taltenia.obs.ui.main.account.bank.payment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

class `BankPaymentDataView$$State` : MvpViewState<BankPaymentDataView>(), BankPaymentDataView {

    /**
     * SkipStrategy: the command is not stored, so a call made while no view is attached never
     * reaches any view.
     */
    inner class ShowMessageDialogWithLinkCommand : ViewCommand<BankPaymentDataView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showMessageDialogWithLink()
        }
    }

    /**
     * Also SkipStrategy; the text is captured so apply can pass it on.
     */
    inner class ShowMessageDialogThisCommand(val text: String) : ViewCommand<BankPaymentDataView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showMessageDialogThis(text)
        }
    }

    /**
     * AddToEndStrategy keeps this command with its stringId and replays it to views that attach
     * later.
     */
    inner class ShowMessageDialogCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showMessageDialog(stringId)
        }
    }

    inner class ShowCustomToastCommand(val message: String) : ViewCommand<BankPaymentDataView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showCustomToast(message)
        }
    }

    /**
     * The 1 suffix separates this String overload from the Int one below; both commands use the
     * tag showToastMessage.
     */
    inner class ShowToastMessage1Command(val message: String) : ViewCommand<BankPaymentDataView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showToastMessage(message)
        }
    }

    inner class ShowToastMessageCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showToastMessage(stringId)
        }
    }

    /**
     * Commands are replayed in queue order, so a hide recorded after a show leaves a reattached
     * view without the spinner.
     */
    inner class HideLoadingCommand : ViewCommand<BankPaymentDataView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<BankPaymentDataView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.showLoading()
        }
    }

    /**
     * Kept in the queue, so a view that attaches after a successful save still gets the navigation
     * call.
     */
    inner class StartRootActivityCommand : ViewCommand<BankPaymentDataView>("startRootActivity", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.startRootActivity()
        }
    }

    /**
     * Each field error command is appended on every call, so repeated failed submissions queue one
     * command per call, replayed in order.
     */
    inner class SetEditBankAccountErrorCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("setEditBankAccountError", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.setEditBankAccountError(stringId)
        }
    }

    inner class SetEditBankNameErrorCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("setEditBankNameError", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.setEditBankNameError(stringId)
        }
    }

    inner class SetEditBicErrorCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("setEditBicError", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.setEditBicError(stringId)
        }
    }

    inner class SetEdiTaxRegistrationCodeErrorCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("setEdiTaxRegistrationCodeError", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.setEdiTaxRegistrationCodeError(stringId)
        }
    }

    inner class SetEditTaxPayerErrorCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("setEditTaxPayerError", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.setEditTaxPayerError(stringId)
        }
    }

    inner class SetEditFullNameErrorCommand(val stringId: Int) : ViewCommand<BankPaymentDataView>("setEditFullNameError", AddToEndStrategy::class.java) {
        override fun apply(view: BankPaymentDataView) {
            view.setEditFullNameError(stringId)
        }
    }

    /**
     * beforeApply runs before the view check, so the command is recorded even when no view is
     * attached and can be replayed later.
     */
    override fun setEditFullNameError(stringId: Int) {
        val command = SetEditFullNameErrorCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call directly rather than through the command's apply.
        for (view in mViews) {
            view.setEditFullNameError(stringId)
        }

        // afterApply only follows a delivery; the early return above skips it.
        mViewCommands.afterApply(command)
    }

    override fun setEditTaxPayerError(stringId: Int) {
        val command = SetEditTaxPayerErrorCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setEditTaxPayerError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEdiTaxRegistrationCodeError(stringId: Int) {
        val command = SetEdiTaxRegistrationCodeErrorCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setEdiTaxRegistrationCodeError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEditBicError(stringId: Int) {
        val command = SetEditBicErrorCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setEditBicError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEditBankNameError(stringId: Int) {
        val command = SetEditBankNameErrorCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setEditBankNameError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEditBankAccountError(stringId: Int) {
        val command = SetEditBankAccountErrorCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setEditBankAccountError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same pattern as the error setters; with no view attached, the navigation waits in the queue.
     */
    override fun startRootActivity() {
        val command = StartRootActivityCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.startRootActivity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Called by onDone right before it subscribes to the update.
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

    /**
     * Called by both the success and the error callbacks in onDone.
     */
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
     * Int overload, recorded as ShowToastMessageCommand.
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

    /**
     * String overload, recorded as ShowToastMessage1Command.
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
     * With SkipStrategy, beforeApply stores nothing, so when hasNotView is true the call is simply
     * lost.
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
}
