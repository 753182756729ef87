/*
 * Supplies `InvoiceCreateView$$State` as the view state object behind the presenter's viewState.
 */
package ru.taltenia.obs.ui.main.other.invoice.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InvoiceCreatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `InvoiceCreateView$$State`()

}
