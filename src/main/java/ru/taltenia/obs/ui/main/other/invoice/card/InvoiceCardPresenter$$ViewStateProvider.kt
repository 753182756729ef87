/*
 * Gives Moxy a new InvoiceCardView$$State each time the presenter needs a view state.
 */
package ru.taltenia.obs.ui.main.other.invoice.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InvoiceCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InvoiceCardView$$State`()
    }

}
