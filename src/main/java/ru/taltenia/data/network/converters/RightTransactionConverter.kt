/*
 * Deserializes a rights transaction in three steps: it reads the scalar fields, constructs the
 * RightTransaction from them and only then attaches the nested certificate. That last step depends
 * on the certificate id already stored in the object. Type names are resolved through
 * TransactionType and RightTransaction.RightType.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.enums.TransactionType
import java.lang.reflect.Type

class RightTransactionConverter : BaseConverter<RightTransaction>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RightTransaction? {

        val data = json.asJsonObject

        val transactionId = data.getString(TRANSACTION_ID)
        val certificateId = data.getString(CERTIFICATE_ID)
        val entryId = data.getIntegerFromString(ENTRY_ID)
        val transactionType = TransactionType.getTransactionTypeBySystemName(data.getString(TRANSACTION_TYPE))
        val createDate = data.getTime(CREATE_DATE)
        val agentName = data.getString(AGENT_NAME)
        val rightType = RightTransaction.RightType.getBySystemName(data.getString(RIGHT_TYPE))
        val grantedRight = data.getBooleanFromString(GRANTED_RIGHT)
        val description = data.getString(DESCRIPTION)
        val messageToRecipient = data.getString(MESSAGE_TO_RECIPIENT)

        // This is a positional constructor call, so the argument order must match
        // RightTransaction's parameters, which here follow the read order above.
        val transaction = RightTransaction(transactionId, certificateId, entryId, transactionType, createDate, agentName, rightType, grantedRight, description, messageToRecipient)

        // The obs_def object is parsed only when obs_type_id produced a non-empty string.
        // Otherwise certificate keeps the value RightTransaction gives it by default, unlike in
        // TransactionConverter, which reads it unconditionally.
        if (transaction.certificateId != "") transaction.certificate = data.getObject<Certificate>(CERTIFICATE_DEF, context)

        return transaction
    }

    companion object {

        private const val TRANSACTION_ID = "trans_id"
        private const val CERTIFICATE_ID = "obs_type_id"
        private const val ENTRY_ID = "entry_id"
        private const val TRANSACTION_TYPE = "trans_type"
        private const val CREATE_DATE = "create_date"
        private const val AGENT_NAME = "agent_name"
        private const val RIGHT_TYPE = "right_type"
        private const val GRANTED_RIGHT = "granted_right"
        private const val DESCRIPTION = "trans_description"
        private const val MESSAGE_TO_RECIPIENT = "message_to_recipient"
        private const val CERTIFICATE_DEF = "obs_def"

    }
}
