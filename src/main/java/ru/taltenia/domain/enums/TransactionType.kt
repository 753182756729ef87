/*
 * Transaction kinds whose system names equal their constant names, except UNKNOWN; lookup is exact
 * and case-sensitive, so "send" or any unlisted name returns UNKNOWN rather than throwing.
 */
package ru.taltenia.domain.enums

import kotlin.jvm.JvmStatic

enum class TransactionType(val systemName: String) {
    UNKNOWN(""),
    CREATE("CREATE"),
    RECEIVE("RECEIVE"),
    SEND("SEND"),
    DELETE("DELETE"),
    RDP_SEND("RDP_SEND"),
    RDP_RECEIVE("RDP_RECEIVE"),
    REDEEM("REDEEM"),
    SELL_ONLINE("SELL_ONLINE"),
    BUY_ONLINE("BUY_ONLINE");

    companion object {
        @JvmStatic
        fun getTransactionTypeBySystemName(systemName: String): TransactionType {
            return values().find { it.systemName == systemName } ?: UNKNOWN
        }
    }
}
