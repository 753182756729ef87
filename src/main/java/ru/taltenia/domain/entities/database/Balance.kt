/*
 * Defines a balance record that Room stores as a table keyed by certificateId and Gson fills from
 * JSON under the snake_case keys; the nested certificate, statistic and template are read from
 * JSON but marked @Ignore, so Room leaves them out.
 */
package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
data class Balance(
    @PrimaryKey @SerializedName("obs_type_id") var certificateId: String,
    @SerializedName("quantity") var quantity: Int,
    @SerializedName("owner") var isOwner: Boolean,
    @SerializedName("is_agent") var isAgent: Boolean,
    @SerializedName("agent_name") var agentName: String,
    @SerializedName("agent_date") var agentDate: String
) : Serializable {

    /**
     * Objects loaded by Room never have this set, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("obs_def")
    @Ignore lateinit var certificate: Certificate

    @SerializedName("obs_statistic")
    @Ignore lateinit var statistic: Statistic

    /**
     * Nullable, unlike the two lateinit fields, so a missing JSON key simply leaves it null.
     */
    @SerializedName("obs_statistic_template")
    @Ignore var statisticTemplate: StatisticTemplate? = null
}
