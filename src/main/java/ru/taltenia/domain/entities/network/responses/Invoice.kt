/*
 * Holds one invoice as Gson reads it from a JSON response, filling each property from the key
 * named in its SerializedName annotation, with a Certificate nested under obs_def and a Currency
 * under currency.
 */
package ru.taltenia.domain.entities.network.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.enums.Currency

/**
 * Java serialization of an Invoice succeeds only if the Certificate it holds is serializable too.
 */
data class Invoice(

    @SerializedName("invoice_id")
    var id: String,

    @SerializedName("create_date")
    var createDate: Long,

    @SerializedName("obs_def")
    var certificate: Certificate,

    @SerializedName("sum")
    var amount: Int,

    @SerializedName("currency")
    var currency: Currency,

    @SerializedName("description")
    var description: String,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("is_paid")
    var isPaid: Boolean,

    @SerializedName("paid_date")
    var paidDate: Long,

    @SerializedName("public_user_id")
    var publicUserId: String

): Serializable
