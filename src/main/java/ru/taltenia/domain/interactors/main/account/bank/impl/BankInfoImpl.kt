/*
 * Implements the bank info contract. configUI is delegated to CertificateRepository, and the bank
 * account list is read from PreferenceStorage.
 */
package ru.taltenia.domain.interactors.main.account.bank.impl

import android.content.Context

import io.reactivex.Completable

import javax.inject.Inject

import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.interactors.main.account.bank.BankInfoInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.storage.PreferenceStorage

class BankInfoImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val context: Context
) : BankInfoInteractor {

    override fun configUI() = certificateRepository.configUI()

    /**
     * A custom getter with no backing field. Each access calls prefs.getUserBankData() again and
     * returns whatever is stored at that moment.
     */
    override val bankData: List<BankAccount>
        get() = prefs.getUserBankData()
}
