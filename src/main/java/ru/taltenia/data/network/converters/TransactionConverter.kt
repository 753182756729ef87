/*
 * Builds a Transaction from a JSON object in three steps. It reads seventeen fields, resolving the
 * transaction, account and operation-subtype names through their enums, and passes them by
 * position to the constructor. It then assigns the nested certificate afterwards. Because the
 * certificate is set on the constructed object rather than passed in, it must be a writable
 * property of Transaction.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.enums.AccountType
import ru.taltenia.domain.enums.OPSubtype
import ru.taltenia.domain.enums.TransactionType
import java.lang.reflect.Type

class TransactionConverter : BaseConverter<Transaction>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Transaction? {

        val data = json.asJsonObject

        val transactionId = data.getString(TRANSACTION_ID)
        val certificateId = data.getString(CERTIFICATE_ID)
        val entryId = data.getIntegerFromString(ENTRY_ID)
        val quantity = data.getIntegerFromString(QUANTITY)
        val isValidated = data.getBooleanFromString(IS_VALIDATE)
        val transactionType = TransactionType.getTransactionTypeBySystemName(data.getString(TRANSACTION_TYPE))
        val accountType = AccountType.getAccountTypeBySystemName(data.getString(ACCOUNT_TYPE))
        val opSubtype = OPSubtype.getOPSubtypeBySystemName( data.getString(OP_SUBTYPE))
        val createDate = data.getTime(CREATE_DATE)
        val expireDate = data.getTime(EXPIRE_DATE)
        val description = data.getString(DESCRIPTION)
        val messageToRecipient = data.getString(MESSAGE_TO_RECIPIENT)
        val agentName = data.getString(AGENT_NAME)
        val qrSecret = data.getString(QR_SECRET)
        val pin = data.getString(PIN)
        val qrSecretStatus = data.getIntegerFromString(QR_SECRET_STATUS)
        val onlineSale = data.getString(ONLINE_SALE)

        // These are seventeen positional arguments, and their order must match the Transaction
        // constructor exactly. Swapping two String fields such as description and
        // messageToRecipient would still compile but would store each value under the other's
        // name.
        val transaction = Transaction(transactionId, certificateId, entryId, quantity, isValidated, transactionType, accountType,
                opSubtype, createDate, expireDate, description, messageToRecipient, agentName, qrSecret, pin, qrSecretStatus,
                onlineSale)
        // This runs on every successful parse without checking certificateId, so the transaction
        // gets whatever getObject returns for obs_def even when obs_type_id is empty.
        transaction.certificate = data.getObject<Certificate>(CERTIFICATE_DEF, context)

        return transaction

    }

    companion object {

        private const val TRANSACTION_ID = "trans_id"
        private const val CERTIFICATE_ID = "obs_type_id"
        private const val ENTRY_ID = "entry_id"
        private const val QUANTITY = "quantity"
        private const val IS_VALIDATE = "is_validated"
        private const val TRANSACTION_TYPE = "trans_type"
        private const val ACCOUNT_TYPE = "account_type"
        private const val OP_SUBTYPE = "op_subtype"
        private const val CREATE_DATE = "create_date"
        private const val EXPIRE_DATE = "expire_date"
        private const val DESCRIPTION = "trans_description"
        private const val MESSAGE_TO_RECIPIENT = "message_to_recipient"
        private const val AGENT_NAME = "agent_name"
        private const val QR_SECRET = "qr_secret"
        private const val PIN = "pin"
        private const val QR_SECRET_STATUS = "qr_secret_status"
        private const val ONLINE_SALE = "online_sale"

        /**
         * This key names the nested certificate object and is kept apart from the scalar keys
         * because it is read after construction rather than passed to the constructor.
         */
        private const val CERTIFICATE_DEF = "obs_def"

    }
}
