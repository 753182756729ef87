/*
 * Loads the certificates usable for an invoice and drives the selection flow. On first attach it
 * shows loading, fetches the list off the main thread, and publishes it together with the
 * empty-stub flag. A tapped certificate is remembered and the quantity dialog is requested. The
 * quantity the view later reports completes the result.
 */
package ru.taltenia.obs.ui.main.other.invoice.select

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceSelectCertificateInteractor
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.other.invoice.select.adapters.InvoiceSelectCertificateAdapter

@InjectViewState
class InvoiceSelectCertificatePresenter @Inject constructor(
    private val interactor: InvoiceSelectCertificateInteractor
) : BasePresenter<InvoiceSelectCertificateView>(),
    InvoiceSelectCertificateAdapter.OnActionListener {

    /**
     * Set by onSelectedCertificate and read by onQuantitySelected, so a tap must come first or the
     * lateinit read throws.
     */
    private lateinit var certificate: Certificate

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading()
        interactor.getCertificatesForInvoice()
            .schedulerIoToMain()
            .subscribe({list ->
                viewState.hideLoading()

                viewState.setStubVisible(list.isEmpty())
                viewState.submitList(list)
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
    }

    override fun onSelectedCertificate(certificate: Certificate) {
        this.certificate = certificate
        viewState.showQuantityDialog(certificate)
    }

    fun onQuantitySelected(quantity: Int) = viewState.setResult(
        certificate = certificate,
        quantity = quantity
    )
}
