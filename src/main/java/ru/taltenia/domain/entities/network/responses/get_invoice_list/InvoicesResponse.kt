/*
 * Gson reads the JSON "invoices" array into a list of Invoice objects on this BaseResponse
 * subclass.
 */
package ru.taltenia.domain.entities.network.responses.get_invoice_list

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.Invoice

class InvoicesResponse(
    @SerializedName("invoices")
    val invoices: List<Invoice>
): BaseResponse()
