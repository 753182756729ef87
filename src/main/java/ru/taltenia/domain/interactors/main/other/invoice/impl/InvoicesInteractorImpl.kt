/*
 * Loads all invoices by returning the invoice repository's getAll result unchanged. No sorting or
 * filtering happens here, so the caller sees the repository's order and gets an empty list as is.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.interactors.main.other.invoice.InvoicesInteractor
import ru.taltenia.domain.repositories.InvoiceRepository

class InvoicesInteractorImpl @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : InvoicesInteractor {

    /**
     * Get all exist invoices
     *
     */
    override fun getInvoiceList(): Single<List<Invoice>> {
        return invoiceRepository.getAll()
    }
}
