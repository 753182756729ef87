/*
 * Describes one message that Gson reads from the JSON keys named in SerializedName and that Room
 * stores as an entity keyed by id. Its LinkType enum pairs each kind of link with an API string,
 * and getByApiName turns such a string back into a constant.
 */
package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Message(
    @PrimaryKey @SerializedName("id")
    var id: Int,
    @SerializedName("obs_type_id")
    var certificateId: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("is_system_msg")
    var isSystemMessage: Boolean,
    @SerializedName("link_type")
    var linkType: LinkType,
    @SerializedName("create_date")
    var createDate: Long,
    @SerializedName("link_id")
    var linkId: String
) {
    /**
     * The apiName values differ in letter case, "HYPERLINK" versus "order_id", so callers must
     * pass the exact string.
     */
    enum class LinkType(val apiName: String) {
        UNKNOWN(""), HYPERLINK("HYPERLINK"), ORDER_ID("order_id");

        companion object {
            /**
             * Matches apiName exactly and case-sensitively. Any unmatched name gives UNKNOWN
             * instead of throwing.
             */
            fun getByApiName(name: String): LinkType {
                values().forEach {
                    if (it.apiName == name) return it
                }
                return UNKNOWN
            }
        }
    }
}
