/*
 * Gson-mapped reply wrapping the single Transaction carried under the JSON "trans" key, on top of
 * BaseResponse.
 */
package ru.taltenia.domain.entities.network.responses.transfer_ob

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Transaction

class SendCertificateResponse (
    @SerializedName("trans") val transaction: Transaction
): BaseResponse()
