/*
 * Adds the send screen's calls to BaseView; the three marked SkipStrategy reach only a view
 * attached at call time, and the others are queued with AddToEndStrategy.
 */
package ru.taltenia.obs.ui.main.send

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.ui.BaseView

interface SendView : BaseView {

    fun setStubVisible(isVisible: Boolean)

    fun hideRefresh()

    fun submitList(list: List<Any>)

    @StateStrategyType(SkipStrategy::class)
    fun showQuantityDialog(balance: Balance)

    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startScanner()

}
