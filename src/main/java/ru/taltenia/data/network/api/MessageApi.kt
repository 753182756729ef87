/*
 * Declares three form-encoded POSTs for messages. Two read messages for a user or a certificate,
 * and one sends a broadcast with a date and text.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.get_message_by_user_id.MessagesResponse
import ru.taltenia.domain.entities.network.responses.get_msg_by_obs_type_id.CertificateMessagesResponse
import ru.taltenia.domain.entities.network.responses.send_message.MessageSendResponse

interface MessageApi {

    /**
     * Both ids default to 0, so a Kotlin caller that omits them posts "0" for each field.
     */
    @FormUrlEncoded
    @POST("get_msg_by_user_id.php")
    fun getMessages(
        @Field("user_id") userId: String,
        @Field("last_loaded_msg_id") lastLoadedMessageId: Int = 0,
        @Field("last_viewed_msg_id") lastViewedMessageId: Int = 0
    ) : Single<MessagesResponse>

    @FormUrlEncoded
    @POST("get_msg_by_obs_type_id.php")
    fun getMessagesOfCertificate(
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String
    ) : Single<CertificateMessagesResponse>

    /**
     * certificateId is posted under the key obs_type, not obs_type_id as in the other certificate
     * calls.
     */
    @FormUrlEncoded
    @POST("send_msg_broadcast.php")
    fun sendMessage(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("obs_type") certificateId: String,
        @Field("text") text: String
    ) : Single<MessageSendResponse>

}
