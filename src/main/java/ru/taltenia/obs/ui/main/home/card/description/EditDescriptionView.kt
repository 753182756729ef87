/*
 * Commands the presenter sends to the description screen; AddToEndStrategy makes them queued and
 * replayed to views attaching later.
 */
package ru.taltenia.obs.ui.main.home.card.description

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.obs.ui.BaseView

@StateStrategyType(AddToEndStrategy::class)
interface EditDescriptionView : BaseView {

	fun finishActivity()

	fun setEditDescriptionLayoutError(stringId: Int)

}
