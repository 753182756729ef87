/*
 * Holds the Gson-mapped fields shared by server responses: result code, date string and message,
 * read from res_code, get_date and res_msg.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseResponse {
    @Expose
    @SerializedName("res_code")
    var result: Int = 0

    @Expose
    @SerializedName("get_date")
    var date: String = ""

    @Expose
    @SerializedName("res_msg")
    var message: String = ""
}
