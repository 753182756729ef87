package ru.taltenia.domain.entities.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The order that create_order.php opens; its id is what the payment token is sent for.
 */
data class Deal(
    @SerializedName("id")
    val id: String
)
