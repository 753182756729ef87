/*
 * Gives Moxy a new command-queue view state for this presenter, so view calls are recorded and
 * replayed on reattachment.
 */
package ru.taltenia.obs.ui.main.other.invoice.select

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InvoiceSelectCertificatePresenter$$ViewStateProvider` : ViewStateProvider() {
        override fun getViewState(): MvpViewState<out MvpView> {
            return `InvoiceSelectCertificateView$$State`()
        }
    }
