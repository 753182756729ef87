/*
 * Implements the bank payment data contract as a thin delegate. configUI goes to
 * CertificateRepository, and updateBankData forwards its arguments to BankRepository.create, whose
 * Single becomes the result.
 */
package ru.taltenia.domain.interactors.main.account.bank.impl

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.domain.entities.network.responses.update_bank_account.UpdateBankAccountResponse
import ru.taltenia.domain.interactors.main.account.bank.BankPaymentDataInteractor
import ru.taltenia.domain.repositories.BankRepository
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.storage.PreferenceStorage

class BankPaymentDataImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val certificateRepository: CertificateRepository,
    private val bankRepository: BankRepository,
    private val prefs: PreferenceStorage,
    private val context: Context
) : BankPaymentDataInteractor {

    override fun configUI() = certificateRepository.configUI()

    /**
     * All ten strings are passed positionally in declaration order. Adding, removing or reordering
     * a parameter here must be matched in BankRepository.create, or values land in the wrong
     * fields. No validation happens at this layer.
     */
    override fun updateBankData(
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
    ): Single<UpdateBankAccountResponse> = bankRepository.create(
        contactName, contactSurname, contactPhone,
        legalTypeId, legalName, taxPayerName, taxRegistrationCode,
        bicSwift, bankName, bankAccount
    )
}
