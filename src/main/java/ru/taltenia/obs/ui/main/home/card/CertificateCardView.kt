/*
 * Declares the calls that can be made on the certificate card screen. These cover setting the QR
 * images, showing the share link, enabling or disabling the share and quantity buttons, and
 * opening other screens with the certificate, quantity and secrets they need. Loading, toast and
 * dialog calls are inherited from BaseView.
 */
package ru.taltenia.obs.ui.main.home.card

import android.graphics.Bitmap
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData.Type
import ru.taltenia.obs.ui.BaseView

interface CertificateCardView : BaseView {
    /**
     * setQrCodeImage and setQrSendCodeImage take identical arguments. The view state keeps them as
     * separate commands with separate tags.
     */
    fun setQrCodeImage(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage : Bitmap)
    fun setQrSendCodeImage(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap)
    fun shareQrCode()
    fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String)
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

    fun showShareLinkDialog(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage : Bitmap)
    fun updateCertificateCard()
    fun disableShareButton()
    fun enableShareButton()
    fun disableQuantityButton()
    fun enableQuantityButton()
    fun startRedeemInfoActivity(description: String)
    fun startCertificateSaleInfoShareActivity(typeOfLink: Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage : Bitmap)
}
