/*
 * Supplies Moxy with a new TermsOfUseView$$State that buffers the presenter's commands for its
 * views.
 */
package ru.taltenia.obs.ui.auth.terms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TermsOfUsePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TermsOfUseView$$State`()
    }
}
