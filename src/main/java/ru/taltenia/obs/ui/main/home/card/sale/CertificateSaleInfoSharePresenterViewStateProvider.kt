/*
 * Gives Moxy a new CertificateSaleInfoShareView$$State on each request, to hold the share
 * presenter's queued view commands.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CertificateSaleInfoSharePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CertificateSaleInfoShareView$$State`()
    }
}
