/*
 * Declares the account screen's domain contract: a Completable setup call, synchronous getters for
 * stored user and app strings, and Observable visibility flags for three features.
 */
package ru.taltenia.domain.interactors.main.account

import io.reactivex.Completable
import io.reactivex.Observable

interface AccountInteractor {
    fun configUI(): Completable
    fun getUserId(): String
    fun getConfirmedEmail(): String
    fun getPublicUserId(): String
    fun getAppVersion(): String
    fun isPresentVisible(): Observable<Boolean>
    fun isPurchaseVisible(): Observable<Boolean>
    fun isInvoiceVisible(): Observable<Boolean>
    fun getBankData(): String
}
