/*
 * Declares the redeem-confirmation view contract, whose startMainActivity commands are queued in
 * order for replay.
 */
package ru.taltenia.obs.ui.main.redeem

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView

interface ConfirmRedeemView: BaseView {

    @StateStrategyType(AddToEndStrategy::class)
    fun startMainActivity()
}
