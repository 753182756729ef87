/*
 * Sends certificates from a user's balance and exposes that balance, delegating every call to the
 * certificate repository. observeBalance streams the list from the repository, refreshBalance
 * starts a fetch, and send builds a request body from the chosen balance, the stored user id and
 * the current date.
 */
package ru.taltenia.domain.interactors.main.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.interactors.main.SendInteractor
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage
import javax.inject.Inject

class SendInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider
) : SendInteractor {

    override fun observeBalance(): Observable<List<Balance>> {
        return certificateRepository.observeBalance()
    }

    override fun refreshBalance(): Completable {
        // The fetched value is dropped by ignoreElement, so the caller sees only completion or the
        // error.
        return certificateRepository.getBalance().ignoreElement()
    }

    override fun send(
        balance: Balance,
        quantity: Int,
        message: String,
        addressesId: String
    ): Single<Transaction> {
        // The arguments are positional, so their order must match the body's constructor. The
        // quantity and message are passed on as given, with no check here.
        return certificateRepository.send(
            CertificateSendBody(
                balance.certificateId,
                SendType.SEND,
                prefs.userId,
                addressesId,
                quantity,
                dateProvider.getCurrentDate(),
                message
            )
        )
    }
}
