/*
 * Declares getting the push token once and refreshing it as a Completable.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single

interface FirebaseRepository {
    fun getToken(): Single<String>
    fun refreshToken(): Completable
}
