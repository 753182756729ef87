/*
 * Declares the invoice card screen's commands on top of BaseView, with AddToEnd as the default
 * Moxy strategy, so these calls are replayed to a view that attaches later.
 */
package ru.taltenia.obs.ui.main.other.invoice.card

import android.graphics.Bitmap

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

@StateStrategyType(AddToEndStrategy::class)
interface InvoiceCardView : BaseView {

    fun setQrCodeImage(bitmap: Bitmap)
    /**
     * One-execution: once one view has run it, a reattached view does not redo the share or reopen
     * the dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareQrCode()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShareLinkDialog(typeOfLink: QrData.Type, certificate: Certificate, quantity: Int, link: String, shareQRImage: Bitmap, invoice: Invoice)
    fun enableShareButton()
    fun disableShareButton()

}
