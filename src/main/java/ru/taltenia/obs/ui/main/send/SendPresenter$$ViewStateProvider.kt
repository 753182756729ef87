/*
 * Supplies Moxy with a new SendView$$State each time a SendPresenter view state is requested.
 */
package ru.taltenia.obs.ui.main.send

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SendPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SendView$$State`()
    }
}
