/*
 * The card purchase presenter drives its screen through these commands: quantity, nominal and
 * share dialogs, a 3-D Secure start from a URL, QR images, payment result dialogs, and toggles for
 * the share button and nominal control. The state class below turns each call into a Moxy command.
 */
package ru.taltenia.obs.ui.main.purchase.card

import android.graphics.Bitmap
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

interface PurchaseCardView : BaseView {

    /**
     * SkipStrategy means the call reaches only views attached at that moment and is never
     * replayed; the state class queues the others with AddToEndStrategy.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showQuantityDialog(certificate: Certificate)

    fun start3DSecure(url: String)

    fun dimissAfterGPay()

    fun setQrCodeImage(bitmap: Bitmap)

    fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonLink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun showSuccessPayDialog()

    fun showNotSuccessPayDialog()

    fun disableShareButton()

    fun disableNominal()

    fun enableNominal()

    fun enableShareButton()

    fun setQrInfoCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonLink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun showChooseNominalDialog(certificate: Certificate)
}
