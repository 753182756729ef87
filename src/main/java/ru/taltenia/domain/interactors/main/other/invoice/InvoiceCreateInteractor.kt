/*
 * Declares the contract for creating an invoice from a certificate id, quantity and description.
 */
package ru.taltenia.domain.interactors.main.other.invoice

import io.reactivex.Single
import ru.taltenia.domain.entities.network.responses.Invoice

interface InvoiceCreateInteractor {

    fun createInvoice(certificateId: String, quantity: Int, description: String): Single<Invoice>
}
