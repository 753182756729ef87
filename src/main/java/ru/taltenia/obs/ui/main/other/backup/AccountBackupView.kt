/*
 * Declares the calls a presenter can make on the account backup screen, in addition to those from
 * BaseView. AccountBackupView$$State implements each one as a Moxy command.
 */
package ru.taltenia.obs.ui.main.other.backup

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.obs.ui.BaseView

interface AccountBackupView : BaseView {
    fun setEmailBottomCaptionVisible(visible: Boolean)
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

    /**
     * This is the only method annotated in this interface. The state class records the unannotated
     * methods here with AddToEndStrategy.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()
}
