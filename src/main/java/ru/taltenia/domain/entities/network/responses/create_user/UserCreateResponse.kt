/*
 * Same shape as BackupUserResponse, but userId comes from the JSON key "id" instead of "user_id".
 */
package ru.taltenia.domain.entities.network.responses.create_user

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse

class UserCreateResponse(
    @SerializedName("id")
    val userId: String,
    @SerializedName("public_user_id")
    val publicUserId: String
): BaseResponse()
