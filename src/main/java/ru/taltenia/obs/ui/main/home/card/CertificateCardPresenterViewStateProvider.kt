/*
 * Returns a new CertificateCardView$$State each time Moxy asks this provider for the presenter's
 * view state.
 */
package ru.taltenia.obs.ui.main.home.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CertificateCardPresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<*> {
        return `CertificateCardView$$State`()
    }
}
