/*
 * Implements the bank data contract by passing configUI straight to CertificateRepository.
 */
package ru.taltenia.domain.interactors.main.account.bank.impl

import android.content.Context

import io.reactivex.Completable

import javax.inject.Inject

import ru.taltenia.domain.interactors.main.account.bank.BankDataInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.storage.PreferenceStorage

class BankDataInteractorImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val context: Context
) : BankDataInteractor {

    /**
     * Returns the repository's Completable unchanged. This layer adds no scheduler or error
     * handling, so those come from the repository and the subscriber.
     */
    override fun configUI() = certificateRepository.configUI()
}
