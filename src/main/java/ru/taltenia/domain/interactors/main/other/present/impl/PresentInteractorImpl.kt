/*
 * Implements gifting by delegating to the certificate repository. Balance observation passes
 * straight through. Sending builds a request body from the caller's arguments plus the stored user
 * id and the current date.
 */
package ru.taltenia.domain.interactors.main.other.present.impl

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.interactors.main.other.present.PresentInteractor
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

class PresentInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider
) : PresentInteractor {

    override fun observeBalance(): Observable<List<Balance>> {
        return certificateRepository.observeBalance()
    }

    /**
     * The body is built eagerly, so prefs.userId and the date are read when this method is called,
     * not when the Completable is subscribed. CertificateSendBody arguments are positional;
     * addresseeId and message are both String, so swapping them would still compile. ignoreElement
     * drops the repository's success value, so callers only see completion or error.
     */
    override fun sendCertificate(
        certificate: Certificate, quantity: Int, message: String, addresseeId: String
    ): Completable =
        certificateRepository
            .send(
                CertificateSendBody(
                    certificate.id,
                    SendType.SEND,
                    prefs.userId,
                    addresseeId,
                    quantity,
                    dateProvider.getCurrentDate(),
                    message
                )
            )
            .ignoreElement()
}
