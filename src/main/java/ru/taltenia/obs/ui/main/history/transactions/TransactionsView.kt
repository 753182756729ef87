/*
 * Declares the list, refresh, stub and scroll operations a transactions screen offers on top of
 * BaseView's own.
 */
package ru.taltenia.obs.ui.main.history.transactions

import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.obs.ui.BaseView

interface TransactionsView : BaseView {
    fun hideRefreshing()
    fun submitList(list: List<Transaction>)
    fun setStubVisible(visible: Boolean)
    fun scrollAdapterToTop()
}
