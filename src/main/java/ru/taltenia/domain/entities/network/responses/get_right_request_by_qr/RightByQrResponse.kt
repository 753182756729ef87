/*
 * Gson response body wrapping one RightTransferRequest, read from the "right_transfer_request"
 * JSON object, in addition to what BaseResponse maps.
 */
package ru.taltenia.domain.entities.network.responses.get_right_request_by_qr

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.RightTransferRequest

class RightByQrResponse(

    @SerializedName("right_transfer_request")
    val rightTransferRequest: RightTransferRequest

) : BaseResponse()
