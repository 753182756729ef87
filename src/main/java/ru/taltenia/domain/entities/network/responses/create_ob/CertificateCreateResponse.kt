/*
 * Gson fills transaction from the JSON key "trans", giving a database Transaction entity inside
 * this BaseResponse subclass.
 */
package ru.taltenia.domain.entities.network.responses.create_ob

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Transaction

class CertificateCreateResponse (
    @SerializedName("trans")
    val transaction: Transaction
): BaseResponse()
