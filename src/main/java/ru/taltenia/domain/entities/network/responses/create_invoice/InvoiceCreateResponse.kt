/*
 * Gson reads the newly created Invoice from the reply's "invoice" key into this BaseResponse
 * subclass.
 */
package ru.taltenia.domain.entities.network.responses.create_invoice

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.Invoice

class InvoiceCreateResponse(
    @SerializedName("invoice")
    val invoice: Invoice
): BaseResponse()
