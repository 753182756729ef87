package ru.taltenia.obs.ui.main.account.bank.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `BankPaymentDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets a fresh state, so commands queued for one presenter never reach another
     * presenter's view.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BankPaymentDataView$$State`()
}
