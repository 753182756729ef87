/*
 * Gson reads the JSON array under "obs_def" into certificates, a mutable list property of database
 * Certificate entities.
 */
package ru.taltenia.domain.entities.network.responses.get_cert_for_invoice

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Certificate

class CertificateForInvoiceResponse(
    @SerializedName("obs_def")
    var certificates: List<Certificate>
): BaseResponse()
