/*
 * Declares one form-encoded POST that sends a user's contact, legal-entity and bank details to
 * update_bank_account.php and parses the reply as UpdateBankAccountResponse.
 */
package ru.taltenia.data.network.api

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.update_bank_account.UpdateBankAccountResponse

interface BankApi {

    @FormUrlEncoded
    @POST("update_bank_account.php")
    fun updateBankAccount(
        @Field("user_id") userId: String,
        @Field("contact_name") contactName: String,
        @Field("contact_surname") contactSurname: String,
        @Field("contact_phone") contactPhone: String,
        @Field("legal_type_id") legalTypeId: String,
        @Field("legal_name") legalName: String,
        @Field("taxpayer_number") taxPayerName: String,
        @Field("tax_registration_code") taxRegistrationCode: String,
        @Field("bic_swift") bicSwift: String,
        @Field("bank_name") bankName: String,
        @Field("bank_account") bankAccount: String
    ) : Single<UpdateBankAccountResponse>

}
