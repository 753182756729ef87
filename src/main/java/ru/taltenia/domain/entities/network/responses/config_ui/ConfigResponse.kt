/*
 * Gson builds this settings reply from JSON, reading each property from the key in its
 * SerializedName: the "config_ui" array goes into configList, the "bank_account" array into
 * bankAccount, and commission stays a string.
 */
package ru.taltenia.domain.entities.network.responses.config_ui

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.entities.network.responses.Config

class ConfigResponse(
    @SerializedName("email")
    val email: String,
    @SerializedName("commission")
    val commission: String,
    @SerializedName("spent_cert")
    val spentCert: Boolean,
    @SerializedName("redeem_cert")
    val redeemCert: Boolean,
    @SerializedName("config_ui")
    val configList: List<Config>,
    @SerializedName("bank_account")
    val bankAccount: List<BankAccount>
): BaseResponse()
