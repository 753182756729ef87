/*
 * Declares the contract for loading the full list of invoices as one Single.
 */
package ru.taltenia.domain.interactors.main.other.invoice

import io.reactivex.Single
import ru.taltenia.domain.entities.network.responses.Invoice

interface InvoicesInteractor {
    /**
     * Get all exist invoices
     *
     */
    fun getInvoiceList(): Single<List<Invoice>>
}
