/*
 * Hands Moxy a new InvoicePaymentView$$State each time getViewState is called.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

public class `InvoicePaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> = `InvoicePaymentView$$State`()
}
