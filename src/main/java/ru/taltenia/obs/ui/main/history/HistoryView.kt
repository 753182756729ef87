/*
 * Screen contract for history: the adapter type uses SkipStrategy and is never replayed, while
 * stub visibility keeps the default strategy.
 */
package ru.taltenia.obs.ui.main.history

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView
import ru.taltenia.obs.ui.main.history.adapters.HistoryPagerAdapter

interface HistoryView : BaseView {
    @StateStrategyType(SkipStrategy::class)
    fun setAdapterType(type: HistoryPagerAdapter.Type)
    fun setStubVisible(visible: Boolean)
}
