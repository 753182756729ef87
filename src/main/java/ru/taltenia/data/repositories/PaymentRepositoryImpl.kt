/*
 * Sends a payment token for a deal, together with the current user id, and returns the
 * confirmation URL from the payment response.
 */
package ru.taltenia.data.repositories

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.PaymentApi
import ru.taltenia.domain.repositories.PaymentRepository
import ru.taltenia.domain.storage.PreferenceStorage

class PaymentRepositoryImpl @Inject constructor(
        private val api: PaymentApi,
        private val prefs: PreferenceStorage
) : PaymentRepository {

    override fun sendToken(dealId: String, quantity: Int, token: String): Single<String> =
            api
                    .sendPaymentToken(prefs.userId, token, dealId)
                    .map {
                        // Only the confirmation URL is emitted, and the rest of the response is
                        // dropped.
                        it.payment.confirmation.confirmationUrl
                    }

}
