/*
 * Declares lookups of a single Certificate and a single RightTransaction by their string ids, each
 * delivered as a Single.
 */
package ru.taltenia.domain.interactors.main.history

import io.reactivex.Single

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction

interface RightsCardInteractor {

  fun getCertificateById(certificateId: String): Single<Certificate>

  fun getRightTransactionById(transactionId: String): Single<RightTransaction>
}
