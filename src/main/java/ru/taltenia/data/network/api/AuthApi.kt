/*
 * Declares three form-encoded POST calls that Retrofit resolves against its base URL. createUser
 * and hasUser return Single, so each subscription sends one request and yields one parsed response
 * or an error. authInSite returns Completable, so any reply body is dropped and callers learn only
 * whether the call succeeded.
 */
package ru.taltenia.data.network.api

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.create_user.UserCreateResponse
import ru.taltenia.domain.entities.network.responses.get_user_exist.UserExistResponse

interface AuthApi {

    @FormUrlEncoded
    @POST("create_user.php")
    fun createUser(
        @Field("send_date") date: String
    ): Single<UserCreateResponse>

    @FormUrlEncoded
    @POST("get_user_exist.php")
    fun hasUser(
        @Field("user_id") userId: String
    ): Single<UserExistResponse>

    @FormUrlEncoded
    @POST("send_site_auth.php")
    fun authInSite(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("code_auth") code: String
    ) : Completable

}
