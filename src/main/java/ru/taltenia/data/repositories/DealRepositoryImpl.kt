/*
 * Creates a deal for a certificate through DealApi and unwraps the deal from the response. The
 * call sends the current date from DateProvider and the stored user id along with the certificate
 * id and quantity.
 */
package ru.taltenia.data.repositories

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.DealApi
import ru.taltenia.domain.entities.network.responses.Deal
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.DealRepository
import ru.taltenia.domain.storage.PreferenceStorage

class DealRepositoryImpl @Inject constructor(
    private val api: DealApi,
    private val dateProvider: DateProvider,
    private val prefs: PreferenceStorage
) : DealRepository {

    override fun create(certificateId: String, quantity: Int): Single<Deal> {
        return api.createDeal(dateProvider.getCurrentDate(), prefs.userId, certificateId, quantity)
            .map { response ->
                response.deal
            }
    }
}
