/*
 * Declares the contract for fetching an invoice by id and confirming its payment.
 */
package ru.taltenia.domain.interactors.main.other.invoice

import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.network.responses.Invoice

interface InvoicePaymentInteractor {

    fun getInvoiceById(invoiceId: String): Single<Invoice>

    fun confirmInvoice(invoiceId: String): Completable

}
