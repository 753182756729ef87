/*
 * The commands the presenter can send to the address screen, on top of the common ones from
 * BaseView.
 */
package ru.taltenia.obs.ui.main.address

import android.graphics.Bitmap
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView

interface AddressView : BaseView {
    fun setQrCode(bitmap: Bitmap)

    /**
     * The start commands use SkipStrategy, so they are not kept for replay. setQrCode has no
     * annotation, and the view state records it with AddToEndStrategy.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startHistoryActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startHistoryRightsActivity()
}
