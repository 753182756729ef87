/*
 * Gson request body for a transfer that maps each property to the snake_case key in its
 * SerializedName annotation.
 */
package ru.taltenia.domain.entities.network.requests.transfer_ob

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.SendType

/**
 * Declared open so the agent body can extend it. Gson writes transactionSendType by enum constant
 * name unless SendType annotates its constants.
 */
open class CertificateSendBody(
    @SerializedName("obs_type_id")
    val certificateId: String,

    @SerializedName("trans_type")
    val transactionSendType: SendType,

    @SerializedName("user_id_from")
    val userIdFrom: String,

    @SerializedName("user_id_to")
    val userIdTo: String,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("send_data")
    val date: String,

    @SerializedName("message_to_recipient")
    val message: String
)
