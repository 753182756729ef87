/*
 * Decodes a certificate statistic object into a Statistic holding six counts: created, held by
 * issuer, held by agent, held by customer, redeemed and deleted. Each count is read from text, so
 * "25" gives 25, while a missing or non-numeric field gives 0.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.taltenia.domain.entities.database.Statistic

class CertificateStatisticConverter : BaseConverter<Statistic>() {

    companion object {
        private const val CERTIFICATE_CREATED = "cert_created"
        private const val CERTIFICATE_ON_ISSUER_HAND = "cert_on_issuer_hand"
        private const val CERTIFICATE_ON_AGENT_HAND = "cert_on_agent_hand"
        private const val CERTIFICATE_ON_CUSTOMER_HAND = "cert_on_customer_hand"
        private const val CERTIFICATE_REDEEMED = "cert_redeemed"
        private const val CERTIFICATE_DELETED = "cert_deleted"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Statistic {
        val jsonObject = json.asJsonObject

        // The counts are passed below in the same order as read: created, issuer, agent, customer,
        // redeemed, deleted. All are Int, so a swap would compile unnoticed.
        val certificateCreated = getIntegerFromString(jsonObject, CERTIFICATE_CREATED)
        val certificateIssuer = getIntegerFromString(jsonObject, CERTIFICATE_ON_ISSUER_HAND)
        val certificateAgent = getIntegerFromString(jsonObject, CERTIFICATE_ON_AGENT_HAND)
        val certificateCustomer = getIntegerFromString(jsonObject, CERTIFICATE_ON_CUSTOMER_HAND)
        val certificateRedeemed = getIntegerFromString(jsonObject, CERTIFICATE_REDEEMED)
        val certificateDeleted = getIntegerFromString(jsonObject, CERTIFICATE_DELETED)

        // The leading empty string is not filled from this JSON; when the statistic is nested in a
        // balance, BalanceConverter assigns certificateId on the result afterwards.
        return Statistic(
            "",
            certificateCreated,
            certificateIssuer,
            certificateAgent,
            certificateCustomer,
            certificateRedeemed,
            certificateDeleted
        )
    }
}
