/*
 * Adds to BaseView the two calls the presenter makes for this screen: binding an invoice and
 * leaving the screen. The interface-level AddToEndStrategy queues both for replay.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.ui.BaseView

@StateStrategyType(AddToEndStrategy::class)
interface InvoicePaymentView : BaseView {

    fun bind(invoice: Invoice)

    fun startMainActivity()
}
