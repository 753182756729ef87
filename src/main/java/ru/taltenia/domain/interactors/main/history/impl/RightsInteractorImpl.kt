/*
 * Gives a rights list stream and a refresh action, both delegated to the transaction repository;
 * the class keeps no state.
 */
package ru.taltenia.domain.interactors.main.history.impl

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.interactors.main.history.RightsInteractor
import ru.taltenia.domain.repositories.TransactionRepository

class RightsInteractorImpl @Inject constructor(
    private val transactionRepository: TransactionRepository
) : RightsInteractor {

    override fun observeTransactions(): Observable<List<RightTransaction>> {
        return transactionRepository.observeRights(true)
    }

    override fun refreshTransactions(): Completable {
        // ignoreElement drops the fetched list, so callers learn only whether the fetch completed
        // or failed.
        return transactionRepository.getRights().ignoreElement()
    }

}
