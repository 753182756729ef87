/*
 * Declares a single one-shot fetch of a transaction list.
 */
package ru.taltenia.domain.interactors.main.home

import io.reactivex.Single
import ru.taltenia.domain.entities.database.Transaction

interface SpentInteractor {

    fun getSpentBalance(): Single<List<Transaction>>

}
