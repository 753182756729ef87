/*
 * Serves the auth domain calls with AuthApi requests, adding the stored user id from
 * PreferenceStorage and the current date string from DateProvider where a request needs them.
 */
package ru.taltenia.data.repositories

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.AuthApi
import ru.taltenia.domain.entities.network.responses.create_user.UserCreateResponse
import ru.taltenia.domain.extensions.isSuccess
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.AuthRepository
import ru.taltenia.domain.storage.PreferenceStorage

class AuthRepositoryImpl @Inject constructor(
        private val api: AuthApi,
        private val prefs: PreferenceStorage,
        private val dateProvider: DateProvider
) : AuthRepository {

    /**
     * Emits true only when the response passes isSuccess; the user id is read from prefs when this
     * method is called, not when the Single is subscribed.
     */
    override fun isUserExist(): Single<Boolean> =
            api.hasUser(prefs.userId)
                    .map { it.isSuccess() }

    override fun createUser(): Single<UserCreateResponse> =
            api.createUser(dateProvider.getCurrentDate())

    /**
     * Sends the current date, the stored user id and the given code; the Completable reports only
     * completion or an error.
     */
    override fun authOnWeb(code: String): Completable =
            api.authInSite(dateProvider.getCurrentDate(), prefs.userId, code)
}
