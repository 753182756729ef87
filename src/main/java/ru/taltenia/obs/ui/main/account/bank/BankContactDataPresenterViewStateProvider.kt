/*
 * Gives Moxy the BankContactDataView state object that records and replays view commands for
 * BankContactDataPresenter.
 */
package ru.taltenia.obs.ui.main.account.bank

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BankContactDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BankContactDataView$$State`()
    }
}
