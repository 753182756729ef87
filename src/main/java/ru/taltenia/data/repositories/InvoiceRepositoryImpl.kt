/*
 * Reads, creates and confirms invoices through InvoiceApi, always passing the stored user id
 * first. getAll, getInvoiceById and create unwrap the invoice list or single invoice from the
 * response. confirm ignores the response and only reports completion or error.
 */
package ru.taltenia.data.repositories

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.data.network.api.InvoiceApi
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.repositories.InvoiceRepository
import ru.taltenia.domain.storage.PreferenceStorage

class InvoiceRepositoryImpl @Inject constructor(
    private val api: InvoiceApi,
    private val prefs: PreferenceStorage
) : InvoiceRepository {

    override fun getAll(): Single<List<Invoice>> {
        return api.getInvoices(prefs.userId)
            .map { response ->
                response.invoices
            }
    }

    override fun getInvoiceById(invoiceId: String): Single<Invoice> {
        return api.getInvoiceById(prefs.userId, invoiceId)
            .map { response ->
                response.invoice
            }
    }

    /**
     * The quantity and description are sent as given, and the invoice is taken from the create
     * response.
     */
    override fun create(certificateId: String, quantity: Int, description: String): Single<Invoice> {
        return api.createInvoice(prefs.userId, certificateId, quantity, description)
            .map { response ->
                response.invoice
            }
    }

    override fun confirm(invoiceId: String): Completable {
        return api.confirmInvoice(prefs.userId, invoiceId)
            .ignoreElement()
    }
}
