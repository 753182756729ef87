/*
 * Request body for sending certificates to an agent. It extends the base send body with agent
 * fields and a nested Certificate. Gson writes the inherited fields together with these, each
 * under the snake_case key from its annotation.
 */
package ru.taltenia.domain.entities.network.requests.agent_transfer_ob

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.enums.SendType

/**
 * The last seven parameters are plain constructor arguments, not properties. They are only
 * forwarded to CertificateSendBody, which holds and annotates them.
 */
class CertificateSendToAgentBody(

    @SerializedName("agent_redeem")
    val redeem: String,

    @SerializedName("agent_distribute")
    val distribute: String,

    @SerializedName("agent_name")
    val name: String,

    @SerializedName("obs_definitions")
    val certificate: Certificate,

    certificateId: String,
    transactionSendType: SendType,
    userIdFrom: String,
    userIdTo: String,
    quantity: Int,
    date: String,
    message: String

): CertificateSendBody(
    transactionSendType = transactionSendType,
    certificateId = certificateId,
    userIdFrom = userIdFrom,
    userIdTo = userIdTo,
    quantity = quantity,
    date = date,
    message = message
)
