package ru.taltenia.obs.ui.main.other.restore

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * This is generated code. Do not modify!
 */
class `RestoreFromBackupPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state object is created for each presenter, replaying view commands to attached views.
     */
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `RestoreFromBackupView$$State`()
    }
}
