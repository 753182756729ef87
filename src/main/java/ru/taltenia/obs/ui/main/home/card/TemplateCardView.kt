/*
 * Declares the calls a presenter makes on the certificate card screen: opening follow-up screens,
 * showing QR images and share dialogs, and switching the share and quantity buttons on and off.
 * Calls reach the screen through a matching view state, which records them and forwards them to
 * attached views. Every method declared here returns nothing and carries all its data as
 * arguments.
 */
package ru.taltenia.obs.ui.main.home.card

import android.graphics.Bitmap
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.ui.BaseView

interface TemplateCardView:BaseView {
    fun openUrl(url: String)
    fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String)
    fun showConfirmSendDialog()
    fun startInvoicePaymentActivity(invoiceId: String)
    fun startCertificateReceiveActivity(certificate: Certificate)
    /**
     * Only this method carries a strategy annotation here. The view state gives its command
     * SkipStrategy, so it reaches only views attached at call time and is never replayed later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String)
    /**
     * setQrCodeImage, setQrSendCodeImage, showShareLinkDialog and
     * startCertificateSaleInfoShareActivity take the same six parameters in the same order, so a
     * presenter can pass one set of values to whichever of them it chooses.
     */
    fun setQrCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )
    fun setQrSendCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )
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
    fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
        )
    fun updateCertificateCard()
    fun disableShareButton()
    fun enableShareButton()
    fun disableQuantityButton()
    fun enableQuantityButton()
    fun startRedeemInfoActivity(description: String)
    fun startCertificateSaleInfoShareActivity(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    )
}
