/*
 * Declares a stream of Config values looked up by a Config.Id key.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Observable

import ru.taltenia.domain.entities.network.responses.Config

interface ConfigRepository {
    fun getConfig(id: Config.Id): Observable<Config>
}
