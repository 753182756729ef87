/*
 * Declares sending a contact's bank and legal-entity details as one request that emits an update
 * response once. Every field, including ids and codes, is passed as a String.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.update_bank_account.UpdateBankAccountResponse

interface BankRepository {
    fun create(
        contactName: String,
        contactSurname: String,
        contactPhone: String,
        legalTypeId: String,
        legalName: String,
        taxPayerName: String,
        taxRegistrationCode: String,
        bicSwift: String,
        bankName: String,
        bankAccount: String
    ): Single<UpdateBankAccountResponse>
}
