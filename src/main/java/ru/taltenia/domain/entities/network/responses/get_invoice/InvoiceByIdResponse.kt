/*
 * Wraps a single Invoice that Gson reads from the JSON "invoice" key, on top of BaseResponse.
 */
package ru.taltenia.domain.entities.network.responses.get_invoice

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.Invoice

class InvoiceByIdResponse(
    @SerializedName("invoice")
    val invoice: Invoice
): BaseResponse()
