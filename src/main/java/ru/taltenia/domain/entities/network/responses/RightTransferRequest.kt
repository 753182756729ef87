/*
 * Holds one transfer request from user_id_from to user_id_to as Gson reads it from JSON, with
 * every field, dates and status included, kept as a String.
 */
package ru.taltenia.domain.entities.network.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every field is a String, Java serialization needs nothing more.
 */
data class RightTransferRequest(
    @SerializedName("create_date")
    var createDate: String,

    @SerializedName("request_id")
    var requestId: String,

    @SerializedName("request_status")
    var requestStatus: String,

    @SerializedName("user_id_to")
    var userIdTo: String,

    @SerializedName("user_id_from")
    var userIdFrom: String,

    @SerializedName("agent_name")
    var agentName: String,

    @SerializedName("agent_id")
    var agentId: String
): Serializable
