/*
 * Gives Moxy the state object, InvoicesView$$State, that relays InvoicesPresenter's view commands.
 */
package ru.taltenia.obs.ui.main.other.invoice.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InvoicesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InvoicesView$$State`()
    }
}
