/*
 * Supplies Moxy with a new TemplateCardView$$State to record and replay this presenter's view
 * commands.
 */
package ru.taltenia.obs.ui.main.home.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TemplateCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TemplateCardView$$State`()
    }
}
