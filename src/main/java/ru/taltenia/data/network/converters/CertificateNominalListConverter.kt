/*
 * Decodes one entry of a certificate's nominal_list into a NominalList. CertificateConverter reads
 * that array with getObjectList, which passes each element through the Gson context as
 * NominalList.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.taltenia.domain.entities.database.NominalList
import ru.taltenia.domain.enums.Currency

class CertificateNominalListConverter : BaseConverter<NominalList>() {

    companion object {
        private const val OBS_TYPE_ID = "obs_type_id"
        private const val NOMINAL = "nominal"
        private const val CURRENCY = "currency"
        private const val PRICE = "price"
        private const val PRICE_CURRENCY = "price_currency"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NominalList {
        val jsonObject = json.asJsonObject

        val certificateId = getString(jsonObject, OBS_TYPE_ID)
        // Unlike in CertificateConverter, nominal and price are kept as strings here, so "100"
        // stays "100" and a missing key gives "".
        val nominal = getString(jsonObject, NOMINAL)
        val currency = Currency.getCurrencyBySystemName(getString(jsonObject, CURRENCY))
        val price = getString(jsonObject, PRICE)
        val priceCurrency = Currency.getCurrencyBySystemName(getString(jsonObject, PRICE_CURRENCY))

        // The first argument is an empty string, not a value taken from the JSON.
        return NominalList("", certificateId, nominal, currency, price, priceCurrency)
    }
}
