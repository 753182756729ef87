/*
 * Declares the commands a presenter sends to the agent card view: confirm state, name error,
 * quantity, nominal and amount display, and navigation.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.obs.ui.BaseView

interface AgentView : BaseView {

    fun setConfirmEnable(enable: Boolean)

    fun setAgentNameError(stringId: Int)

    fun setQuantityContainerVisible(visible: Boolean)

    fun setQuantityText(text: String)

    fun setNominal(text: String, currency: String)

    fun setAmount(text: String, currency: String)

    fun setNominalAbsent()

    fun setAmountAbsent()

    /**
     * Skipped by the view state, so it reaches only views attached at call time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startScannerActivity()

    @StateStrategyType(SkipStrategy::class)
    fun startMainActivity()

    fun finish()

}
