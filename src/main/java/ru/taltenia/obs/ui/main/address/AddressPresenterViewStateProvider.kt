/*
 * Gives Moxy a new AddressView$$State each time an AddressPresenter needs a view state.
 */
package ru.taltenia.obs.ui.main.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `AddressView$$State`()
    }
}
