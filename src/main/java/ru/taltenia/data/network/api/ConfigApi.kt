/*
 * Declares the UI config request as an Observable, which for a Retrofit call emits one parsed
 * ConfigResponse and then completes.
 */
package ru.taltenia.data.network.api

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.config_ui.ConfigResponse

interface ConfigApi {

    @FormUrlEncoded
    @POST("config_ui.php")
    fun getUiConfig(
        @Field("user_id") userId: String,
        @Field("ver") version: String,
        @Field("lang") language: String,
        @Field("device") device: String = ANDROID
    ) : Observable<ConfigResponse>

    companion object {
        private const val ANDROID = "Android"
    }

}
