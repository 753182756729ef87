/*
 * Hands Moxy a new `PurchaseView$$State` to serve as the view state of a PurchasePresenter.
 */
package ru.taltenia.obs.ui.main.purchase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PurchasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PurchaseView$$State`()
    }
}
