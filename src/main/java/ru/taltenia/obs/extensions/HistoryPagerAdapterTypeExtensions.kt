package ru.taltenia.obs.extensions

import ru.taltenia.obs.ui.main.history.adapters.HistoryPagerAdapter

/**
 * True only for the TRANSACTIONS_RIGHTS page type.
 */
fun HistoryPagerAdapter.Type.isTransactionsRights() = this == HistoryPagerAdapter.Type.TRANSACTIONS_RIGHTS
