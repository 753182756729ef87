/*
 * Forwards a bank-account form to BankApi as one update request, adding the stored user id so
 * callers supply only the form fields and get the server's response back as a Single.
 */
package ru.taltenia.data.repositories

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.BankApi
import ru.taltenia.domain.entities.network.responses.update_bank_account.UpdateBankAccountResponse
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.BankRepository
import ru.taltenia.domain.storage.PreferenceStorage

class BankRepositoryImpl @Inject constructor(
        private val api: BankApi,
        private val dateProvider: DateProvider,
        private val prefs: PreferenceStorage
) : BankRepository {

    /**
     * Each argument is passed by name to the API parameter of the same name, so changing the order
     * of this signature cannot swap values; userId is taken from prefs at call time rather than
     * from the caller, and the trailing map returns each response unchanged.
     */
    override fun create(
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
    ): Single<UpdateBankAccountResponse> = api
            .updateBankAccount(
                    userId = prefs.userId,
                    contactName = contactName,
                    contactSurname = contactSurname,
                    contactPhone = contactPhone,
                    legalTypeId = legalTypeId,
                    legalName = legalName,
                    taxPayerName = taxPayerName,
                    taxRegistrationCode = taxRegistrationCode,
                    bicSwift = bicSwift,
                    bankName = bankName,
                    bankAccount = bankAccount
            ).map { it }
}
