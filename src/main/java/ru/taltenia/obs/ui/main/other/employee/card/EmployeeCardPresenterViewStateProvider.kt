/*
 * Gives Moxy the EmployeeCardView state object that records and replays view commands.
 */
package ru.taltenia.obs.ui.main.other.employee.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmployeeCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmployeeCardView$$State`()
    }
}
