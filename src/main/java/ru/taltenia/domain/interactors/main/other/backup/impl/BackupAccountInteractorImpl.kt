/*
 * Implements account backup and restore over an email repository, the preference store, a Firebase
 * repository and the app database. Most methods forward straight to one dependency, and the email
 * and id setters touch only preferences. confirmAccount is the one chained flow: after the server
 * confirms the restore code, it stores the returned ids, wipes the local tables and refreshes the
 * push token.
 */
package ru.taltenia.domain.interactors.main.other.backup.impl

import android.util.Log
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.taltenia.domain.database.AppDatabase
import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor
import ru.taltenia.domain.repositories.EmailRepository
import ru.taltenia.domain.repositories.FirebaseRepository
import ru.taltenia.domain.storage.PreferenceStorage

class BackupAccountInteractorImpl @Inject constructor(
    private val emailRepository: EmailRepository,
    private val prefs: PreferenceStorage,
    private val firebaseRepository: FirebaseRepository,
    private val database: AppDatabase
) : BackupAccountInteractor {

    override fun confirmValidEmailCode(email: String, code: String) : Completable {
        return emailRepository.confirmValidateEmailCode(email, code)
    }

    override fun deleteEmailCode(email: String): Completable {
        return emailRepository.requestDeleteEmail(email)
    }

    override fun requestValidEmailCode(email: String): Completable {
        return emailRepository.requestValidateEmailCode(email)
    }

    override fun confirmAccount(email: String, code: String): Completable {
        return emailRepository.confirmRestoreAccount(email, code)
            .flatMapCompletable {
                prefs.savePublicUserId(it.publicUserId)
                prefs.saveUserId(it.userId)
                database.clearAllTables()
                // The returned Completable is what the whole chain waits on, so confirmAccount
                // completes only after the token refresh does.
                firebaseRepository.refreshToken()
            }
    }

    override fun refreshAndroid(): Disposable {
        // This subscribes at once and only prints errors; the returned Disposable is the caller's
        // only handle to cancel the refresh.
        return firebaseRepository.refreshToken().subscribe({
            Log.d("firebaseLog", "Token refreshed")
        }, {
            it.printStackTrace()
        })
    }

    override fun clearUserData(): Completable {
        return Completable
            .complete()
            .doOnSubscribe {

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {

            }
    }

    override fun deleteEmail() {
        prefs.removeEmail()
    }

    override fun saveEmail(email: String) {
        prefs.saveEmail(email)
    }

    override fun getEmail(): String {
        return prefs.getEmail()
    }

    override fun saveUserId(userId: String) {
        prefs.saveUserId(userId)
    }

    override fun savePublicUserId(publicUserId: String) {
        prefs.savePublicUserId(publicUserId)
    }
}
