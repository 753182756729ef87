/*
 * Gives moxy a new QuantityView$$State as the presenter's viewState, the proxy that records view
 * calls and forwards them.
 */
package ru.taltenia.obs.ui.main.general.quantity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QuantityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QuantityView$$State`()
    }
}
