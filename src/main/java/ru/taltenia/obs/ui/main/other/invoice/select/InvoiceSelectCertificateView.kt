/*
 * Lists the calls the presenter makes on the certificate selection screen; methods declared here
 * are queued and replayed by default, while showQuantityDialog is skipped when no view is
 * attached.
 */
package ru.taltenia.obs.ui.main.other.invoice.select

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.ui.BaseView

@StateStrategyType(AddToEndStrategy::class)
interface InvoiceSelectCertificateView : BaseView {

    fun submitList(list: List<Certificate>)

    fun setStubVisible(visible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showQuantityDialog(certificate: Certificate)
    fun setResult(certificate: Certificate, quantity: Int)

}
