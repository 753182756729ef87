/*
 * Loads transactions and rights transactions from TransactionApi and falls back to the database.
 * Each successful load is stored in its DAO and pushed into a one-item replay subject, so
 * observers get the latest list when they subscribe. The observe methods start a background load
 * only when no non-empty list has been emitted and the caller permits network access. Detail
 * lookups go straight to the network and touch neither the database nor the subjects.
 */
package ru.taltenia.data.repositories

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.data.network.api.TransactionApi
import ru.taltenia.domain.database.dao.RightTransactionDao
import ru.taltenia.domain.database.dao.TransactionDao
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.providers.DateProvider
import ru.taltenia.domain.repositories.TransactionRepository
import ru.taltenia.domain.storage.PreferenceStorage

class TransactionRepositoryImpl @Inject constructor(
        private val api: TransactionApi,
        private val dao: TransactionDao,
        private val rightDao: RightTransactionDao,
        private val dateProvider: DateProvider,
        private val prefs: PreferenceStorage
) : TransactionRepository {

    /**
     * A size-one replay keeps only the latest list and hands it to each new subscriber at once.
     */
    private val transactionSubject = ReplaySubject.createWithSize<List<Transaction>>(1)
    private val rightsSubject = ReplaySubject.createWithSize<List<RightTransaction>>(1)

    override fun observeTransactions(ignoreNetworkRequest: Boolean): Observable<List<Transaction>> {
        // The subject is returned at once. If a load starts, the subject emits when that load
        // succeeds.
        if (transactionSubject.value.isNullOrEmpty() && ignoreNetworkRequest.not())
            schedulerIoToMain(getTransactions()).subscribe()
        return transactionSubject
    }

    override fun observeRights(ignoreNetworkRequest: Boolean): Observable<List<RightTransaction>> {
        if (rightsSubject.value.isNullOrEmpty() && ignoreNetworkRequest.not())
            schedulerIoToMain(getRights()).subscribe()
        return rightsSubject
    }

    override fun getTransactions(): Single<List<Transaction>> = api
            .getTransactions(dateProvider.getCurrentDate(), prefs.userId)
            .map {
                it.transactions
            }
            .onErrorResumeNext {
                dao.getTransactionList()
            }
            .doOnSuccess {
                saveTransactions(it)
            }
            .doOnSuccess {
                transactionSubject.onNext(it)
            }

    override fun getRights(): Single<List<RightTransaction>> = api
            .getRightsTransactions(dateProvider.getCurrentDate(), prefs.userId)
            .map {
                it.transactions
            }
            .onErrorResumeNext(rightDao.getRightTransactionList())
            .doOnSuccess {
                saveRights(it)
            }
            .doOnSuccess {
                rightsSubject.onNext(it)
            }

    override fun getTransactionDetails(transactionEntryId: Int): Single<Transaction> = api
            .getTransactionDetails(prefs.userId, transactionEntryId)
            .map {
                it.transaction
            }

    override fun getRightTransactionDetails(transactionId: String): Single<RightTransaction> = api
            .getRightTransactionDetails(prefs.userId, transactionId)
            .map {
                it.transaction
            }

    private fun saveTransactions(list: List<Transaction>) {
        // Wrapping the insert in a Completable lets it run through schedulerIoToMain instead of on
        // the calling thread.
        val completable = Completable.fromCallable {
            dao.insertAll(list)
        }
        schedulerIoToMain(completable).subscribe()
    }

    private fun saveRights(list: List<RightTransaction>) {
        val completable = Completable.fromCallable {
            rightDao.insertAll(list)
        }
        schedulerIoToMain(completable).subscribe()
    }

}
