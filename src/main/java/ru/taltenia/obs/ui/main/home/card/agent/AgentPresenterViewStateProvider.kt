/*
 * Gives Moxy the AgentView state object that holds view commands for AgentPresenter.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AgentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AgentView$$State`()
    }
}
