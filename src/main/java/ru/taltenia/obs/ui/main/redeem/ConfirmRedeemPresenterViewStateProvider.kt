/*
 * Gives Moxy a new ConfirmRedeemView$$State as the view state for ConfirmRedeemPresenter.
 */
package ru.taltenia.obs.ui.main.redeem

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmRedeemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmRedeemView$$State`()
}
