/*
 * Declares one form-encoded POST that sends a payment token with user and order ids to
 * mobile_payment.php. The dealId parameter is posted under the order_id key.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.mobile_payment.PaymentTokenSendResponse

interface PaymentApi {

    @FormUrlEncoded
    @POST("mobile_payment.php")
    fun sendPaymentToken(
        @Field("user_id") userId: String,
        @Field("token") token: String,
        @Field("order_id") dealId: String
    ) : Single<PaymentTokenSendResponse>

}
