package ru.taltenia.obs.ui.main.other.backup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its generated class name
class `AccountBackupPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a fresh generated state object that Moxy binds to this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AccountBackupView$$State`()
}
