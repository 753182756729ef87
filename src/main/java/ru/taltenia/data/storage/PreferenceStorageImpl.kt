/*
 * Keeps the app's small settings in one private SharedPreferences file: flags, ids, the server
 * address, contact and payment strings, plus a list of bank accounts and the config map stored as
 * JSON through Gson. Each setter writes one key with apply(), which updates the in-memory values
 * at once and writes to disk in the background, so a getter called right after sees the new value.
 * Getters never return null: a missing string reads as empty and a missing flag as false. Each
 * JSON value can only be read back by the getter that matches its save method, since that getter
 * parses the shape its saver wrote.
 */
package ru.taltenia.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.EnumMap
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.BankAccount
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.storage.PreferenceStorage

/**
 * The context is used only to open the preferences file and is not kept as a field.
 */
class PreferenceStorageImpl @Inject constructor(
    context: Context,
    private val gson: Gson
) : PreferenceStorage {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override val isHaveSpentCerts: Boolean get() {
        return preferences.getBoolean(SPENT_CERT, false)
    }

    override val isHaveCertsForRedeeming: Boolean get() {
        return preferences.getBoolean(FOR_REDEEMING_CERT, false)
    }

    override fun setSpentCertsConfirmed(isConfirm: Boolean) {
        preferences.edit()
            .putBoolean(SPENT_CERT, isConfirm)
            .apply()
    }

    override fun setCertsForRedeeming(isConfirm: Boolean) {
        preferences.edit()
            .putBoolean(FOR_REDEEMING_CERT, isConfirm)
            .apply()
    }

    override fun isTermsOfUseConfirmed(): Boolean {
        return preferences.getBoolean(CONFIRMED_TERMS_OF_USE, false)
    }

    override fun setTermsOfUseConfirmed(isConfirm: Boolean) {
        preferences.edit()
            .putBoolean(CONFIRMED_TERMS_OF_USE, isConfirm)
            .apply()
    }

    /**
     * After removal, isTermsOfUseConfirmed falls back to its false default, which gives the same
     * result as storing false.
     */
    override fun removeTermsOfUse() {
        preferences.edit()
            .remove(CONFIRMED_TERMS_OF_USE)
            .apply()
    }

    override val userId: String get() {
        // A missing key gives the empty string, so an empty result cannot tell a never-saved id
        // from one saved as empty.
        return preferences.getString(USER_ID, "").orEmpty()
    }

    override fun saveUserId(value: String) {
        preferences.edit()
            .putString(USER_ID, value)
            .apply()
    }

    override fun removeUserId() {
        preferences.edit()
            .remove(USER_ID)
            .apply()
    }

    override val publicUserId: String get() {
        return preferences.getString(PUBLIC_USER_ID, "").orEmpty()
    }

    override fun savePublicUserId(value: String) {
        preferences.edit()
            .putString(PUBLIC_USER_ID, value)
            .apply()
    }

    override fun removePublicUserId() {
        preferences.edit()
            .remove(PUBLIC_USER_ID)
            .apply()
    }

    override val baseUrl: String get() {
        return preferences.getString(BASE_URL, "").orEmpty()
    }

    override fun saveBaseUrl(url: String) {
        preferences.edit().putString(BASE_URL, url).apply()
    }

    override fun saveEmail(email: String) {
        preferences.edit().putString(EMAIL, email).apply()
    }

    override fun getEmail() = preferences.getString(EMAIL, "").orEmpty()

    override fun saveCommission(com: String) {
        preferences.edit().putString(COMMISSION_PERCENT, com).apply()
    }

    override fun getCommission(): String = preferences.getString(COMMISSION_PERCENT, "").orEmpty()

    override fun saveBankData(data: String) {
        preferences.edit().putString(BANK_DATA, data).apply()
    }

    override fun getBankData(): String = preferences.getString(BANK_DATA, "").orEmpty()

    override fun removeEmail() {
        preferences.edit().remove(EMAIL).apply()
    }

    override fun saveDeepLinkDate(text: String) {
        preferences.edit().putString(DEEPLINK_DATE, text).apply()
    }

    override val deepLinkDate: String get() {
        return preferences.getString(DEEPLINK_DATE, "").orEmpty()
    }

    override fun removeDeepLinkDate() {
        preferences.edit().remove(DEEPLINK_DATE).apply()
    }

    override fun saveUserBankData(data: List<BankAccount>) {
        // Gson writes the list as a JSON array of BankAccount objects, and getUserBankData reads
        // it back with the matching list type.
        val json = gson.toJson(data)
        preferences.edit().putString(USER_BANK_DATA, json).apply()
    }

    override fun getUserBankData(): List<BankAccount> {
        val json = preferences.getString(USER_BANK_DATA, "").orEmpty()
        // An anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose at runtime, so Gson builds BankAccount objects rather than untyped
        // maps.
        val type = object : TypeToken<List<BankAccount>>() {}.type

        // Gson gives null for the empty string stored before any bank data is saved.
        return gson.fromJson<List<BankAccount>>(json, type).orEmpty()
    }

    override fun saveConfig(map: EnumMap<Config.Id, Config>) {
        val json = gson.toJson(map)
        preferences.edit().putString(CONFIG, json).apply()
    }

    override val config: EnumMap<Config.Id, Config> get() {
        val json = preferences.getString(CONFIG, "").orEmpty()
        // saveConfig writes the EnumMap as a JSON object keyed by id.
        val type = object : TypeToken<Map<Config.Id, Config>>() {}.type

        // Read back as a map keyed by id; any parse failure yields an empty map
        return try {
            // A plain Gson reads Config's own fields, as saveConfig wrote them; the injected one
            // would read each entry through ConfigConverter, which expects the server's keys.
            // EnumMap(Map) throws on an empty map that is not itself an EnumMap, and the catch
            // below turns that into an empty map too.
            val list = Gson().fromJson<Map<Config.Id, Config>>(json, type)
                .let(::EnumMap)

            list
        } catch (e: Exception) {
            // This branch runs when nothing was saved yet, because Gson returns null for the empty
            // string and the EnumMap constructor throws on null. It also runs for malformed JSON,
            // and in both cases it returns a fresh empty map typed by Config.Id.
            EnumMap(Config.Id::class.java)
        }
    }

    override fun setUserAcceptVerification(isConfirm: Boolean) {
        preferences.edit()
            .putBoolean(USER_VERIFICATION_INFO, isConfirm)
            .apply()
    }

    override val isUserAcceptVerification: Boolean get() {
        return preferences.getBoolean(USER_VERIFICATION_INFO, false)
    }

    /**
     * These key strings name the entries in the stored file, so renaming one leaves values saved
     * under the old key unreadable. Some differ from their constant names: BASE_URL is stored as
     * SERVER_ADDRESS and CONFIG as CONFIG_UI.
     */
    companion object {
        /**
         * This is the file name passed to getSharedPreferences, so every instance opened with it
         * shares the same stored data.
         */
        private const val PREFERENCES_NAME = "OBS_PREFERENCES"

        private const val SPENT_CERT = "SPENT_CERT"
        private const val FOR_REDEEMING_CERT = "FOR_REDEEMING_CERT"
        private const val CONFIRMED_TERMS_OF_USE = "CONFIRMED_TERMS_OF_USE"
        private const val USER_ID = "USER_ID"
        private const val PUBLIC_USER_ID = "PUBLIC_USER_ID"
        private const val BASE_URL = "SERVER_ADDRESS"
        private const val EMAIL = "EMAIL_ADDRESS"
        private const val COMMISSION_PERCENT = "COMMISSION_PERCENT"
        private const val BANK_DATA = "BANK_DATA"
        private const val DEEPLINK_DATE = "DEEPLINK_DATE"
        private const val USER_BANK_DATA = "USER_BANK_DATA"
        private const val CONFIG = "CONFIG_UI"
        private const val USER_VERIFICATION_INFO = "USER_VERIFICATION_INFO"
    }
}
