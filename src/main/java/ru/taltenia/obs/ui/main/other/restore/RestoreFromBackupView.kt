/*
 * Declares the calls a presenter can make on the restore screen. RestoreFromBackupView$$State
 * turns each call into a command and passes it to attached views.
 */
package ru.taltenia.obs.ui.main.other.restore

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView

/**
 * Every method takes AddToEndStrategy by default, so each call is kept and replayed in order to a
 * view that attaches later.
 */
@StateStrategyType(value = AddToEndStrategy::class)
interface RestoreFromBackupView : BaseView {

    fun setEmailContainerVisible(visible: Boolean)
    fun setSignContainerVisible(visible: Boolean)
    fun onSupportButton()

    fun setDomainText(text: String)
    fun setSignedByEmailText(text: String)
    fun setSuccesSignedText()
    fun setNotSuccesSignedText()
    fun setSignedByEmailVisible(visible: Boolean)
    fun setSignButtonVisible(visible: Boolean)
    fun setCodeText(text: String)
    fun setCodeTextVisible(visible: Boolean)
    fun setChangeContainer(visible: Boolean)
    fun disableUi()
    fun showNoSignsDialog()
    fun enableUI()
    fun hideTextEditCaption(visible: Boolean)

    /**
     * SkipStrategy overrides that default, so navigation calls are not kept and reach only a view
     * attached at call time.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun startMainActivity()

    @StateStrategyType(value = SkipStrategy::class)
    fun startSplashActivity()
}
