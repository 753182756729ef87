/*
 * Declares account operations: checking whether a user exists, creating a user, and authorising on
 * the web with a code.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.create_user.UserCreateResponse

interface AuthRepository {
    fun isUserExist(): Single<Boolean>
    fun createUser(): Single<UserCreateResponse>
    fun authOnWeb(code: String): Completable
}
