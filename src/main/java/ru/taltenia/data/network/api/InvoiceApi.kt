/*
 * Declares four form-encoded POSTs for invoices, each sending user_id. Listing, reading by id,
 * creating and confirming payment each parse their own response type.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.confirm_invoice_payment.InvoiceConfirmResponse
import ru.taltenia.domain.entities.network.responses.create_invoice.InvoiceCreateResponse
import ru.taltenia.domain.entities.network.responses.get_invoice.InvoiceByIdResponse
import ru.taltenia.domain.entities.network.responses.get_invoice_list.InvoicesResponse

interface InvoiceApi {

    @FormUrlEncoded
    @POST("get_invoice_list.php")
    fun getInvoices(
        @Field("user_id") userId: String
    ) : Single<InvoicesResponse>

    @FormUrlEncoded
    @POST("get_invoice.php")
    fun getInvoiceById(
        @Field("user_id") userId: String,
        @Field("invoice_id") invoiceId: String
    ) : Single<InvoiceByIdResponse>

    /**
     * count is an Int posted as decimal text, for example 2 becomes "2". description is always
     * sent, so a caller without one must still pass a String.
     */
    @FormUrlEncoded
    @POST("create_invoice.php")
    fun createInvoice(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String,
        @Field("count") count: Int,
        @Field("description") description: String
    ) : Single<InvoiceCreateResponse>

    /**
     * This call sends only the user and invoice ids, and the reply is parsed as
     * InvoiceConfirmResponse.
     */
    @FormUrlEncoded
    @POST("confirm_invoice_payment.php")
    fun confirmInvoice(
        @Field("user_id") userId: String,
        @Field("invoice_id") invoiceId: String
    ) : Single<InvoiceConfirmResponse>

}
