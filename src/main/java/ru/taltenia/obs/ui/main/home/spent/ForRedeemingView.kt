/*
 * Screen contract the presenter drives through its view state: list, empty stub and opening a
 * balance card.
 */
package ru.taltenia.obs.ui.main.home.spent

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.ui.BaseView

interface ForRedeemingView: BaseView {

    fun submitList(list: List<Any>)

    fun setStubVisible(visible: Boolean)

    fun startBalanceCard(balance: Balance)
}
