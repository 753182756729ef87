/*
 * Describes, for Gson, the JSON of a transfer request between two users: its ids, status,
 * quantity, message and push texts for sender and recipient.
 */
package ru.taltenia.domain.entities.network.responses.redeem_by_qr_info

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.enums.SendType

/**
 * The request sits under the "transfer_request" key. Any fields inherited from BaseResponse are
 * read from the top level beside it.
 */
class BarcodeInfoResponse(
    @SerializedName("transfer_request")
    val data: Data
): BaseResponse() {

    /**
     * Java serialization of Data also writes certificate (parsed from "obs_def") and sendType
     * (from "op_type"), so both must be Serializable at runtime or writing fails. Gson sets fields
     * by reflection, so a key absent from the JSON leaves its field null despite the non-null
     * type.
     */
    data class Data(
        @SerializedName("create_date")
        val createDate: Long,
        @SerializedName("request_id")
        val requestId: Int,
        @SerializedName("request_status")
        val requestStatus: Int,
        @SerializedName("user_id_to")
        val userIdTo: String,
        @SerializedName("user_id_from")
        val userIdFrom: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("obs_type_id")
        val obsTypeId: String,
        @SerializedName("op_type")
        val sendType: SendType,
        @SerializedName("message_to_recipient")
        val messageToRecipient: String,
        @SerializedName("sender_address_for_push")
        val senderAddressForPush: String,
        @SerializedName("recipient_address_for_push")
        val recipientAddressForPush: String,
        @SerializedName("push_to_sender_header")
        val pushToSenderHeader: String,
        @SerializedName("push_to_sender_type")
        val pushToSenderType: String,
        @SerializedName("push_to_recipient_type")
        val pushToRecipientType: String,
        @SerializedName("push_to_recipient_header")
        val pushToRecipientHeader: String,
        @SerializedName("push_to_sender_text")
        val pushToSenderText: String,
        @SerializedName("push_to_recipient_text")
        val pushToRecipientText: String,
        @SerializedName("obs_def")
        val certificate: Certificate
    ): Serializable
}
