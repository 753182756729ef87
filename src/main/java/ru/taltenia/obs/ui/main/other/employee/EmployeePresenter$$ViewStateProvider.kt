/*
 * Supplies Moxy with a new EmployeeView$$State each time a view state for EmployeePresenter is
 * requested.
 */
package ru.taltenia.obs.ui.main.other.employee

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmployeePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmployeeView$$State`()
    }
}
