/*
 * Gson response body whose "trans" JSON array is read into RightTransaction entities, while
 * RightTransactionResponse reads that same key as one object.
 */
package ru.taltenia.domain.entities.network.responses.get_rights_transactions

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.RightTransaction

class RightTransactionsResponse(

    @SerializedName("trans")
    val transactions: List<RightTransaction>

) : BaseResponse()
