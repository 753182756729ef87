/*
 * Gson response body holding a single Certificate, read from the "obs_def" JSON object, in
 * addition to the BaseResponse part.
 */
package ru.taltenia.domain.entities.network.responses.get_obs_info

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Certificate

class CertificateResponse(

    @SerializedName("obs_def")
    val certificate: Certificate

) : BaseResponse()
