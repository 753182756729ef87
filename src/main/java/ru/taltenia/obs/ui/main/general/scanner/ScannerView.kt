/*
 * Lists the calls the scanner presenter makes on its screen. The three navigation calls use
 * SkipStrategy, so they reach only an attached view and are never replayed after re-creation.
 */
package ru.taltenia.obs.ui.main.general.scanner

import android.graphics.Bitmap
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.qr.ScannerData
import ru.taltenia.obs.ui.BaseView

interface ScannerView : BaseView {

    fun setResult(data: ScannerData)

    fun setQrCode(bitmap: Bitmap)

    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startHistoryActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startHistoryRightsActivity()
}
