/*
 * Implements purchase data access by delegating. Certificate and balance queries go to the
 * certificate repository. The verification flag and bank accounts are read and written through
 * preference storage.
 */
package ru.taltenia.domain.interactors.main.purchase.impl

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.interactors.main.purchase.PurchaseInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

class PurchaseInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val pref: PreferenceStorage
) : PurchaseInteractor {
    override fun observeCertificatesForPurchase(): Observable<List<Certificate>> {
        return certificateRepository.observeCertificatesForSale()
    }

    override fun getCertificatesForPurchase(): Single<List<Certificate>> {
        return certificateRepository.getCertificatesForSale()
    }

    override fun observeUserBalance(): Observable<List<Balance>> {
        // Unlike PresentInteractorImpl, which calls observeBalance() with no arguments, this
        // passes true; what the flag changes is decided inside the repository.
        return certificateRepository.observeBalance(true)
    }

    /**
     * Writes straight to preferences with no Rx wrapper, so it runs on the caller's thread.
     * isConfirmUserVerification reads the same stored value back.
     */
    override fun confirmUserVerification(decision: Boolean) {
        pref.setUserAcceptVerification(decision)
    }

    override fun isConfirmUserVerification(): Boolean {
        return pref.isUserAcceptVerification
    }

    override fun getUserBankData(): List<BankAccount> {
        return pref.getUserBankData()
    }

    override fun getCertificateById(certID: String): Single<Certificate> {
        return certificateRepository.getCertificateById(certID)
    }
}
