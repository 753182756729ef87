/*
 * Gson fills the mutable balance property with database Balance entities read from the JSON
 * "balance" array.
 */
package ru.taltenia.domain.entities.network.responses.get_balance

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.database.Balance

class BalanceResponse(
    @SerializedName("balance")
    var balance: List<Balance>
): BaseResponse()
