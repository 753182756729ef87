/*
 * Declares six form-encoded POSTs, and each one sends send_date, user_id and email. The three
 * calls without a code parse EmailCodeRequestResponse. Of the three calls that add a code, two
 * parse EmailCodeConfirmResponse and confirmRestoreAccount parses BackupUserResponse. The request
 * and check scripts come in pairs for email and for domain validation.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.create_user.BackupUserResponse
import ru.taltenia.domain.entities.network.responses.sign.EmailCodeConfirmResponse
import ru.taltenia.domain.entities.network.responses.sign.EmailCodeRequestResponse

interface EmailApi {

    /**
     * This call and requestEmailCode share a signature and a response type and differ only in
     * script, req_validate_email versus req_validate_domain. Swapping them compiles without
     * complaint.
     */
    @FormUrlEncoded
    @POST("req_validate_email.php")
    fun requestValidEmailCode(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("email") email: String
    ) : Single<EmailCodeRequestResponse>

    @FormUrlEncoded
    @POST("check_validate_email.php")
    fun confirmValidEmailCode(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("email") email: String,
        @Field("code") code: String
    ) : Single<EmailCodeConfirmResponse>

    @FormUrlEncoded
    @POST("req_validate_domain.php")
    fun requestEmailCode(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("email") email: String
    ) : Single<EmailCodeRequestResponse>

    @FormUrlEncoded
    @POST("check_validate_domain.php")
    fun confirmEmailCode(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("email") email: String,
        @Field("code") code: String
    ) : Single<EmailCodeConfirmResponse>

    /**
     * Deleting an email sends the same three fields as a code request and parses the reply with
     * the same EmailCodeRequestResponse type.
     */
    @FormUrlEncoded
    @POST("delete_email.php")
    fun requestDeleteEmail(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("email") email: String
    ) : Single<EmailCodeRequestResponse>

    /**
     * This call takes the same four fields as the code checks above but parses BackupUserResponse
     * instead.
     */
    @FormUrlEncoded
    @POST("confirm_restore_account.php")
    fun confirmRestoreAccount(
        @Field("send_date") date: String,
        @Field("user_id") userId: String,
        @Field("email") email: String,
        @Field("code") code: String
    ) : Single<BackupUserResponse>

}
