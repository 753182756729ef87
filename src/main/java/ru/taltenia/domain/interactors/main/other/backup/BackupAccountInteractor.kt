/*
 * Declares the account backup and restore operations: requesting and confirming email codes,
 * refreshing the token, and storing the email and user ids locally. Only refreshAndroid returns a
 * Disposable, so its implementation subscribes itself and hands back the subscription.
 */
package ru.taltenia.domain.interactors.main.other.backup

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

interface BackupAccountInteractor {
    fun confirmValidEmailCode(email: String, code: String) : Completable
    fun deleteEmailCode(email: String) : Completable
    fun requestValidEmailCode(email: String) : Completable
    fun confirmAccount(email: String, code: String) : Completable
    fun refreshAndroid(): Disposable
    fun clearUserData(): Completable
    fun deleteEmail()
    fun saveEmail(email: String)
    fun getEmail(): String
    fun saveUserId(userId: String)
    fun savePublicUserId(publicUserId: String)
}
