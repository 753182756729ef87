/*
 * Gson response body reading one Transaction from the "trans" JSON object; as a data class, its
 * equals and toString cover only this field.
 */
package ru.taltenia.domain.entities.network.responses.get_transaction_detail

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Transaction

data class TransactionResponse(

    @SerializedName("trans")
    val transaction: Transaction

) : BaseResponse()
