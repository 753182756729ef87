/*
 * Adds three calls for the reporting screen to BaseView: an error toast, a file chooser started
 * from an Intent, and a custom message dialog.
 */
package ru.taltenia.obs.ui.main.home.card.reporting

import android.content.Intent

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.obs.ui.BaseView

interface ReportingView : BaseView {

    @StateStrategyType(AddToEndStrategy::class)
    fun showErrorFileOpenToast()

    @StateStrategyType(AddToEndStrategy::class)
    fun showFileChooser(intent: Intent)

    @StateStrategyType(AddToEndStrategy::class)
    fun showCustomMessageDialog(message: String)
}
