/*
 * Describes one certificate transaction read by Gson from snake_case JSON keys and saved by Room
 * as a row keyed by trans_id. The nested certificate definition arrives with the JSON but is not
 * part of the stored row.
 */
package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.taltenia.domain.enums.AccountType
import ru.taltenia.domain.enums.OPSubtype
import ru.taltenia.domain.enums.TransactionType

/**
 * A plain class, not a data class, so equals compares identity; isUrlAvailable is filled from the
 * is_validated key.
 */
@Entity
class Transaction(
    @PrimaryKey @SerializedName("trans_id")
    var id: String,

    @SerializedName("obs_type_id")
    var certificateId: String,

    @SerializedName("entry_id")
    var entryId: Int,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("is_validated")
    var isUrlAvailable: Boolean,

    @SerializedName("trans_type")
    var type: TransactionType,

    @SerializedName("account_type")
    var accountType: AccountType,

    @SerializedName("op_subtype")
    var opSubtype: OPSubtype,

    @SerializedName("create_date")
    var createDate: Long,

    @SerializedName("expire_date")
    var expireDate: Long,

    @SerializedName("trans_description")
    var description: String,

    @SerializedName("message_to_recipient")
    var messageToRecipient: String,

    @SerializedName("agent_name")
    var agentName: String,

    @SerializedName("qr_secret")
    var qrSecret: String,

    @SerializedName("pin")
    var pin: String,

    @SerializedName("qr_secret_status")
    var qrSecretStatus: Int,

    @SerializedName("online_sale")
    var onlineSale: String
) : Serializable {
    /**
     * Room skips this field, so on a Transaction read back from the database it stays unset, and
     * reading it throws UninitializedPropertyAccessException until it is assigned.
     */
    @SerializedName("obs_def")
    @Ignore lateinit var certificate: Certificate
}
