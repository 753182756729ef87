/*
 * Hands Moxy a new RightsView$$State object each time it asks for this presenter's view state.
 */
package ru.taltenia.obs.ui.main.history.rights

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RightsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RightsView$$State`()
    }
}
