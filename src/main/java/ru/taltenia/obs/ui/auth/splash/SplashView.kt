/*
 * Adds the splash commands. SplashActivity gets finish() from Activity, and navigation uses Skip,
 * so it is never replayed to a recreated screen.
 */
package ru.taltenia.obs.ui.auth.splash

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView

interface SplashView : BaseView {

    fun finish()

    fun showNoConnectionMessage()

    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startTermsOfUseActivity()

}
