/*
 * Decodes the data part of a barcode info response. It reads the request id and status, both user
 * ids, the quantity, the operation type and the recipient message, plus the header, type and text
 * pushed to the sender and to the recipient. It also reads the nested certificate under obs_def.
 * Every scalar goes through the BaseConverter helpers, so a missing field turns into "", 0 or 0L
 * rather than failing. Only the certificate goes back through the Gson context.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.enums.SendType

class BarcodeInfoResponseDataConverter
    : BaseConverter<BarcodeInfoResponse.Data>() {

    companion object {
        private const val OBS_DEF = "obs_def"
        private const val MESSAGE_TO_RECIPIENT = "message_to_recipient"
        private const val CREATE_DATE = "create_date"
        private const val REQUEST_ID = "request_id"
        private const val REQUEST_STATUS = "request_status"
        private const val USER_ID_TO = "user_id_to"
        private const val USER_ID_FROM = "user_id_from"
        private const val QUANTITY = "quantity"
        private const val OBS_TYPE_ID = "obs_type_id"
        private const val OP_TYPE = "op_type"
        private const val SENDER_ADDRESS_FOR_PUSH = "sender_address_for_push"
        private const val RECIPIENT_ADDRESS_FOR_PUSH = "recipient_address_for_push"
        private const val PUSH_TO_SENDER_HEADER = "push_to_sender_header"
        private const val PUSH_TO_SENDER_TYPE = "push_to_sender_type"
        private const val PUSH_TO_SENDER_TEXT = "push_to_sender_text"
        private const val PUSH_TO_RECIPIENT_HEADER = "push_to_recipient_header"
        private const val PUSH_TO_RECIPIENT_TYPE = "push_to_recipient_type"
        private const val PUSH_TO_RECIPIENT_TEXT = "push_to_recipient_text"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BarcodeInfoResponse.Data {
        val jsonObject = json.asJsonObject

        // create_date is expected as text in the YYYY_MM_DD_HH_MM_SS mask; a missing or empty
        // value gives 0L.
        val createDate = getTime(jsonObject, CREATE_DATE)
        // request_id, request_status and quantity arrive as text: "15" becomes 15, while "" or
        // "abc" becomes 0, so a real 0 cannot be told apart from a missing value.
        val requestId = getIntegerFromString(jsonObject, REQUEST_ID)
        val requestStatus = getIntegerFromString(jsonObject, REQUEST_STATUS)
        // user_id_to is kept as the destination and user_id_from as the source, and they are
        // passed to the constructor below in that order.
        val destUserId = getString(jsonObject, USER_ID_TO)
        val sourceUserId = getString(jsonObject, USER_ID_FROM)
        val quantity = getIntegerFromString(jsonObject, QUANTITY)
        val certificateId = getString(jsonObject, OBS_TYPE_ID)
        // An absent op_type reaches SendType.getByName as an empty string; what comes back then
        // depends on that lookup.
        val opType = SendType.getByName(getString(jsonObject, OP_TYPE))
        val message = getString(jsonObject, MESSAGE_TO_RECIPIENT)
        val senderAddressForPush = getString(jsonObject, SENDER_ADDRESS_FOR_PUSH)
        val recipientAddressForPush = getString(jsonObject, RECIPIENT_ADDRESS_FOR_PUSH)
        val pushToSenderHeader = getString(jsonObject, PUSH_TO_SENDER_HEADER)
        val pushToSenderType = getString(jsonObject, PUSH_TO_SENDER_TYPE)
        val pushToRecipientType = getString(jsonObject, PUSH_TO_RECIPIENT_TYPE)
        val pushToRecipientHeader = getString(jsonObject, PUSH_TO_RECIPIENT_HEADER)
        val pushToSenderText = getString(jsonObject, PUSH_TO_SENDER_TEXT)
        val pushToRecipientText = getString(jsonObject, PUSH_TO_RECIPIENT_TEXT)

        val certificate = getObject(Certificate::class.java, jsonObject, OBS_DEF, context)

        // Arguments are positional and follow the same order as the values were read above. Most
        // of them are Strings, so swapping two still compiles. Keep this list in step with the
        // Data constructor when adding a field.
        return BarcodeInfoResponse.Data(
            createDate, requestId, requestStatus, destUserId,
            sourceUserId, quantity, certificateId, opType, message, senderAddressForPush,
            recipientAddressForPush, pushToSenderHeader, pushToSenderType, pushToRecipientType,
            pushToRecipientHeader, pushToSenderText, pushToRecipientText, certificate
        )
    }
}
