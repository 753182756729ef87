/*
 * Gson fills this BaseResponse subclass from a JSON body, reading the confirmed Invoice object
 * from the "invoice" key.
 */
package ru.taltenia.domain.entities.network.responses.confirm_invoice_payment

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.Invoice

class InvoiceConfirmResponse(
    @SerializedName("invoice")
    val invoice: Invoice
): BaseResponse()
