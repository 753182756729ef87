/*
 * Gives Moxy a new TransactionsView$$State to buffer TransactionsPresenter's view commands.
 */
package ru.taltenia.obs.ui.main.history.transactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransactionsView$$State`()
    }
}
