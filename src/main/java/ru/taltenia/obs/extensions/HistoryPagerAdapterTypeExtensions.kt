/*
 * Tells whether a history pager tab type is the transactions-rights tab.
 */
package ru.taltenia.obs.extensions

import ru.taltenia.obs.ui.main.history.adapters.HistoryPagerAdapter

val HistoryPagerAdapter.Type.isTransactionsRights get() = this == HistoryPagerAdapter.Type.TRANSACTIONS_RIGHTS
