/*
 * Gson-mapped employee record with six String fields, including accepted and acceptanceDate, so
 * callers must parse those themselves.
 */
package ru.taltenia.domain.entities.network.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable for java.io serialization, and data class equality covers every field, including
 * qrSecret.
 */
data class Employees(
    @SerializedName("agent_name")
    var agentName: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("accepted")
    var accepted: String,

    @SerializedName("acceptance_date")
    var acceptanceDate: String,

    @SerializedName("qr_secret")
    var qrSecret: String,

    @SerializedName("text")
    var text: String

) : Serializable
