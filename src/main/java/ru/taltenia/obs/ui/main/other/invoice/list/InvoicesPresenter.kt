/*
 * Loads invoices for the list screen on each resume and turns the result into view commands,
 * newest first. It also handles item taps from the adapter by asking the view to open the invoice
 * card.
 */
package ru.taltenia.obs.ui.main.other.invoice.list

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.interactors.main.other.invoice.InvoicesInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.other.invoice.list.adapter.InvoicesAdapter

@InjectViewState
class InvoicesPresenter @Inject constructor(
    private val interactor: InvoicesInteractor,
) : BasePresenter<InvoicesView>(), InvoicesAdapter.OnItemSelectedListener {

    fun onResume() {
        viewState.showLoading()
        interactor.getInvoiceList()
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                viewState.setStubVisible(it.isEmpty())
                viewState.setStubText(R.string.invoices_list_empty)
                viewState.submitList(sort(it))
                viewState.scrollAdapterToTop()
            }, {
                onError(it)
                // On failure the stub text changes, but its visibility stays as the last
                // successful load left it.
                viewState.setStubText(R.string.invoices_list_loading_error)
            }).disposeOnPresenterDestroy()
    }

    /**
     * Sorts by createDate ascending, then reverses; for example, dates 1, 3, 2 become 3, 2, 1.
     */
    private fun sort(messages: List<Invoice>) = messages.sortedBy { it.createDate }.reversed()

    override fun onSelect(invoice: Invoice?) {
        viewState.startInvoiceCardActivity(invoice)
    }

}
