/*
 * Gives the domain layer its certificate and balance data; most methods call BalanceApi with the
 * stored user id and map the wrapped result out of the response. Balance and sale lists are also
 * held in two size-one ReplaySubjects. The get methods fill them, and the observe methods fetch
 * into them only while nothing non-empty is held. getBalance mirrors each list into Room, and
 * archive and delete remove a certificate's stored rows once the server has answered. configUI
 * loads the UI config through ConfigApi and writes its settings into preferences.
 */
package ru.taltenia.data.repositories

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.AppUtils
import ru.taltenia.core.utils.LocaleUtils
import ru.taltenia.data.network.api.BalanceApi
import ru.taltenia.data.network.api.ConfigApi
import ru.taltenia.data.utils.ConfigFactory
import ru.taltenia.domain.database.dao.BalanceDao
import ru.taltenia.domain.database.dao.MessageDao
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.network.requests.agent_transfer_ob.CertificateSendToAgentBody
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.entities.network.responses.create_ob.CertificateCreateResponse
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

/**
 * prefs.userId is read when each method builds its request, not when the result is subscribed. A
 * Single built before a user change therefore still carries the old id.
 */
class CertificateRepositoryImpl @Inject constructor(
        private val context: Context,
        private val restApi: ConfigApi,
        private val api: BalanceApi,
        private val dao: BalanceDao,
        private val messageDao: MessageDao,
        private val prefs: PreferenceStorage,
        private val dateProvider: DateProvider
) : CertificateRepository {

    /**
     * Replays only the latest list to each new subscriber.
     */
    private val balanceSubject = ReplaySubject.createWithSize<List<Balance>>(1)
    /**
     * Holds the latest sale list; getCertificatesForSale writes every success into it.
     */
    private val saleSubject = ReplaySubject.createWithSize<List<Certificate>>(1)

    /**
     * Falls back to the balances stored in Room when the request fails; either list is then saved
     * and emitted to observeBalance subscribers.
     */
    override fun getBalance(): Single<List<Balance>> = api
            .getBalance(prefs.userId)
            .map { it.balance }
            .onErrorResumeNext { dao.getBalance() }
            .doOnSuccess { schedulerIoToMain(dao.saveBalance(it)).subscribe() }
            .doOnSuccess { balanceSubject.onNext(it) }

    /**
     * The check reads the last replayed list, or null before any. Example: the first call with
     * ignoreNetworkRequest false starts getBalance. Once a non-empty list is held, later calls
     * start no request, but a held empty list makes the next call fetch again. Passing true never
     * fetches.
     */
    override fun observeBalance(ignoreNetworkRequest: Boolean): Observable<List<Balance>> {
        // A fetch starts only while nothing non-empty has been emitted yet.
        if (balanceSubject.value.isNullOrEmpty() && ignoreNetworkRequest.not())
            // Both handlers are empty, so the list reaches callers only through balanceSubject.
            // When both the request and the Room fallback fail, nothing is emitted.
            schedulerIoToMain(getBalance()).subscribe({}, {})
        // The subject never completes, so subscribers keep receiving every later getBalance
        // result.
        return balanceSubject
    }

    /**
     * Neither cached nor stored; each call is a new request.
     */
    override fun getCertificateById(certificateId: String): Single<Certificate> = api
            .getCertificate(dateProvider.getCurrentDate(), prefs.userId, certificateId)
            .map { it.certificate }

    /**
     * Any success, including a manual refresh, also reaches every observeCertificatesForSale
     * subscriber.
     */
    override fun getCertificatesForSale(): Single<List<Certificate>> = api
            .getSaleCertificates(dateProvider.getCurrentDate(), prefs.userId)
            .map { it.certificates }
            .doOnSuccess { saleSubject.onNext(it) }

    /**
     * Unlike observeBalance, there is no way to skip the request; it runs whenever the held list
     * is null or empty.
     */
    override fun observeCertificatesForSale(): Observable<List<Certificate>> {
        // A failed fetch emits an empty list, so the screen stops waiting and a refresh can still
        // fill the open stream.
        if (saleSubject.value.isNullOrEmpty())
            // Because the pushed list is empty, the next call of this method fetches again.
            schedulerIoToMain(getCertificatesForSale()).subscribe({}, { saleSubject.onNext(emptyList()) })
        return saleSubject
    }

    /**
     * Returns the list straight from the response, without touching the sale cache.
     */
    override fun getCertificatesForInvoice(): Single<List<Certificate>> = api
            .getCertificatesForInvoice(prefs.userId)
            .map { it.certificates }

    override fun getLink(
            deeplinkType: String,
            deeplink: String,
            qrCodeSecret: String,
            certificateId: String
    ): Single<GetLinkResponse> = api.getLink(prefs.userId, deeplinkType, deeplink, qrCodeSecret, certificateId)

    /**
     * Stores what the screens read later from preferences: the UI config, e-mail, commission,
     * the spent and for-redeeming flags and the bank accounts with the first one's legal name as
     * the bank summary.
     */
    override fun configUI(): Completable = restApi
            .getUiConfig(
                    prefs.userId,
                    AppUtils.getVersionName(context) ?: "",
                    LocaleUtils.getDefault(context).language
            )
            .doOnNext { response ->
                prefs.saveEmail(response.email)
                // These writes run on each emission before ignoreElements drops it, so the
                // Completable completes only after the values are saved. A failure before any
                // emission writes nothing.
                prefs.saveCommission(response.commission)
                prefs.setSpentCertsConfirmed(response.spentCert)
                prefs.setCertsForRedeeming(response.redeemCert)
                // Starts from the ConfigFactory stub and puts server items over it by id. An id
                // the server sends replaces the stub entry, ids it omits keep their stub values,
                // and for a repeated id the last item wins.
                prefs.saveConfig(ConfigFactory.getStub().apply {
                    response.configList.forEach { put(it.id, it) }
                })
                prefs.saveUserBankData(response.bankAccount)
                // With no bank accounts, the summary is saved as an empty string.
                prefs.saveBankData(response.bankAccount.firstOrNull()?.legalName.orEmpty())
            }
            .ignoreElements()

    override fun getSpentCertificates(): Single<List<Transaction>> = api
            .getBalanceSpent(prefs.userId)
            .map { it.transactions }

    /**
     * ignoreElement keeps only success or failure and drops the reply.
     */
    override fun updateCertDescription(templateId: String, certDescription: String): Completable = api
            .updateCertDescription(prefs.userId, templateId, certDescription)
            .ignoreElement()

    /**
     * The same file bytes are sent twice, as the logo_min and logo_max image parts. The
     * description travels as a form-field part rather than as a plain parameter.
     */
    override fun createCertificate(
            isOnline: Boolean,
            name: String,
            title: String,
            description: String,
            buyDescription: String,
            fileName: String,
            fileData: ByteArray,
            quantity: String,
            nominal: String,
            currency: String,
            email: String,
            emailCode: String
    ): Single<CertificateCreateResponse> = api.createCertificate(
            imagePart(LOGO_MIN, fileName, fileData),
            imagePart(LOGO_MAX, fileName, fileData),
            MultipartBody.Part.createFormData(DESCRIPTION, description),
            dateProvider.getCurrentDate(),
            isOnline,
            prefs.userId,
            name,
            title,
            buyDescription,
            quantity,
            nominal,
            currency,
            email,
            emailCode
    )

    /**
     * Uses the same multipart layout as createCertificate, plus nominalExist and five nominal
     * values passed through unchanged.
     */
    override fun createTemplate(
            isOnline: Boolean,
            name: String,
            title: String,
            description: String,
            buyDescription: String,
            fileName: String,
            fileData: ByteArray,
            quantity: String,
            nominalExist: String,
            nominalValue1: String,
            nominalValue2: String,
            nominalValue3: String,
            nominalValue4: String,
            nominalValue5: String,
            nominal: String,
            currency: String,
            email: String,
            emailCode: String
    ): Single<CertificateCreateResponse> = api.createTemplate(
            imagePart(LOGO_MIN, fileName, fileData),
            imagePart(LOGO_MAX, fileName, fileData),
            MultipartBody.Part.createFormData(DESCRIPTION, description),
            dateProvider.getCurrentDate(),
            isOnline,
            prefs.userId,
            name,
            title,
            buyDescription,
            quantity,
            nominalExist,
            nominalValue1,
            nominalValue2,
            nominalValue3,
            nominalValue4,
            nominalValue5,
            nominal,
            currency,
            email,
            emailCode
    )

    /**
     * The overload is picked by body type: an agent body goes to sendToAgentCertificate and a
     * plain one to sendCertificate. Both yield the response's transaction.
     */
    override fun send(bodyCertificateSendTo: CertificateSendToAgentBody): Single<Transaction> = api
            .sendToAgentCertificate(bodyCertificateSendTo)
            .map { it.transaction }

    override fun send(certificateSendBody: CertificateSendBody): Single<Transaction> = api
            .sendCertificate(certificateSendBody)
            .map { it.transaction }

    override fun getListToRedeem(): Single<List<Balance>> = api
            .getListToRedeem(prefs.userId)
            .map { it.balance }

    /**
     * Returns the server's new balance list without pushing it to balanceSubject or Room, so
     * observers see it only after the next getBalance.
     */
    override fun update(certificateId: String): Single<List<Balance>> = api
            .updateCertificate(prefs.userId, certificateId)
            .map { it.balance }

    /**
     * As with update, the returned list reaches neither the subject nor Room.
     */
    override fun updateAgent(certificateId: String): Single<List<Balance>> = api
            .updateCertificateByAgent(prefs.userId, certificateId)
            .map { it.balance }

    override fun confirmRedeemCertificate(secret: String): Completable =
            api.confirmRedeemCertificate(prefs.userId, secret)

    override fun getRedeemInfoByBarcode(secret: String): Single<BarcodeInfoResponse> =
            api.getRedeemInfoByBarcode(prefs.userId, secret)

    override fun getByQr(secret: String): Single<BarcodeInfoResponse> = api.getByQr(prefs.userId, secret)

    override fun confirmRedeemCertificateByQRByIssuer(requestID: String): Completable =
            api.getByQrByIssuer(prefs.userId, requestID)

    override fun sendByQr(certificateId: String, quantity: Int, message: String): Single<SendByCodeResponse> =
            api.sendByQr(prefs.userId, certificateId, quantity, message)

    override fun getBarcodeDataForRedeem(certificateId: String, quantity: Int, message: String): Single<SendByCodeResponse> =
            api.getBarcodeDataForRedeem(prefs.userId, certificateId, quantity, message)

    /**
     * An archived template leaves the balance, so its stored rows go as after a delete.
     */
    override fun archive(certificateId: String): Completable = api
            .archiveTemplate(prefs.userId, certificateId)
            .flatMapCompletable { deleteStored(certificateId) }

    /**
     * Stored rows are removed only after the server call succeeds; on failure the local balance
     * and messages stay as they were.
     */
    override fun delete(certificateId: String): Completable = api
            .deleteCertificate(prefs.userId, certificateId)
            .flatMapCompletable { deleteStored(certificateId) }

    /**
     * Hands back the raw Retrofit response so the caller reads the status and the body stream
     * itself; nothing is parsed here.
     */
    override fun getReportIssued(templateId: String): Observable<Response<ResponseBody>> =
            api.getReportIssued(prefs.userId, templateId)

    /**
     * Balance rows go first. concatWith starts the message delete only after that completes, and
     * an error there skips it.
     */
    private fun deleteStored(certificateId: String): Completable =
            dao.delete(certificateId).concatWith(messageDao.delete(certificateId))

    private fun imagePart(name: String, fileName: String, fileData: ByteArray) =
            MultipartBody.Part.createFormData(name, fileName, fileData.toRequestBody(IMAGE.toMediaTypeOrNull()))

    /**
     * Part names and the media type used by the two create calls.
     */
    companion object {
        private const val LOGO_MIN = "logo_min"
        private const val LOGO_MAX = "logo_max"
        private const val DESCRIPTION = "description"
        private const val IMAGE = "image/*"
    }
}
