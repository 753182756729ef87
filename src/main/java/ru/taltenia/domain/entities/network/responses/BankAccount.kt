/*
 * Gson-mapped bank and legal-entity details for a contact, with every field a mutable String keyed
 * by its snake_case JSON name.
 */
package ru.taltenia.domain.entities.network.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so instances can go through java.io serialization. As a data class it
 * compares and hashes on all ten fields, so changing any var changes equality.
 */
data class BankAccount(
    @SerializedName("contact_name")
    var contactName: String,

    @SerializedName("contact_surname")
    var contactSurname: String,

    @SerializedName("contact_phone")
    var contactPhone: String,

    @SerializedName("legal_type_id")
    var legalTypeId: String,

    @SerializedName("legal_name")
    var legalName: String,

    @SerializedName("taxpayer_number")
    var taxPayerNumber: String,

    @SerializedName("tax_registration_code")
    var taxRegistrationCode: String,

    @SerializedName("bic_swift")
    var bicSwift: String,

    @SerializedName("bank_name")
    var bankName: String,

    @SerializedName("bank_account")
    var bankAccount: String

) : Serializable
