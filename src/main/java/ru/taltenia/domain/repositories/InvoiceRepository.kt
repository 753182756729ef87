/*
 * Declares creating an invoice for a certificate quantity with a description, looking one up by
 * id, confirming it and listing all invoices.
 */
package ru.taltenia.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single

import ru.taltenia.domain.entities.network.responses.Invoice

interface InvoiceRepository {
    fun create(certificateId: String, quantity: Int, description: String): Single<Invoice>

    fun getInvoiceById(invoiceId: String): Single<Invoice>

    fun confirm(invoiceId: String): Completable

    fun getAll(): Single<List<Invoice>>
}
