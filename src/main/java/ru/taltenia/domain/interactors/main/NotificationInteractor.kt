/*
 * Declares reading all messages as a one-shot list and watching balances as an observable stream
 * that may emit many times.
 */
package ru.taltenia.domain.interactors.main

import io.reactivex.Observable
import io.reactivex.Single

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Message

interface NotificationInteractor {

    //Возвращает все уведомления
    fun getMessages(): Single<List<Message>>

    //Наблюдает за списком балансов
    fun observeBalance(): Observable<List<Balance>>
}
