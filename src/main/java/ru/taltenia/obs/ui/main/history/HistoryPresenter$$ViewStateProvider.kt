/*
 * Gives Moxy a new HistoryView$$State as HistoryPresenter's view state.
 */
package ru.taltenia.obs.ui.main.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HistoryView$$State`()
}
