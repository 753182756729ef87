/*
 * Supplies the certificates available for invoicing by returning the certificate repository's list
 * unchanged. No filtering or sorting happens here, so an empty list reaches the caller as is.
 */
package ru.taltenia.domain.interactors.main.other.invoice.impl

import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceSelectCertificateInteractor
import ru.taltenia.domain.repositories.CertificateRepository

class InvoiceSelectCertificateInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository
) : InvoiceSelectCertificateInteractor {

    override fun getCertificatesForInvoice(): Single<List<Certificate>> {
        return certificateRepository.getCertificatesForInvoice()
    }
}
