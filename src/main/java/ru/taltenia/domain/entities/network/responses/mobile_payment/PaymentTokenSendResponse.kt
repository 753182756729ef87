/*
 * Gson response body whose nested data classes mirror the JSON path payment, then confirmation,
 * then confirmation_url, so callers reach the URL as payment.confirmation.confirmationUrl beside
 * the BaseResponse part.
 */
package ru.taltenia.domain.entities.network.responses.mobile_payment

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse

data class PaymentTokenSendResponse(

    @SerializedName("payment")
    val payment: Payment

) : BaseResponse() {

    data class Payment(

        @SerializedName("confirmation")
        val confirmation: Confirmation

    ) {

        data class Confirmation(

            @SerializedName("confirmation_url")
            val confirmationUrl: String

        )

    }

}
