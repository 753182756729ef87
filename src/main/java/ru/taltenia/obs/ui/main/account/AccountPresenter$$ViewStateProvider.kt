/*
 * Gives Moxy a new AccountView$$State that holds and replays view commands for AccountPresenter.
 */
package ru.taltenia.obs.ui.main.account

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AccountView$$State`()
}
