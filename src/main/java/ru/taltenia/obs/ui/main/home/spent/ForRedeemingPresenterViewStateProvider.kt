package ru.taltenia.obs.ui.main.home.spent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the view state that buffers commands for ForRedeemingView.
 */
class `ForRedeemingPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Use this method for create MvpViewState instance
     *
     * @return - MvpViewClassName{@link MvpViewState}
     */
    override fun getViewState() =
        `ForRedeemingView$$State`() as MvpViewState<out MvpView>
}
