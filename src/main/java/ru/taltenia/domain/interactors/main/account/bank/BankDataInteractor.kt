/*
 * Declares the bank data screen's contract, which exposes only a Completable setup call.
 */
package ru.taltenia.domain.interactors.main.account.bank

import io.reactivex.Completable

interface BankDataInteractor {

    fun configUI(): Completable
}
