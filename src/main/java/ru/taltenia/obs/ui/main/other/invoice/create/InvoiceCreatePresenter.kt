/*
 * Holds the invoice input that the activity collects and submits it in onCreate. The certificate
 * is checked first, then the description. Only when both pass does it show loading and call the
 * interactor, with work on IO and results on the main thread. On success it opens the invoice card
 * and closes the screen. Errors go to onError, and the subscription is disposed when the presenter
 * is destroyed.
 */
package ru.taltenia.obs.ui.main.other.invoice.create

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCreateInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class InvoiceCreatePresenter @Inject constructor(
    private val interactor: InvoiceCreateInteractor
) : BasePresenter<InvoiceCreateView>() {

    /**
     * Written by the activity; quantity stays 0 until a certificate result arrives.
     */
    var certificate: Certificate? = null
    var quantity = 0
    var description = ""

    fun onCreate() {
        if (certificate == null) {
            viewState.showToastMessage(R.string.invoice_create_certificate_error)
            return
        }

        // isBlank also rejects text made only of spaces.
        if (description.isBlank()) {
            viewState.setDescriptionError(R.string.invoice_create_description_error)
            return
        }

        viewState.showLoading()

        interactor.createInvoice(
                certificate!!.id,
                quantity,
                description
        )
                .schedulerIoToMain()
                .subscribe({
                    viewState.hideLoading()
                    viewState.startInvoiceActivity(it)
                    // Runs after the card is started, so the create screen closes and the card
                    // takes its place.
                    viewState.finish()
                }, { onError(it) })
                .disposeOnPresenterDestroy()
    }

}
