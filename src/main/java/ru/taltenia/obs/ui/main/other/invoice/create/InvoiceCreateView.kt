/*
 * Declares the commands the invoice-creation screen accepts from its presenter; the
 * interface-level AddToEndStrategy applies to each method here that lacks its own annotation.
 */
package ru.taltenia.obs.ui.main.other.invoice.create

import androidx.annotation.StringRes
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.ui.BaseView

@StateStrategyType(AddToEndStrategy::class)
interface InvoiceCreateView : BaseView {

    @StateStrategyType(AddToEndStrategy::class)
    fun startInvoiceActivity(invoice: Invoice)

    fun setDescriptionError(@StringRes stringId: Int)

    @StateStrategyType(AddToEndStrategy::class)
    fun finish()
}
