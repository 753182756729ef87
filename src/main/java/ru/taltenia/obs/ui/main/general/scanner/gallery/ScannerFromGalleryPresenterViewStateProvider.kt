/*
 * Gives Moxy a fresh ScannerFromGalleryView$$State to act as the presenter's viewState.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScannerFromGalleryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScannerFromGalleryView$$State`()
    }
}
