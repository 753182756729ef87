/*
 * Implements the account contract by delegating. The string getters read from PreferenceStorage,
 * configUI is handed to CertificateRepository, and each visibility flag maps a ConfigRepository
 * config to its isVisible value.
 */
package ru.taltenia.domain.interactors.main.account

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import ru.taltenia.core.utils.AppUtils
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.storage.PreferenceStorage

class AccountInteractorImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val certificateRepository: CertificateRepository,
    private val prefs: PreferenceStorage,
    private val context: Context
) : AccountInteractor {

    override fun getBankData() = prefs.getBankData()

    override fun getConfirmedEmail() = prefs.getEmail()
    override fun configUI() = certificateRepository.configUI()

    override fun getUserId() = prefs.userId

    override fun getPublicUserId() = prefs.publicUserId

    /**
     * orEmpty turns a null version name into an empty string, so the non-null String return type
     * holds.
     */
    override fun getAppVersion() = AppUtils.getVersionName(context).orEmpty()

    /**
     * Each visibility method requests one Config.Id and maps every emitted config to its isVisible
     * field. The result emits each time the repository stream emits.
     */
    override fun isPresentVisible(): Observable<Boolean> {
        return configRepository.getConfig(Config.Id.PRESENT)
            .map { it.isVisible }
    }

    override fun isPurchaseVisible(): Observable<Boolean> {
        return configRepository.getConfig(Config.Id.PURCHASE)
            .map { it.isVisible }
    }

    override fun isInvoiceVisible(): Observable<Boolean> {
        return configRepository.getConfig(Config.Id.INVOICE)
            .map { it.isVisible }
    }
}
