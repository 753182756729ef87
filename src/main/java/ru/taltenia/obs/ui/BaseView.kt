/*
 * Lists the screen actions any view can be asked for: a loading indicator, toasts and message
 * dialogs, with text given as a string resource id or as ready text.
 */
package ru.taltenia.obs.ui

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseView : MvpView {

    fun showLoading()

    fun hideLoading()

    fun showToastMessage(@StringRes stringId: Int)

    fun showToastMessage(message: String)

    fun showCustomToast(message: String)

    fun showMessageDialog(@StringRes stringId: Int)

    /**
     * Skip strategy: shown only to a view attached at call time, never replayed later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMessageDialogThis(text: String)

    @StateStrategyType(SkipStrategy::class)
    fun showMessageDialogWithLink()

}
