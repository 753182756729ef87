/*
 * Declares one form-encoded POST to create_order.php that sends a date, user, certificate id and
 * Int count, which is written as decimal text, and parses a DealCreateResponse.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.create_order.DealCreateResponse

interface DealApi {

    @FormUrlEncoded
    @POST("create_order.php")
    fun createDeal(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("obs_type_id") certificateId: String,
        @Field("count") count: Int
    ) : Single<DealCreateResponse>

}
