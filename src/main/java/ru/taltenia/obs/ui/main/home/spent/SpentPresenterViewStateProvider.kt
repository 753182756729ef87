/*
 * Hands Moxy a new SpentView$$State each time it asks for SpentPresenter's view state.
 */
package ru.taltenia.obs.ui.main.home.spent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SpentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpentView$$State`()
    }
}
