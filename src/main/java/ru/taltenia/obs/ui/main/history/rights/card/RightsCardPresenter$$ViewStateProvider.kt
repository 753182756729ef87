/*
 * Gives Moxy a new RightsCardView$$State that buffers commands for RightsCardPresenter's views.
 */
package ru.taltenia.obs.ui.main.history.rights.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RightsCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RightsCardView$$State`()
    }
}
