/*
 * Declares the settings operations: user identifiers, app version, a reactive flag for showing
 * extra settings, clearing user data, and reading and saving the base URL.
 */
package ru.taltenia.domain.interactors.main.settings

import io.reactivex.Completable
import io.reactivex.Observable

interface SettingsInteractor {

    val userId: String
    val publicUserId: String
    fun isExtraSettingsVisible(): Observable<Boolean>

    val appVersion: String

    fun clearUserData(): Completable
    fun getBaseUrl(defaultUrl: String): String
    fun saveBaseUrl(url: String)
}
