/*
 * Gives SplashPresenter a new SplashView$$State on each call, which buffers the commands sent to
 * its view.
 */
package ru.taltenia.obs.ui.auth.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
