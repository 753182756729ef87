/*
 * Supplies a SettingsView$$State that records commands and replays them to the attached views.
 */
package ru.taltenia.obs.ui.main.settings

import moxy.MvpView

class `SettingsPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): moxy.viewstate.MvpViewState<out MvpView> {
        return `SettingsView$$State`()
    }
}
