/*
 * Supplies the scanner presenter with a new ScannerView$$State, which queues its view commands and
 * forwards them to the screen.
 */
package ru.taltenia.obs.ui.main.general.scanner

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ScannerPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScannerView$$State`()
    }
}
