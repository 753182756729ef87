/*
 * Supplies Moxy with a new BankInfoView$$State whenever it asks for this presenter's view state.
 */
package ru.taltenia.obs.ui.main.account.bank.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BankInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BankInfoView$$State`()
    }
}
