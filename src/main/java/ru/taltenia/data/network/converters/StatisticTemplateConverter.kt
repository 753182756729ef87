/*
 * Converts a statistics JSON object into a StatisticTemplate holding nine figures, five
 * certificate counts and four amounts, each parsed with getIntegerFromString.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.database.StatisticTemplate
import java.lang.reflect.Type

class StatisticTemplateConverter : BaseConverter<StatisticTemplate>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StatisticTemplate? {

        val data = json.asJsonObject

        val issued = data.getIntegerFromString(CERTIFICATE_ISSUED)
        val soldOnline = data.getIntegerFromString(CERTIFICATE_SOLD_ONLINE)
        val onAgentHand = data.getIntegerFromString(CERTIFICATE_ON_AGENT_HAND)
        val onCustomerHand = data.getIntegerFromString(CERTIFICATE_ON_CUSTOMER_HAND)
        val redeemed = data.getIntegerFromString(CERTIFICATE_REDEEMED)
        // Each amount key is its count key plus an _amount suffix; for example, cert_issued pairs
        // with cert_issued_amount.
        val issuedAmount = data.getIntegerFromString(CERTIFICATE_ISSUED_AMOUNT)
        val onCustomerHandAmount = data.getIntegerFromString(CERTIFICATE_ON_CUSTOMER_HAND_AMOUNT)
        val redeemedAmount = data.getIntegerFromString(CERTIFICATE_REDEEMED_AMOUNT)
        val soldOnlineAmount = data.getIntegerFromString(CERTIFICATE_SOLD_ONLINE_AMOUNT)

        // The first argument is an empty string passed by position, and every other argument is
        // passed by name, so the pairing matters rather than the order. For example, cert_issued
        // goes to countCreatedIssued, cert_on_agent_hand to countOnAgentCertificates and
        // cert_sold_online_amount to amountSoldOnlineCertificates.
        return StatisticTemplate("", countCreatedIssued = issued, countSoldOnlineCertificates = soldOnline,
                countOnAgentCertificates = onAgentHand, countOnCustomerCertificates = onCustomerHand,
                countRedeemedCertificates = redeemed, amountCreatedIssued = issuedAmount,
                amountSoldOnlineCertificates = soldOnlineAmount, amountRedeemedCertificates = redeemedAmount,
                amountOnCustomerCertificates = onCustomerHandAmount)

    }

    companion object {

        private const val CERTIFICATE_ISSUED = "cert_issued"
        private const val CERTIFICATE_SOLD_ONLINE = "cert_sold_online"
        private const val CERTIFICATE_REDEEMED = "cert_redeemed"
        private const val CERTIFICATE_ON_AGENT_HAND = "cert_on_agent_hand"
        private const val CERTIFICATE_ON_CUSTOMER_HAND = "cert_on_customer_hand"
        private const val CERTIFICATE_ISSUED_AMOUNT = "cert_issued_amount"
        private const val CERTIFICATE_SOLD_ONLINE_AMOUNT = "cert_sold_online_amount"
        private const val CERTIFICATE_REDEEMED_AMOUNT = "cert_redeemed_amount"
        private const val CERTIFICATE_ON_CUSTOMER_HAND_AMOUNT = "cert_on_customer_hand_amount"

    }
}
