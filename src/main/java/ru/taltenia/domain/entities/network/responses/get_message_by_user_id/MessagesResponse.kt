/*
 * Gson response body whose "msg_arr" JSON array is read into a list of Message entities, on top of
 * whatever BaseResponse maps.
 */
package ru.taltenia.domain.entities.network.responses.get_message_by_user_id

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Message

class MessagesResponse(

    @SerializedName("msg_arr")
    val messages: List<Message>

) : BaseResponse()
