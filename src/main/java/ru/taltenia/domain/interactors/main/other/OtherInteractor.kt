/*
 * Declares three streams, each telling whether an invoice, present or purchase option should show.
 */
package ru.taltenia.domain.interactors.main.other

import io.reactivex.Observable

interface OtherInteractor {
    fun isInvoiceVisible(): Observable<Boolean>
    fun isPresentVisible(): Observable<Boolean>
    fun isPurchaseVisible(): Observable<Boolean>
}
