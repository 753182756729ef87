/*
 * Gson response body whose "trans" JSON array is read into a list of Transaction entities beside
 * the BaseResponse part.
 */
package ru.taltenia.domain.entities.network.responses.get_transactions

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Transaction

class TransactionsResponse(

    @SerializedName("trans")
    val transactions: List<Transaction>

) : BaseResponse()
