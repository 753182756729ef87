/*
 * The JSON key "order" maps to the deal property; as a data class, equals, hashCode and copy use
 * only deal.
 */
package ru.taltenia.domain.entities.network.responses.create_order

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.Deal

data class DealCreateResponse(
    @SerializedName("order")
    val deal: Deal
): BaseResponse()
