/*
 * Gson response body whose "obs_type" JSON array becomes a list of Certificate entities, added to
 * the BaseResponse part.
 */
package ru.taltenia.domain.entities.network.responses.get_online_buy_info

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Certificate

class CertificatesForPurchaseResponse(

    @SerializedName("obs_type")
    val certificates: List<Certificate>

) : BaseResponse()
