/*
 * Implements invoice payment by delegating lookup and confirmation to the invoice repository,
 * returning its Single and Completable unchanged.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.interactors.main.other.invoice.InvoicePaymentInteractor
import ru.taltenia.domain.repositories.InvoiceRepository

class InvoicePaymentInteractorImpl @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : InvoicePaymentInteractor {

    /**
     * Получение объекта чека по его id
     *
     * @param invoiceId - id чека
     */
    override fun getInvoiceById(invoiceId: String): Single<Invoice> {
        return invoiceRepository.getInvoiceById(invoiceId)
    }

    /**
     * Підтвердити оплату
     *
     * @param invoiceId - id чека
     */
    override fun confirmInvoice(invoiceId: String): Completable {
        // The Completable carries no result, so completion means the repository finished
        // confirming and any failure arrives as onError.
        return invoiceRepository.confirm(invoiceId)
    }
}
