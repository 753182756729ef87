/*
 * Declares the calls a presenter can make on the screen that shows and shares a certificate's QR
 * code: placing QR images, refreshing the certificate card, toggling the share and quantity
 * buttons, setting commission text, showing the link dialog and opening follow-up activities. The
 * loading, toast and message-dialog calls come from BaseView, and the view state in this package
 * queues them in the same way as these.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import android.graphics.Bitmap

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

interface CertificateSaleInfoShareView : BaseView {
    /**
     * setQrCodeImage, setQrSendCodeImage, showShareLinkDialog and
     * startCertificateSaleInfoShareActivity all take the same six parameters in the same order.
     */
    fun setQrCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun updateCertificateCard()

    fun updateCertificateCardAgent()

    fun setCommissionText(text: String)

    fun startCertificateSaleInfoShareActivity(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun startRedeemInfoActivity(description: String)

    fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String)

    fun shareQrCode()

    fun enableShareButton()

    fun disableShareButton()

    /**
     * The quantity button is toggled separately from the share button, so a presenter can enable
     * one while the other stays disabled.
     */
    fun enableQuantityButton()

    fun disableQuantityButton()

    fun setQrSendCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )

    fun startMainActivity()

    fun startCertificateRedeemActivity(
        certificate: Certificate,
        quantity: Int,
        message: String,
        qrSecret: String,
        pin: String,
        expireDate: String,
        isPartner: Boolean
    )
}
