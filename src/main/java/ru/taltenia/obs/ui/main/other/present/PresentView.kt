/*
 * Screen commands a presenter issues: list and stub updates, navigation, scanner start, and a
 * quantity dialog for one balance.
 */
package ru.taltenia.obs.ui.main.other.present

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.ui.BaseView

interface PresentView : BaseView {

    fun submitList(list: List<Any>)

    fun setStubVisible(visible: Boolean)

    fun startMainActivity()

    fun showQuantityDialog(balance: Balance)

    fun startScanner()
}
