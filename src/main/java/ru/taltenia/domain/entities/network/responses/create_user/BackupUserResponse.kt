/*
 * Gson reads both identifiers as strings, taking userId from "user_id" and publicUserId from
 * "public_user_id".
 */
package ru.taltenia.domain.entities.network.responses.create_user

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse

class BackupUserResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("public_user_id")
    val publicUserId: String
): BaseResponse()
