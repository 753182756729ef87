/*
 * Backs the main screen's frame: the unread badge, which menu items are visible, and external URLs
 * taken from config, plus the same QR, barcode and web-auth lookups as the other interactors. Each
 * config getter looks up one Config entry by id and maps it to a single field: isVisible for menu
 * items and data for URLs. Each getter emits whenever ConfigRepository's Observable does.
 */
package ru.taltenia.domain.interactors.main.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.interactors.main.MainInteractor
import ru.taltenia.domain.repositories.AuthRepository
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.repositories.EmployeeRepository
import ru.taltenia.domain.repositories.MessageRepository

class MainInteractorImpl @Inject constructor(
    private val messageRepository: MessageRepository,
    private val configRepository: ConfigRepository,
    private val certificateRepository: CertificateRepository,
    private val authRepository: AuthRepository,
    private val employeeRepository: EmployeeRepository
) : MainInteractor {

    /**
     * The zip runs only when both Singles succeed; if either fails, the badge Single fails. The
     * boolean reduces to "the network list is longer than the database list". For example, 3 in
     * the database and 5 from the network gives true, and 0 and 2 gives true. Equal sizes, or an
     * empty network list, give false. This call passes false to getAllFromNetwork, whereas
     * NotificationInteractorImpl.getMessages passes true.
     */
    override fun getBadgeVisible(): Single<Boolean> =
        Singles.zip(
            messageRepository.getAllFromDatabase(),
            messageRepository.getAllFromNetwork(false)
        ) { dbMessages, updatedMessages ->
            dbMessages.isNotEmpty() && updatedMessages.isNotEmpty() && updatedMessages.size > dbMessages.size
                    ||
                    updatedMessages.isNotEmpty() && dbMessages.isEmpty()
        }

    override fun isSendMenuItemVisible(): Observable<Boolean> =
        configRepository.getConfig(Config.Id.SEND_MENU_ITEM)
            .map { it.isVisible }

    override fun isPurchaseMenuItemVisible(): Observable<Boolean> =
        configRepository.getConfig(Config.Id.PURCHASE_MENU_ITEM)
            .map { it.isVisible }

    override fun getWebVersionUrl(): Observable<String> =
        configRepository.getConfig(Config.Id.WEB_VERSION)
            .map { it.data }

    override fun getSupportUrl(): Observable<String> =
        configRepository.getConfig(Config.Id.SUPPORT)
            .map { it.data }

    override fun getReportingUrl(): Observable<String> =
        configRepository.getConfig(Config.Id.REPORTING)
            .map { it.data }

    override fun getTermsOfUseUrl(): Observable<String> =
        configRepository.getConfig(Config.Id.TERMS_OF_USE)
            .map { it.data }

    override fun authOnWeb(code: String): Completable {
        return authRepository.authOnWeb(code)
    }

    override fun getCertificatesByQr(secret: String): Single<BarcodeInfoResponse> =
        certificateRepository.getByQr(secret)

    /**
     * ignoreElement discards the fetched balances, so callers only learn that the refresh
     * finished.
     */
    override fun refreshBalance(): Completable = certificateRepository.getBalance().ignoreElement()

    override fun getCertificateById(certificateId: String): Single<Certificate> =
        certificateRepository.getCertificateById(certificateId)

    override fun getCertificateInfoByBarcode(secret: String): Single<BarcodeInfoResponse> =
        certificateRepository.getRedeemInfoByBarcode(secret)

    override fun getRightRequestByQr(secret: String): Single<RightByQrResponse> =
        employeeRepository.getRightsByQr(secret)
}
