/*
 * Declares email-code operations that take an email, with the confirm methods also taking a code.
 * Each completes without a value except confirmRestoreAccount, which emits a backup user response.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.create_user.BackupUserResponse

interface EmailRepository {
    fun requestEmailCode(email: String): Completable
    fun confirmEmailCode(email: String, code: String): Completable

    fun requestValidateEmailCode(email: String): Completable
    fun confirmValidateEmailCode(email: String, code: String): Completable

    fun requestDeleteEmail(email: String): Completable
    fun confirmRestoreAccount(email: String, code: String): Single<BackupUserResponse>
}
