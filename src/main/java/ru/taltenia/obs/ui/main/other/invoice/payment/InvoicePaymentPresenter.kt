/*
 * Loads one invoice through the interactor, keeps it and confirms its payment on request. Every
 * result reaches the view through viewState, and failures go to BasePresenter's onError.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.interactors.main.other.invoice.InvoicePaymentInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class InvoicePaymentPresenter @Inject constructor(
        private val interactor: InvoicePaymentInteractor
) : BasePresenter<InvoicePaymentView>() {

    /**
     * Set only when a load succeeds. onConfirm reads its id, so it must not run before the first
     * invoice has arrived.
     */
    lateinit var invoice: Invoice

    fun onSetInvoiceId(invoiceId: String) {
        viewState.showLoading()
        interactor.getInvoiceById(invoiceId)
                .schedulerIoToMain()
                .subscribe({ invoice ->
                    this.invoice = invoice

                    // Loading is hidden only on success; the error path leaves that to onError.
                    viewState.hideLoading()
                    viewState.bind(invoice)
                }, {
                    onError(it)
                })
                .disposeOnPresenterDestroy()
    }

    fun onConfirm() {
        interactor.confirmInvoice(invoice.id)
                .schedulerIoToMain()
                .subscribe({
                    // The toast is sent before navigation, so if no view is attached both are
                    // queued in that order.
                    viewState.showToastMessage(R.string.invoices_payment_success)
                    viewState.startMainActivity()
                }, {
                    onError(it)
                })
                .disposeOnPresenterDestroy()
    }
}
