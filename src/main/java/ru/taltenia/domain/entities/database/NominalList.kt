/*
 * Pairs a nominal amount with a price, each a string with its own Currency, read from JSON and
 * Serializable.
 */
package ru.taltenia.domain.entities.database

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.taltenia.domain.enums.Currency

data class NominalList(
    val certId: String = "",
    @SerializedName("obs_type_id") val obsTypeID: String,
    @SerializedName("nominal") val nominal: String,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("price") val price: String,
    @SerializedName("price_currency") val priceCurrency: Currency
) : Serializable
