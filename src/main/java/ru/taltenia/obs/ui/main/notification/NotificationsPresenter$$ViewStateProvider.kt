/*
 * Gives Moxy a new NotificationsView$$State each time a view state is requested for
 * NotificationsPresenter.
 */
package ru.taltenia.obs.ui.main.notification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsView$$State`()
}
