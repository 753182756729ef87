/*
 * Declares the Retrofit calls for balances, certificates, templates and QR-based transfers and
 * redemptions, each a POST to a script path resolved against the base URL. Every form-encoded call
 * sends user_id as a field. Most calls return Single, which sends its request on subscription and
 * yields one parsed response or an error. Two calls post a whole object through @Body, two upload
 * multipart forms with files, and getReportIssued streams a raw body. The interface keeps no state
 * of its own.
 */
package ru.taltenia.data.network.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

import ru.taltenia.domain.entities.network.requests.agent_transfer_ob.CertificateSendToAgentBody
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.entities.network.responses.create_ob.CertificateCreateResponse
import ru.taltenia.domain.entities.network.responses.delete_ob.CertificateDeleteResponse
import ru.taltenia.domain.entities.network.responses.get_balance.BalanceResponse
import ru.taltenia.domain.entities.network.responses.get_cert_for_invoice.CertificateForInvoiceResponse
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.entities.network.responses.get_obs_info.CertificateResponse
import ru.taltenia.domain.entities.network.responses.get_online_buy_info.CertificatesForPurchaseResponse
import ru.taltenia.domain.entities.network.responses.get_transactions.TransactionsResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse
import ru.taltenia.domain.entities.network.responses.transfer_ob.SendCertificateResponse

interface BalanceApi {

    /**
     * getBalance and getListToRedeem post the same single field to different scripts and both
     * parse their replies as BalanceResponse.
     */
    @FormUrlEncoded
    @POST("get_balance_template.php")
    fun getBalance(
        @Field("user_id") userId: String
    ) : Single<BalanceResponse>

    @FormUrlEncoded
    @POST("get_list_to_redeem.php")
    fun getListToRedeem(
        @Field("user_id") userId: String
    ) : Single<BalanceResponse>

    /**
     * The reply is parsed as TransactionsResponse, the same type that
     * TransactionApi.getTransactions returns.
     */
    @FormUrlEncoded
    @POST("get_balance_spent.php")
    fun getBalanceSpent(
        @Field("user_id") userId: String
    ) : Single<TransactionsResponse>

    @FormUrlEncoded
    @POST("get_obs_info.php")
    fun getCertificate(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String
    ) : Single<CertificateResponse>

    /**
     * This call and updateCertificateByAgent have identical fields and response types, and only
     * the script path differs. Calling the wrong one still compiles and sends the same form to the
     * other endpoint.
     */
    @FormUrlEncoded
    @POST("get_user_balance_by_obs_id.php")
    fun updateCertificate(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String
    ) : Single<BalanceResponse>

    @FormUrlEncoded
    @POST("get_user_balance_by_obs_id_agent.php")
    fun updateCertificateByAgent(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String
    ) : Single<BalanceResponse>

    /**
     * This call and getBarcodeDataForRedeem take the same four fields and return
     * SendByCodeResponse, so only the script path tells them apart. The Int quantity is written
     * into the form as its decimal text, for example 3 becomes "3".
     */
    @FormUrlEncoded
    @POST("send_cert_as_qr.php")
    fun sendByQr(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String,
        @Field("quantity") quantity: Int,
        @Field("message_to_recipient") message: String
    ) : Single<SendByCodeResponse>

    @POST("transfer_ob.php")
    fun sendCertificate(
        @Body certificateSendBody: CertificateSendBody
    ) : Single<SendCertificateResponse>

    /**
     * This works the same way as sendCertificate but serializes a CertificateSendToAgentBody and
     * posts it to a different script. The reply uses the same SendCertificateResponse type.
     */
    @POST("agent_transfer_ob.php")
    fun sendToAgentCertificate(
        @Body dataCertificateSendTo: CertificateSendToAgentBody
    ) : Single<SendCertificateResponse>

    @FormUrlEncoded
    @POST("request_redeem_by_qr.php")
    fun getBarcodeDataForRedeem(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String,
        @Field("quantity") quantity: Int,
        @Field("message_to_recipient") message: String
    ) : Single<SendByCodeResponse>

    /**
     * This call and getByQr both send a qr_secret and parse BarcodeInfoResponse, and they differ
     * only in the script they post to.
     */
    @FormUrlEncoded
    @POST("redeem_by_qr_info.php")
    fun getRedeemInfoByBarcode(
        @Field("user_id") userId: String,
        @Field("qr_secret") secret: String
    ) : Single<BarcodeInfoResponse>

    @FormUrlEncoded
    @POST("get_transfer_request_by_qr.php")
    fun getByQr(
            @Field("user_id") userId: String,
            @Field("qr_secret") secret: String
    ) : Single<BarcodeInfoResponse>

    /**
     * Unlike the neighbouring QR calls, this one identifies its target by request_id rather than
     * qr_secret. Being a Completable, it reports only success or an error.
     */
    @FormUrlEncoded
    @POST("redeem_by_qr_commit_by_issuer.php")
    fun getByQrByIssuer(
            @Field("user_id") userId: String,
            @Field("request_id") requestId: String
    ) : Completable

    /**
     * With Retrofit's RxJava adapter, a Completable call signals an error on a non-2xx status and
     * discards any body on success.
     */
    @FormUrlEncoded
    @POST("redeem_by_qr_commit.php")
    fun confirmRedeemCertificate(
        @Field("user_id") userId: String,
        @Field("qr_secret") secret: String
    ) : Completable

    /**
     * The three unnamed MultipartBody.Part arguments carry their own part names and headers, so
     * the caller must build them fully. The named parts are converted by the configured converter.
     * Compared with createCertificate, this call also sends nominal_exist and five nominal_value
     * fields, and both calls parse CertificateCreateResponse.
     */
    @Multipart
    @POST("create_ob_template.php")
    fun createTemplate(
        @Part logoMin: MultipartBody.Part,
        @Part logoMax: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part("send_date") date: String,
        @Part("is_online") isOnline: Boolean,
        @Part("issuer_id") userId: String,
        @Part("issuer_name") name: String,
        @Part("title") title: String,
        @Part("buy_description") buyDescription: String,
        @Part("quantity") quantity: String,
        @Part("nominal_exist") nominalExist: String,
        @Part("nominal_value_1") nominalValue1: String,
        @Part("nominal_value_2") nominalValue2: String,
        @Part("nominal_value_3") nominalValue3: String,
        @Part("nominal_value_4") nominalValue4: String,
        @Part("nominal_value_5") nominalValue5: String,
        @Part("nominal") nominal: String,
        @Part("currency") currency: String,
        @Part("email") email: String,
        @Part("email_code") emailCode: String
    ) : Single<CertificateCreateResponse>

    /**
     * This call sends the same parts as createTemplate minus the nominal_exist and nominal_value_1
     * to nominal_value_5 fields, and it posts to create_ob.php.
     */
    @Multipart
    @POST("create_ob.php")
    fun createCertificate(
        @Part logoMin: MultipartBody.Part,
        @Part logoMax: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part("send_date") date: String,
        @Part("is_online") isOnline: Boolean,
        @Part("issuer_id") userId: String,
        @Part("issuer_name") name: String,
        @Part("title") title: String,
        @Part("buy_description") buyDescription: String,
        @Part("quantity") quantity: String,
        @Part("nominal") nominal: String,
        @Part("currency") currency: String,
        @Part("email") email: String,
        @Part("email_code") emailCode: String
    ) : Single<CertificateCreateResponse>

    /**
     * deleteCertificate, archiveTemplate and updateCertDescription all parse
     * CertificateDeleteResponse. archiveTemplate sends its id under template_id rather than
     * obs_type_id.
     */
    @FormUrlEncoded
    @POST("delete_ob.php")
    fun deleteCertificate(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String
    ) : Single<CertificateDeleteResponse>

    @FormUrlEncoded
    @POST("archive_template.php")
    fun archiveTemplate(
        @Field("user_id") userId: String,
        @Field("template_id") certificateId: String
    ) : Single<CertificateDeleteResponse>

    @FormUrlEncoded
    @POST("get_report_issued.php")
    @Streaming
    fun getReportIssued(
        @Field("user_id") userId: String,
        @Field("template_id") templateId: String
    ) : Observable<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("get_cert_for_invoice.php")
    fun getCertificatesForInvoice(
        @Field("user_id") userId: String
    ) : Single<CertificateForInvoiceResponse>

    /**
     * This call sends send_date alongside user_id and parses the list as
     * CertificatesForPurchaseResponse.
     */
    @FormUrlEncoded
    @POST("get_online_buy_info.php")
    fun getSaleCertificates(
        @Field("send_date") date: String,
        @Field("user_id") userId: String
    ) : Single<CertificatesForPurchaseResponse>

    @FormUrlEncoded
    @POST("update_cert_description.php")
    fun updateCertDescription(
        @Field("user_id") userId: String,
        @Field("template_id") templateId: String,
        @Field("cert_description") certDescription: String
    ) : Single<CertificateDeleteResponse>

    /**
     * All five fields are non-null Strings, so every call sends each key even when the caller has
     * no meaningful value for it.
     */
    @FormUrlEncoded
    @POST("get_link.php")
    fun getLink(
        @Field("user_id") userId: String,
        @Field("deeplink_type") deeplinkType: String,
        @Field("deeplink") deeplink: String,
        @Field("qr_code_secret") qrCodeSecret: String,
        @Field("obs_type_id") certificateId: String
    ) : Single<GetLinkResponse>
}
