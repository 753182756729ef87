/*
 * Declares the storage contract through which session values and user flags are read and written,
 * without binding callers to a backend. Most values pair a read accessor with a save call, and
 * some also have a remove call. baseUrl, bank data, the verification and certificate flags, config
 * and commission have no remove, so they can only be overwritten.
 */
package ru.taltenia.domain.storage

import java.util.EnumMap

import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.entities.network.responses.Config

/**
 * Key-value store for session and user flags; string values read "" when nothing is saved or
 * after the matching remove call.
 */
interface PreferenceStorage {

    val userId: String

    fun saveUserId(value: String)

    fun removeUserId()

    val deepLinkDate: String

    fun saveDeepLinkDate(text: String)

    fun removeDeepLinkDate()

    val baseUrl: String

    fun saveBaseUrl(url: String)

    fun getEmail(): String

    fun saveEmail(email: String)

    fun removeEmail()

    /**
     * Bank data here is one String, kept apart from the typed BankAccount list behind
     * getUserBankData.
     */
    fun getBankData(): String

    fun saveBankData(data: String)

    fun isTermsOfUseConfirmed(): Boolean

    fun setTermsOfUseConfirmed(isConfirm: Boolean)

    fun removeTermsOfUse()

    val publicUserId: String

    fun savePublicUserId(value: String)

    fun removePublicUserId()

    val isUserAcceptVerification : Boolean
    fun setUserAcceptVerification(isConfirm: Boolean)

    fun getUserBankData(): List<BankAccount>
    fun saveUserBankData(data: List<BankAccount>)

    val isHaveCertsForRedeeming: Boolean
    fun setCertsForRedeeming(isConfirm: Boolean)

    val isHaveSpentCerts: Boolean
    fun setSpentCertsConfirmed(isConfirm: Boolean)

    /**
     * EnumMap keys are Config.Id values, so each id holds at most one Config, and a save passes
     * the whole map.
     */
    fun saveConfig(map: EnumMap<Config.Id, Config>)

    val config: EnumMap<Config.Id, Config>

    /**
     * Commission is stored and read back as a String, not a number.
     */
    fun saveCommission(com: String)

    fun getCommission(): String

}
