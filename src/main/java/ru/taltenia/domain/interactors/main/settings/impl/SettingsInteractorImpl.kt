/*
 * Serves settings by reading and writing values in preference storage and taking the
 * extra-settings flag from the settings config stream. Clearing user data empties every database
 * table and then removes the stored user ids and terms of use.
 */
package ru.taltenia.domain.interactors.main.settings.impl

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.taltenia.core.utils.AppUtils
import ru.taltenia.domain.database.AppDatabase
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.interactors.main.settings.SettingsInteractor
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.storage.PreferenceStorage

class SettingsInteractorImpl @Inject constructor(
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val database: AppDatabase,
    private val prefs: PreferenceStorage
): SettingsInteractor {

    override val userId: String
        get() = prefs.userId
    override val publicUserId: String
        get() = prefs.publicUserId
    /**
     * A blank saved URL, such as "" or "  ", counts as unset, so defaultUrl is returned instead.
     */
    override fun getBaseUrl(defaultUrl: String) = prefs.baseUrl.takeIf { it.isNotBlank() }
        ?: defaultUrl

    override val appVersion: String
        get() = AppUtils.getVersionName(context).orEmpty()
    override fun isExtraSettingsVisible(): Observable<Boolean> = configRepository
            .getConfig(Config.Id.SETTINGS)
            .map { it.isVisible }

    /**
     * Nothing runs until subscription, and the table wipe then runs on the IO scheduler.
     * Preference removals follow on the main thread only after completion, so they are skipped if
     * clearAllTables throws and the error is delivered.
     */
    override fun clearUserData() = Completable.complete()
        .doOnSubscribe { database.clearAllTables() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
            prefs.removeUserId()
            prefs.removePublicUserId()
            prefs.removeTermsOfUse()
        }

    override fun saveBaseUrl(url: String) {
        prefs.saveBaseUrl(url)
    }
}
