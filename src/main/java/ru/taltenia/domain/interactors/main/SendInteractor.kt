package ru.taltenia.domain.interactors.main

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Transaction

/**
 * Sends a quantity from a chosen balance to an address id, and the result is the created
 * Transaction.
 */
interface SendInteractor {

    //Наблюдает за списком балансов
    fun observeBalance(): Observable<List<Balance>>

    //Обновляется баланс пользователя
    fun refreshBalance(): Completable

    //Отправляет quantity из balance на addressesId с сообщением message
    fun send(balance: Balance, quantity: Int, message: String, addressesId: String): Single<Transaction>
}
