/*
 * Calls the spent screen accepts beyond BaseView: show a list, or open a transaction card.
 */
package ru.taltenia.obs.ui.main.home.spent

import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.obs.ui.BaseView

interface SpentView: BaseView {
    fun submitList(list: List<Any>)
    fun startTransctionCard(transaction: Transaction)
}
