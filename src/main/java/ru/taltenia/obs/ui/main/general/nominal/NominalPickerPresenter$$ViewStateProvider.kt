/*
 * Gives Moxy NominalPickerView$$State as the view state that NominalPickerPresenter's view calls
 * go through.
 */
package ru.taltenia.obs.ui.main.general.nominal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NominalPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NominalPickerView$$State`()
    }
}
