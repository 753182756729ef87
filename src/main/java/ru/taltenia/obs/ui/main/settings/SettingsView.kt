/*
 * Declares what a presenter can tell the settings screen: texts for identifiers, server address
 * and app version, and whether three sections are shown.
 */
package ru.taltenia.obs.ui.main.settings

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.obs.ui.BaseView

interface SettingsView : BaseView {
    fun setUserIdText(text: String)
    fun setPublicUserIdText(text: String)
    fun setServerAddressText(text: String)
    fun setAppVersionText(text: String)
    fun setUserIdContainerVisible(visible: Boolean)
    fun setCreateNewUserVisible(visible: Boolean)
    fun setServerAddressContainerVisible(visible: Boolean)

    /**
     * Skip strategy: never queued, so a detached view misses it.
     */
    @StateStrategyType(SkipStrategy::class) fun startSplashActivity()
}
