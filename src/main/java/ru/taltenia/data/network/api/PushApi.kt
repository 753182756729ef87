/*
 * Declares one form-encoded POST that sends a user id and a token to android_token.php and parses
 * PushTokenResponse.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.push.PushTokenResponse

interface PushApi {

    @FormUrlEncoded
    @POST("android_token.php")
    fun refreshToken(
        @Field("user_id") userId: String,
        @Field("token") token: String
    ) : Single<PushTokenResponse>

}
