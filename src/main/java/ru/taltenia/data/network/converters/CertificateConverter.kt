/*
 * Builds a Certificate from one JSON object describing a certificate type. The object carries
 * identity and issuer texts, logos, nominal and price limits, currencies, online and domain flags,
 * barcode format and redeem mode. Currency, barcode format and redeem mode codes are mapped to
 * enums through lookups on those types. The per-nominal options under nominal_list are decoded
 * through the Gson context as NominalList items and attached after construction.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.NominalList
import ru.taltenia.domain.enums.Barcode
import ru.taltenia.domain.enums.Currency

class CertificateConverter : BaseConverter<Certificate>() {

    companion object {
        private const val CERTIFICATE_ID = "obs_type_id"
        private const val MINIMAL_PRICE = "minimal_price"
        private const val MAXIMAL_PRICE = "maximal_price"
        private const val ISSUER_NAME = "issuer_name"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val LOGO_MIN = "logo_min"
        private const val LOGO_MAX = "logo_max"
        private const val PRICE = "price"
        private const val BUY_DESCRIPTION = "buy_description"
        private const val VENDOR_DESCRIPTION = "vendor_description"
        private const val REDEEM_DESCRIPTION = "redeem_description"
        private const val REDEEM_MODE = "redeem_mode"
        private const val FORMAT = "format"
        private const val PARTNER = "partner"
        private const val QUANTITY = "quantity"
        private const val NOMINAL = "nominal"
        private const val CURRENCY = "currency"
        private const val PRICE_CURRENCY = "price_currency"
        private const val IS_DOMAIN_CONFIRMED = "is_domain_validate"
        private const val DOMAIN = "domain_email"
        private const val PURCHASE_ONLINE = "purchase_online"
        private const val IS_ONLINE = "is_online"
        private const val TOP_RETAILER = "top_retailer"
        private const val REDEEM_WARNING = "redeem_warning"
        private const val SHOW_ONLINE_SALE_BUTTON = "show_online_sale_button"
        private const val MULTINOMINAL = "multinominal"
        private const val TEMPLATE_ID = "template_id"
        private const val NOMINAL_LIST = "nominal_list"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Certificate {

        val jsonObject = json.asJsonObject

        val certificateId = getString(jsonObject, CERTIFICATE_ID)
        val issuerName = getString(jsonObject, ISSUER_NAME)
        val title = getString(jsonObject, TITLE)
        val description = getString(jsonObject, DESCRIPTION)
        val buyDescription = getString(jsonObject, BUY_DESCRIPTION)
        val logoMin = getString(jsonObject, LOGO_MIN)
        val logoMax = getString(jsonObject, LOGO_MAX)
        // quantity uses getInteger, unlike the other numeric fields, so it accepts a JSON number
        // or numeric string but throws on non-numeric text instead of falling back to 0.
        val quantity = getInteger(jsonObject, QUANTITY)
        // nominal is parsed from text; a missing or fractional value gives 0.
        val nominal = getIntegerFromString(jsonObject, NOMINAL)
        // currency and price_currency are separate fields mapped through the same lookup; a
        // missing code reaches it as an empty string.
        val currency = Currency.getCurrencyBySystemName(getString(jsonObject, CURRENCY))
        val priceCurrency = Currency.getCurrencyBySystemName(getString(jsonObject, PRICE_CURRENCY))
        // The yes/no fields here are true only when the value is "1".
        val isDomainConfirmed = getBooleanFromString(jsonObject, IS_DOMAIN_CONFIRMED)
        val domain = getString(jsonObject, DOMAIN)
        val purchaseOnline = getBooleanFromString(jsonObject, PURCHASE_ONLINE)
        val isOnline = getBooleanFromString(jsonObject, IS_ONLINE)
        val vendorDescription = getString(jsonObject, VENDOR_DESCRIPTION)
        val minimalPrice = getIntegerFromString(jsonObject, MINIMAL_PRICE)
        val maximalPrice = getIntegerFromString(jsonObject, MAXIMAL_PRICE)
        val topRetailer = getIntegerFromString(jsonObject, TOP_RETAILER)
        val redeemDescription = getString(jsonObject, REDEEM_DESCRIPTION)
        // format holds the barcode system name, which is passed to Barcode.getBarcodeBySystemName.
        val barcode = Barcode.getBarcodeBySystemName(getString(jsonObject, FORMAT))
        val partner = getIntegerFromString(jsonObject, PARTNER)
        val redeemWarning = getString(jsonObject, REDEEM_WARNING)
        val price = getIntegerFromString(jsonObject, PRICE)
        // redeem_mode arrives as numeric text; a missing or unparsable value reaches
        // RedeemMode.getById as 0.
        val redeemMode =
            Certificate.RedeemMode.getById(getIntegerFromString(jsonObject, REDEEM_MODE))
        // show_online_sale_button is kept as an Int rather than a Boolean, so values other than 0
        // and 1 pass through unchanged.
        val showOnlineButton = getIntegerFromString(jsonObject, SHOW_ONLINE_SALE_BUTTON)
        // multinominal and template_id are kept as raw strings without conversion.
        val multiNominal = getString(jsonObject, MULTINOMINAL)
        val templateId = getString(jsonObject, TEMPLATE_ID)

        // Arguments are positional, and many neighbours share a type (String, Int, Currency), so a
        // reordering here still compiles and silently swaps fields; keep this list in step with
        // the Certificate constructor.
        val certificate = Certificate(
            certificateId, issuerName, title, description,
            buyDescription, logoMin, logoMax, quantity, nominal, currency, priceCurrency,
            isDomainConfirmed, domain, purchaseOnline, isOnline, vendorDescription,
            minimalPrice, maximalPrice, topRetailer, redeemDescription, barcode,
            partner, redeemWarning, price, redeemMode, showOnlineButton, multiNominal, templateId
        )
        val list = getObjectList(NominalList::class.java, jsonObject, NOMINAL_LIST, context)
        print(list)
        print("ln")
        // nominal_list is decoded element by element by the context as NominalList; a missing key
        // or JSON null gives an empty list, and any non-array value throws.
        certificate.nominalList = getObjectList(NominalList::class.java, jsonObject, NOMINAL_LIST, context)
        val list2 = certificate.nominalList
        print(list2)
        return certificate
    }
}
