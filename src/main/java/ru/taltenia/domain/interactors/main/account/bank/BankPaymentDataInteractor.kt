/*
 * Declares the bank payment data contract: a setup Completable, and an update call that takes ten
 * strings of contact, legal, tax and bank details and returns a Single response.
 */
package ru.taltenia.domain.interactors.main.account.bank

import io.reactivex.Completable
import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.update_bank_account.UpdateBankAccountResponse

interface BankPaymentDataInteractor {

    fun configUI(): Completable

    fun updateBankData(
        contactName: String, contactSurname: String, contactPhone: String,
        legalTypeId: String, legalName: String, taxPayerName: String,
        taxRegistrationCode: String, bicSwift: String, bankName: String,
        bankAccount: String
    ): Single<UpdateBankAccountResponse>
}
