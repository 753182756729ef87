/*
 * Stands between InvoicePaymentPresenter and its attached views. Each InvoicePaymentView call is
 * wrapped in a ViewCommand and offered to the command queue under that command's strategy. It is
 * then forwarded to every attached view and reported back to the queue. AddToEndStrategy commands
 * stay queued in call order and are replayed to views that attach later, while SkipStrategy
 * commands are not stored and reach only the views present at the moment of the call.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.taltenia.domain.entities.network.responses.Invoice

/**
 * Implements InvoicePaymentView so that the presenter's viewState can be called exactly like a
 * view.
 */
public class `InvoicePaymentView$$State` : MvpViewState<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>(), ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView {
    override fun bind(invoice: Invoice) {
        val bindCommand = BindCommand(invoice)
        // beforeApply runs before the view check, so under AddToEndStrategy the command is queued
        // even when no view is attached and is replayed on attach.
        mViewCommands.beforeApply(bindCommand)
        // With no views attached the call stops here and afterApply is never reached.
        if (hasNotView()) {
            return
        }
        // mViews can hold more than one view, and each one receives the same invoice in turn.
        for (view in mViews) {
            view.bind(invoice)
        }
        // afterApply lets the strategy adjust the queue once the views have run the command.
        mViewCommands.afterApply(bindCommand)
    }

    /**
     * Under AddToEndStrategy a queued startMainActivity is replayed to a later view, together with
     * everything queued before it.
     */
    override fun startMainActivity() {
        val startMainActivityCommand = StartMainActivityCommand()
        mViewCommands.beforeApply(startMainActivityCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(startMainActivityCommand)
    }

    /**
     * showLoading and hideLoading are both kept in the queue. After a reattach the view therefore
     * receives showLoading, hideLoading and bind in the order the presenter sent them.
     */
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(showLoadingCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showLoading()
        }
        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand()
        mViewCommands.beforeApply(hideLoadingCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(hideLoadingCommand)
    }

    override fun showToastMessage(stringId: Int) {
        val showToastMessageCommand = ShowToastMessageCommand(stringId)
        mViewCommands.beforeApply(showToastMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastMessage(stringId)
        }
        mViewCommands.afterApply(showToastMessageCommand)
    }

    override fun showToastMessage(message: String) {
        // ShowToastMessage1Command carries the String overload. Both toast commands share the name
        // showToastMessage and differ only in argument type.
        val showToastMessageCommand = ShowToastMessage1Command(message)
        mViewCommands.beforeApply(showToastMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastMessage(message)
        }
        mViewCommands.afterApply(showToastMessageCommand)
    }

    /**
     * Also AddToEndStrategy, so a custom toast sent earlier is replayed to each view that attaches
     * afterwards.
     */
    override fun showCustomToast(message: String) {
        val showCustomToastCommand = ShowCustomToastCommand(message)
        mViewCommands.beforeApply(showCustomToastCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showCustomToast(message)
        }
        mViewCommands.afterApply(showCustomToastCommand)
    }

    /**
     * Unlike the String-based dialog below, this dialog command is kept in the queue and replayed.
     */
    override fun showMessageDialog(stringId: Int) {
        val showMessageDialogCommand = ShowMessageDialogCommand(stringId)
        mViewCommands.beforeApply(showMessageDialogCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialog(stringId)
        }
        mViewCommands.afterApply(showMessageDialogCommand)
    }

    /**
     * Like showMessageDialogWithLink, this uses SkipStrategy, so the call is lost if no view is
     * attached.
     */
    override fun showMessageDialogThis(text: String) {
        val showMessageDialogThisCommand = ShowMessageDialogThisCommand(text)
        mViewCommands.beforeApply(showMessageDialogThisCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialogThis(text)
        }
        mViewCommands.afterApply(showMessageDialogThisCommand)
    }

    override fun showMessageDialogWithLink() {
        val showMessageDialogWithLinkCommand = ShowMessageDialogWithLinkCommand()
        mViewCommands.beforeApply(showMessageDialogWithLinkCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageDialogWithLink()
        }
        mViewCommands.afterApply(showMessageDialogWithLinkCommand)
    }

    /**
     * Keeps the Invoice instance so that a replay binds the same data the presenter delivered.
     */
    public inner class BindCommand(public val invoice: Invoice) : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("bind", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.bind(invoice)
        }
    }

    public inner class StartMainActivityCommand : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("startMainActivity", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.startMainActivity()
        }
    }

    public inner class ShowLoadingCommand : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showLoading()
        }
    }

    public inner class HideLoadingCommand : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("hideLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.hideLoading()
        }
    }

    /**
     * Holds a string resource id, which is applied to the view at replay time.
     */
    public inner class ShowToastMessageCommand(public val stringId: Int) : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showToastMessage(stringId)
        }
    }

    public inner class ShowToastMessage1Command(public val message: String) : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showToastMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showToastMessage(message)
        }
    }

    public inner class ShowCustomToastCommand(public val message: String) : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showCustomToast", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showCustomToast(message)
        }
    }

    public inner class ShowMessageDialogCommand(public val stringId: Int) : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showMessageDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showMessageDialog(stringId)
        }
    }

    /**
     * Under SkipStrategy beforeApply does not store this command, so it is never replayed.
     */
    public inner class ShowMessageDialogThisCommand(public val text: String) : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showMessageDialogThis", SkipStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showMessageDialogThis(text)
        }
    }

    public inner class ShowMessageDialogWithLinkCommand : ViewCommand<ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView>("showMessageDialogWithLink", SkipStrategy::class.java) {
        override fun apply(mvpView: ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentView) {
            mvpView.showMessageDialogWithLink()
        }
    }
}
