/*
 * Dagger subcomponent in InvoiceScope that injects five invoice screens: payment, certificate
 * selection, list, creation and card. They all draw on InvoiceModule, so any binding scoped to
 * InvoiceScope is shared among screens injected by the same component instance. It is created
 * through OtherComponent.invoiceBuilder().
 */
package ru.taltenia.obs.dagger2.components.main.other.invoice

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.InvoiceScope
import ru.taltenia.obs.dagger2.modules.app.main.other.invoice.InvoiceModule
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity

@Subcomponent(modules = [InvoiceModule::class])
@InvoiceScope
interface InvoiceComponent {

    fun inject(entity: InvoicePaymentActivity)
    fun inject(entity: InvoiceSelectCertificateActivity)
    fun inject(entity: InvoicesActivity)
    fun inject(entity: InvoiceCreateActivity)
    fun inject(entity: InvoiceCardActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): InvoiceComponent
    }
}
