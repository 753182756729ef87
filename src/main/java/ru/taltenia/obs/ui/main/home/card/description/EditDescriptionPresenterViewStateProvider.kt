/*
 * Gives Moxy the EditDescriptionView$$State instance that becomes the presenter's viewState.
 */
package ru.taltenia.obs.ui.main.home.card.description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `EditDescriptionView$$State`()
}
