/*
 * Maps each transaction type to the string resource shown in history, and tests for plain sends.
 */
package ru.taltenia.obs.extensions

import androidx.annotation.StringRes
import ru.taltenia.domain.enums.TransactionType
import ru.taltenia.obs.R

@StringRes
fun TransactionType.getDescriptionStringId(): Int {
    // The when covers every constant without an else, so a new TransactionType fails to compile
    // until it is mapped here. The RDP send and receive types reuse the plain send and receive
    // texts, and UNKNOWN shows an empty string.
    return when (this) {
        TransactionType.UNKNOWN -> R.string.empty_string
        TransactionType.CREATE -> R.string.history_transactions_create_type
        TransactionType.RECEIVE -> R.string.history_transactions_receive_type
        TransactionType.SEND -> R.string.history_transactions_send_type
        TransactionType.DELETE -> R.string.history_transactions_delete_type
        TransactionType.REDEEM -> R.string.history_transactions_rdp_receive
        TransactionType.RDP_SEND -> R.string.history_transactions_send_type
        TransactionType.RDP_RECEIVE -> R.string.history_transactions_receive_type
        TransactionType.BUY_ONLINE -> R.string.history_transactions_rdp_buy_online
        TransactionType.SELL_ONLINE -> R.string.history_transactions_rdp_sell_online
    }
}

/**
 * Only SEND matches; RDP_SEND returns false.
 */
fun TransactionType.isSend() = this == TransactionType.SEND
