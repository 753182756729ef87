/*
 * Declares a bank info contract with a setup Completable and a synchronously read list of
 * BankAccount entries.
 */
package ru.taltenia.domain.interactors.main.account.bank

import io.reactivex.Completable

import ru.taltenia.domain.entities.network.responses.BankAccount

interface BankInfoInteractor {

    fun configUI(): Completable

    val bankData: List<BankAccount>
}
