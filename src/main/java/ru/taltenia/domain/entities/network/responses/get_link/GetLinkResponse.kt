/*
 * Gson reads a single string from the JSON key "link".
 */
package ru.taltenia.domain.entities.network.responses.get_link

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse

class GetLinkResponse(
    @SerializedName("link")
    val link: String
): BaseResponse()
