/*
 * Builds the invoice child component from an OtherComponent, and passes the OtherComponentHolder
 * to the ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.other.invoice

import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.other.invoice.InvoiceComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder

class InvoiceComponentHolder(
    other: OtherComponentHolder
) : ChildComponentHolder<OtherComponent, InvoiceComponent>(other) {

    /**
     * Nothing is set on the parent's invoiceBuilder before build is called.
     */
    override fun build(parent: OtherComponent): InvoiceComponent =
        parent.invoiceBuilder().build()

}
