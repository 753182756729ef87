/*
 * Returns a new OtherView$$State as the view state Moxy uses for OtherPresenter.
 */
package ru.taltenia.obs.ui.main.other

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OtherPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OtherView$$State`()
    }
}
