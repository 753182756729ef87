/*
 * Gives Moxy a MessagesView$$State to hold and replay MessagesPresenter's view commands.
 */
package ru.taltenia.obs.ui.main.home.card.messages

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MessagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MessagesView$$State`()
    }
}
