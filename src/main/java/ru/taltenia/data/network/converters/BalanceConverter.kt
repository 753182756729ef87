/*
 * Turns one balance JSON object into a Balance. Scalar fields are read with the BaseConverter
 * readers. Nested objects go back to the Gson context, so the converters registered for
 * Certificate, Statistic and StatisticTemplate decode them. After the statistic is decoded, the
 * balance's obs_type_id is copied into it.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Statistic
import ru.taltenia.domain.entities.database.StatisticTemplate

class BalanceConverter : BaseConverter<Balance>() {

    companion object {
        private const val CERTIFICATE = "obs_def"
        private const val CERTIFICATE_ID = "obs_type_id"
        private const val STATISTIC = "obs_statistic"
        private const val TEMPLATE_STATISTIC = "obs_statistic_template"
        private const val QUANTITY = "quantity"
        private const val IS_OWNER = "owner"
        private const val IS_AGENT = "is_agent"
        private const val AGENT_NAME = "agent_name"
        private const val AGENT_DATE = "agent_date"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Balance {

        val jsonObject = json.asJsonObject

        // A missing obs_type_id gives an empty string, and that same value is later copied into
        // the statistic.
        val certificateId = getString(jsonObject, CERTIFICATE_ID)
        val quantity = getIntegerFromString(jsonObject, QUANTITY)
        // owner and is_agent are true only for the string or number 1; "0", "true" or a missing
        // key give false.
        val isOwner = getBooleanFromString(jsonObject, IS_OWNER)
        val isAgent = getBooleanFromString(jsonObject, IS_AGENT)
        val agentDate = getString(jsonObject, AGENT_DATE)
        val agentName = getString(jsonObject, AGENT_NAME)

        val balance = Balance(certificateId, quantity, isOwner, isAgent, agentName, agentDate)
        // The certificate is read without a presence check, unlike the two blocks below, so
        // obs_def is always handed to the context even when the key is absent.
        balance.certificate = getObject(Certificate::class.java, jsonObject, CERTIFICATE, context)
        // The statistic and template are assigned only when their keys exist; otherwise the
        // Balance keeps whatever its own defaults are.
        if (jsonObject.has(STATISTIC)) {
            balance.statistic = getObject(Statistic::class.java, jsonObject, STATISTIC, context).also { it.certificateId = certificateId }
        }
        if (jsonObject.has(TEMPLATE_STATISTIC)) {
            balance.statisticTemplate = getObject(StatisticTemplate::class.java, jsonObject, TEMPLATE_STATISTIC, context)
        }
        return balance
    }
}
