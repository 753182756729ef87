/*
 * Gets the Firebase Cloud Messaging token and registers it with the backend. getToken adapts the
 * Task callbacks to a Single. refreshToken chains that token into PushApi with the stored user id
 * and keeps only completion or the error.
 */
package ru.taltenia.data.repositories

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import ru.taltenia.data.network.api.PushApi
import ru.taltenia.domain.repositories.FirebaseRepository
import ru.taltenia.domain.storage.PreferenceStorage

class FirebaseRepositoryImpl @Inject constructor(
    private val api: PushApi,
    private val prefs: PreferenceStorage
) : FirebaseRepository {

    override fun getToken(): Single<String> {

        // The token Task is started each time the Single is subscribed. A success emits the token,
        // and a failure emits the Task's error.
        return Single.create { emitter: SingleEmitter<String> ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    emitter.onSuccess(token)
                }
                .addOnFailureListener { error ->
                    emitter.onError(error)
                }
        }
    }

    override fun refreshToken(): Completable {
        // If fetching the token fails, the PushApi call is never made and the error completes the
        // Completable.
        return getToken()
            .flatMap { token ->
                api.refreshToken(prefs.userId, token)
            }
            .ignoreElement()
    }
}
