/*
 * Hands Moxy a new CertificateRedeemView$$State, which records and replays commands sent to
 * CertificateRedeemView.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CertificateRedeemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CertificateRedeemView$$State`()

}
