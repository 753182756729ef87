/*
 * Offers the transaction list as a stream and as a refresh action, both delegated to the
 * transaction repository with no local state.
 */
package ru.taltenia.domain.interactors.main.history.impl

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.interactors.main.history.TransactionsInteractor
import ru.taltenia.domain.repositories.TransactionRepository

class TransactionsInteractorImpl @Inject constructor(
    private val transactionRepository: TransactionRepository
) : TransactionsInteractor {

    override fun observeTransactions(): Observable<List<Transaction>> {
        return transactionRepository.observeTransactions(true)
    }

    override fun refreshTransactions(): Completable {
        // The fetched list is discarded; the Completable reports only success or failure.
        return transactionRepository.getTransactions().ignoreElement()
    }

}
