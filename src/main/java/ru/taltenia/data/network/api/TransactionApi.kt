/*
 * Declares four form-encoded POSTs. Two list transactions for a user and a date, and two fetch the
 * detail of one entry, each parsing its own response type.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.get_rights_transactions.RightTransactionsResponse
import ru.taltenia.domain.entities.network.responses.get_transaction_detail.TransactionResponse
import ru.taltenia.domain.entities.network.responses.get_transaction_detail_right.RightTransactionResponse
import ru.taltenia.domain.entities.network.responses.get_transactions.TransactionsResponse

interface TransactionApi {

    @FormUrlEncoded
    @POST("get_transactions.php")
    fun getTransactions(
        @Field("send_date") date: String,
        @Field("user_id") userId: String
    ) : Single<TransactionsResponse>

    /**
     * The id here is an Int sent as entry_id, while getRightTransactionDetails sends a String id
     * as trans_id, so ids cannot be passed between the two calls unchanged.
     */
    @FormUrlEncoded
    @POST("get_transaction_detail.php")
    fun getTransactionDetails(
        @Field("user_id") userId: String,
        @Field("entry_id") transactionId: Int
    ) : Single<TransactionResponse>

    @FormUrlEncoded
    @POST("get_rights_transactions.php")
    fun getRightsTransactions(
        @Field("send_date") date: String,
        @Field("user_id") userId: String
    ) : Single<RightTransactionsResponse>

    @FormUrlEncoded
    @POST("get_transaction_detail_right.php")
    fun getRightTransactionDetails(
        @Field("user_id") userId: String,
        @Field("trans_id") transactionId: String
    ) : Single<RightTransactionResponse>
}
