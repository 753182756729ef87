package ru.taltenia.domain.interactors.main.other.invoice

import io.reactivex.Single
import ru.taltenia.domain.entities.database.Certificate

/**
 * Lists the certificates that may be offered when creating an invoice.
 */
interface InvoiceSelectCertificateInteractor {
    /**
     * Get certificates which you can use for invoice creating
     *
     */
    fun getCertificatesForInvoice(): Single<List<Certificate>>
}
