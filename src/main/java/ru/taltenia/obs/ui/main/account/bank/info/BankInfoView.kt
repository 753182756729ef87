/*
 * Adds setData to BaseView, queued under AddToEndStrategy so that it replays on reattach.
 */
package ru.taltenia.obs.ui.main.account.bank.info

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView

interface BankInfoView : BaseView {

    @StateStrategyType(AddToEndStrategy::class)
    fun setData()
}
