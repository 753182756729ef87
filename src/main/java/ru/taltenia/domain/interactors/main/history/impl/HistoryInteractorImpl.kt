package ru.taltenia.domain.interactors.main.history.impl

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.interactors.main.history.HistoryInteractor
import ru.taltenia.domain.repositories.TransactionRepository

class HistoryInteractorImpl @Inject constructor(
    private val transactionRepository: TransactionRepository
) : HistoryInteractor {

    /**
     * Observables.combineLatest pairs the latest transaction list with the latest rights list. It
     * emits only once both sources have emitted, then again whenever either source emits. It
     * completes once both sources complete.
     */
    override fun observeTransactions(): Observable<Pair<List<Transaction>, List<RightTransaction>>> {
        return Observables.combineLatest(
            transactionRepository.observeTransactions(true),
            transactionRepository.observeRights(true))
    }

    /**
     * Singles.zip succeeds only when both requests succeed. If either one fails, the pair fails
     * and no partial result is delivered.
     */
    override fun refreshTransactions(): Single<Pair<List<Transaction>, List<RightTransaction>>> {
        return Singles.zip(
            transactionRepository.getTransactions(),
            transactionRepository.getRights())
    }

}
