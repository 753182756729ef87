/*
 * Records one rights transaction on a certificate, kept by Room under trans_id and read from JSON
 * through the SerializedName keys. The certificate comes from the obs_def key, but Room ignores
 * it. RightType turns a system name into a kind of right.
 */
package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.taltenia.domain.enums.TransactionType

@Entity
data class RightTransaction(
    @PrimaryKey @SerializedName("trans_id")
    var id: String,
    @SerializedName("obs_type_id")
    var certificateId: String,
    @SerializedName("entry_id")
    var entryId: Int,
    @SerializedName("trans_type")
    var type: TransactionType,
    @SerializedName("create_date")
    var createDate: Long,
    @SerializedName("agent_name")
    var agentName: String,
    @SerializedName("right_type")
    var rightType: RightType,
    @SerializedName("granted_right")
    var isRightGranted: Boolean,
    @SerializedName("trans_description")
    var description: String,
    @SerializedName("message_to_recipient")
    var messageToRecipient: String
) : Serializable {
    /**
     * Room never fills this lateinit field, so on a loaded row reading it throws until something
     * assigns it.
     */
    @SerializedName("obs_def")
    @Ignore lateinit var certificate: Certificate


    enum class RightType(val systemName: String) {
        UNKNOWN(""), REDEEM("redeem"), DISTRIBUTE("distribute");

        companion object {
            /**
             * Case is ignored, so "Redeem" gives REDEEM; any other name gives UNKNOWN.
             */
            fun getBySystemName(systemName: String): RightType {
                values().forEach {
                    if (it.systemName.equals(systemName, true)) return it
                }
                return UNKNOWN
            }
        }
    }
}
