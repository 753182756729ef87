/*
 * Gson-mapped reply carrying a QR code secret, its expiry date string and a PIN; all three may be
 * null.
 */
package ru.taltenia.domain.entities.network.responses.send_cert_as_qr

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse

class SendByCodeResponse(
    @SerializedName("qr_code_secret") val secret: String?,
    @SerializedName("expire_date") val expireDate: String?,
    @SerializedName("pin") val pin: String?
): BaseResponse()
