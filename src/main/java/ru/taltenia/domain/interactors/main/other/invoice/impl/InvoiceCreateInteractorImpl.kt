package ru.taltenia.domain.interactors.main.other.invoice.impl

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCreateInteractor
import ru.taltenia.domain.repositories.InvoiceRepository

/**
 * Thin wrapper that forwards invoice creation to InvoiceRepository.
 */
class InvoiceCreateInteractorImpl @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : InvoiceCreateInteractor {

    /**
     * Create invoice
     *
     * @param certificateId - id some certificate by Purchase
     * @param quantity - quantity of certificates in this invoice.
     */
    override fun createInvoice(certificateId: String, quantity: Int, description: String): Single<Invoice> {
        // Quantity and description are passed as given. Any limits on them are enforced by the
        // repository or the server.
        return invoiceRepository.create(certificateId, quantity, description)
    }
}
