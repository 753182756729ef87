/*
 * Wraps EmailApi calls for requesting and confirming email codes, validating an email, deleting an
 * email and restoring an account. Each call sends the current date from DateProvider and the
 * stored user id, followed by the email and, where needed, the code. Every call except
 * confirmRestoreAccount drops the response body and only signals success or error.
 */
package ru.taltenia.data.repositories

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.EmailApi
import ru.taltenia.domain.entities.network.responses.create_user.BackupUserResponse
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.EmailRepository
import ru.taltenia.domain.storage.PreferenceStorage

class EmailRepositoryImpl @Inject constructor(
    private val api: EmailApi,
    private val prefs: PreferenceStorage,
    private val dateProvider: DateProvider,
) : EmailRepository {

    /**
     * ignoreElement discards the response value and keeps only completion or the error from the
     * request.
     */
    override fun requestEmailCode(email: String): Completable {
        return api.requestEmailCode(dateProvider.getCurrentDate(), prefs.userId, email)
            .ignoreElement()
    }

    override fun confirmEmailCode(email: String, code: String): Completable {
        return api.confirmEmailCode(dateProvider.getCurrentDate(), prefs.userId, email, code)
            .ignoreElement()
    }

    override fun confirmValidateEmailCode(email: String, code: String): Completable {
        return api.confirmValidEmailCode(dateProvider.getCurrentDate(), prefs.userId, email, code)
            .ignoreElement()
    }

    override fun requestValidateEmailCode(email: String): Completable {
        return api.requestValidEmailCode(dateProvider.getCurrentDate(), prefs.userId, email)
            .ignoreElement()
    }

    override fun requestDeleteEmail(email: String): Completable {
        return api.requestDeleteEmail(dateProvider.getCurrentDate(), prefs.userId, email)
            .ignoreElement()
    }

    /**
     * Returns the API Single unchanged, so the backup user response and any request error reach
     * the caller as they are.
     */
    override fun confirmRestoreAccount(email: String, code: String): Single<BackupUserResponse> {
        return api.confirmRestoreAccount(dateProvider.getCurrentDate(), prefs.userId, email, code)
    }
}
