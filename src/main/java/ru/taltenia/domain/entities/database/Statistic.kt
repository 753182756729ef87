/*
 * Holds counts of certificates in each state (created, on issuer, agent or customer hand,
 * redeemed, deleted), read from cert_* JSON keys by Gson and stored by Room.
 */
package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key certificateId has no serialized name, so it is not read from those keys; as a var, it
 * can be set after parsing.
 */
@Entity
data class Statistic(
    @PrimaryKey var certificateId: String = "",

    @SerializedName("cert_created")
    val countCreatedCertificates: Int,

    @SerializedName("cert_on_issuer_hand")
    val countOnIssuerCertificates: Int,

    @SerializedName("cert_on_agent_hand")
    val countOnAgentCertificates: Int,

    @SerializedName("cert_on_customer_hand")
    val countOnCustomerCertificates: Int,

    @SerializedName("cert_redeemed")
    val countRedeemedCertificates: Int,

    @SerializedName("cert_deleted")
    val countDeletedCertificates: Int
) : Serializable
