/*
 * Supplies Moxy with the ReportingView$$State that backs ReportingPresenter's viewState.
 */
package ru.taltenia.obs.ui.main.home.card.reporting

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReportingView$$State`()
    }
}
