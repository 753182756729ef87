/*
 * Carries counts and matching amounts of certificates issued, sold online, on customer hand and
 * redeemed, read from JSON by Gson; it has no Room annotations, so Room does not store it.
 */
package ru.taltenia.domain.entities.database

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * cert_on_agent_hand has a count but no amount here, and certificateId has no serialized name, so
 * it is a var that can be assigned after parsing.
 */
data class StatisticTemplate(
    var certificateId: String = "",

    @SerializedName("cert_issued")
    val countCreatedIssued: Int,

    @SerializedName("cert_sold_online")
    val countSoldOnlineCertificates: Int,

    @SerializedName("cert_on_agent_hand")
    val countOnAgentCertificates: Int,

    @SerializedName("cert_on_customer_hand")
    val countOnCustomerCertificates: Int,

    @SerializedName("cert_redeemed")
    val countRedeemedCertificates: Int,

    @SerializedName("cert_issued_amount")
    val amountCreatedIssued: Int,

    @SerializedName("cert_sold_online_amount")
    val amountSoldOnlineCertificates: Int,

    @SerializedName("cert_redeemed_amount")
    val amountRedeemedCertificates: Int,

    @SerializedName("cert_on_customer_hand_amount")
    val amountOnCustomerCertificates: Int
): Serializable
