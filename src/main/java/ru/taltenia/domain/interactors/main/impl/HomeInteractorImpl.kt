/*
 * Gives the home screen its balance and deep-link state by delegating to the certificate,
 * deep-link and employee repositories. Balance comes two ways: observeBalance is a continuing
 * stream, while refreshBalance is a single fetch of the list. The deep-link pair reads and clears
 * one value held by DeepLinkRepository; clearing writes null into it. The QR and barcode lookups
 * are the same pass-throughs offered by the other interactors.
 */
package ru.taltenia.domain.interactors.main.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.HomeInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.DeepLinkRepository
import ru.taltenia.domain.repositories.EmployeeRepository

class HomeInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val employeeRepository: EmployeeRepository
) : HomeInteractor {

    override fun observeBalance(): Observable<List<Balance>> {
        // Passes true here, whereas NotificationInteractorImpl calls observeBalance with no
        // argument; the flag's meaning lives in the repository.
        return certificateRepository.observeBalance(true)
    }

    override fun configUI(): Completable {
        return certificateRepository.configUI()
    }

    override fun refreshBalance(): Single<List<Balance>> {
        return certificateRepository.getBalance()
    }

    override fun clearDeepLinkData() {
        deepLinkRepository.setDeepLinkData(null)
    }

    /**
     * The result is nullable, so callers must handle the case where no data is set, including
     * after clearDeepLinkData.
     */
    override fun getDeepLinkData(): QrData? {
        return deepLinkRepository.getData()
    }

    override fun getCertificatesByQr(secret: String): Single<BarcodeInfoResponse> =
        certificateRepository.getByQr(secret)

    override fun getRightRequestByQr(secret: String): Single<RightByQrResponse> =
        employeeRepository.getRightsByQr(secret)

    override fun getCertificateById(certID: String): Single<Certificate> {
        return certificateRepository.getCertificateById(certID)
    }

    override fun getCertificateInfoByBarcode(secret: String): Single<BarcodeInfoResponse> {
        return certificateRepository.getRedeemInfoByBarcode(secret)
    }
}
