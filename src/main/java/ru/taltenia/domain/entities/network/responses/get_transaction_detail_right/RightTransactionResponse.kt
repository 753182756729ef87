/*
 * Gson response body reading a single RightTransaction from the "trans" JSON object, the same key
 * that RightTransactionsResponse reads as an array.
 */
package ru.taltenia.domain.entities.network.responses.get_transaction_detail_right

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.RightTransaction

class RightTransactionResponse(

    @SerializedName("trans")
    val transaction: RightTransaction

) : BaseResponse()
