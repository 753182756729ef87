/*
 * Gson response body with the same shape as MessagesResponse: the "msg_arr" JSON array becomes a
 * list of Message entities beside the BaseResponse part.
 */
package ru.taltenia.domain.entities.network.responses.get_msg_by_obs_type_id

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Message

class CertificateMessagesResponse(

    @SerializedName("msg_arr")
    val messages: List<Message>

) : BaseResponse()
