/*
 * Declares data access for purchasing: certificates for sale as a stream or one-shot, the balance
 * stream, a stored verification-consent flag, saved bank accounts and lookup by id. The flag and
 * bank data are synchronous.
 */
package ru.taltenia.domain.interactors.main.purchase

import io.reactivex.Observable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.BankAccount

interface PurchaseInteractor {
    fun observeCertificatesForPurchase(): Observable<List<Certificate>>
    fun observeUserBalance(): Observable<List<Balance>>
    fun confirmUserVerification(decision: Boolean)
    fun isConfirmUserVerification(): Boolean
    fun getUserBankData(): List<BankAccount>
    fun getCertificatesForPurchase(): Single<List<Certificate>>
    fun getCertificateById(certID: String): Single<Certificate>
}
