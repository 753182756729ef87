/*
 * Declares creating a deal for a quantity of one certificate, emitted once.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.Deal

interface DealRepository {
    fun create(certificateId: String, quantity: Int): Single<Deal>
}
