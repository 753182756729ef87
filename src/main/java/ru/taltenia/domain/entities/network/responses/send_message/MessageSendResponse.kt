/*
 * Gson-mapped reply whose JSON "msg" array becomes the list of Message records, alongside the
 * BaseResponse fields.
 */
package ru.taltenia.domain.entities.network.responses.send_message

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Message

data class MessageSendResponse(
    @SerializedName("msg") val messages: List<Message>
): BaseResponse()
