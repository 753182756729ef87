/*
 * Declares the invoice list view contract on top of BaseView; only startInvoiceCardActivity is
 * annotated, with SkipStrategy, so opening a card is never replayed.
 */
package ru.taltenia.obs.ui.main.other.invoice.list

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.ui.BaseView

interface InvoicesView : BaseView {

    fun submitList(list: List<Invoice>)

    fun scrollAdapterToTop()

    fun setStubVisible(visible: Boolean)

    fun setStubText(stringId: Int)

    @StateStrategyType(SkipStrategy::class)
    fun startInvoiceCardActivity(invoice: Invoice?)

}
