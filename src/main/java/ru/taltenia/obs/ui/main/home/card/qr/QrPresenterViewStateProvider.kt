package ru.taltenia.obs.ui.main.home.card.qr

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// This is mocking class. Don't edit it manually!
class `QrPresenter$$ViewStateProvider` : ViewStateProvider() {

   /**
    * Gives Moxy the generated state object that records view commands for QrView.
    */
   override fun getViewState(): MvpViewState<out MvpView> {
      return `QrView$$State`()
   }
}
