/*
 * Supplies Moxy with a new TransactionCardView$$State on each call, which holds and replays this
 * presenter's view commands.
 */
package ru.taltenia.obs.ui.main.history.transactions.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TransactionCardPresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransactionCardView$$State`()
    }
}
