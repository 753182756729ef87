/*
 * Declares sending a payment token for a deal and quantity, emitting a String result once.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Single

interface PaymentRepository {
    fun sendToken(
        dealId: String,
        quantity: Int,
        token: String
    ): Single<String>
}
