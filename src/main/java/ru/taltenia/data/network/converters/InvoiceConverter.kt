/*
 * Builds an Invoice from a Gson JSON object by reading ten fields through the get helpers. The
 * currency name is converted to a Currency value, and the nested certificate is read with the Gson
 * context.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.enums.Currency
import java.lang.reflect.Type

class InvoiceConverter : BaseConverter<Invoice>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Invoice? {

        // asJsonObject throws if the element is not a JSON object, so an array or primitive fails
        // before any field is read.
        val data = json.asJsonObject

        val id = data.getString(ID)
        val createDate = data.getTime(CREATE_DATE)
        // The Gson context is handed to getObject for the nested obs_def object, which becomes the
        // invoice's certificate.
        val certificate = data.getObject<Certificate>(CERTIFICATE, context)
        val amount = data.getIntegerFromString(AMOUNT)
        val currency = Currency.getCurrencyBySystemName(data.getString(CURRENCY))
        val quantity = data.getIntegerFromString(QUANTITY)
        val isPaid = data.getBooleanFromString(IS_PAID)
        val description = data.getString(DESCRIPTION)
        val paidDate = data.getTime(PAID_DATE)
        val publicUserId = data.getString(PUBLIC_USER_ID)

        // Arguments are positional, and description comes before quantity and isPaid here, unlike
        // the read order above, so keep this order aligned with the Invoice constructor.
        return Invoice(id, createDate, certificate, amount, currency, description, quantity, isPaid, paidDate, publicUserId)

    }

    companion object {

        private const val ID = "invoice_id"
        private const val CREATE_DATE = "create_date"
        private const val CERTIFICATE = "obs_def"
        private const val AMOUNT = "sum"
        private const val CURRENCY = "currency"
        private const val QUANTITY = "quantity"
        private const val IS_PAID = "is_paid"
        private const val DESCRIPTION = "description"
        private const val PAID_DATE = "paid_date"
        private const val PUBLIC_USER_ID = "public_user_id"

    }
}
