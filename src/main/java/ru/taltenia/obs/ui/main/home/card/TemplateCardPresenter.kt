/*
 * Runs the certificate card screen: the view sets the selected balance plus the quantity and
 * message fields, and the presenter turns scans, redeem, send, delete and share actions into
 * interactor calls. Each call runs through schedulerIoToMain, so the work is off the main thread
 * and the results come back on the main thread. Successes become view commands and failures go to
 * onError. Sharing is a chain: a Firebase short dynamic link is built, exchanged through getLink
 * for a second link stored in giftyonLink, and drawn as a QR bitmap before the view receives all
 * of them. balance must be assigned before any method that reads it runs.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Context
import android.net.Uri

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.log
import ru.taltenia.core_ui.provider.StringProvider
import ru.taltenia.core_ui.provider.TextProvider
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.BarData
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.entities.qr.QrWebData
import ru.taltenia.domain.entities.qr.ScannerData
import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

/**
 * Moxy uses the annotation to route viewState commands through the generated state. Context, Gson,
 * the interactor and the preference storage come from the injected constructor.
 */
@InjectViewState
class TemplateCardPresenter @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val interactor: TemplateCardInteractor,
    private val prefs: PreferenceStorage
) :
    BasePresenter<TemplateCardView>() {

    /**
     * lateinit, so any read before the caller assigns it throws. updateCertInfo replaces it with
     * the first element of the refreshed list.
     */
    lateinit var balance: Balance
    /**
     * Assigned only in the QR_SEND scan path when the response result matches. It is read only
     * while certFromIssuer is true, so it is always assigned before it is read.
     */
    private lateinit var barcodeResponse: BarcodeInfoResponse
    /**
     * Set inside the map step and read in the subscribe step of the same QR_SEND chain. It is
     * reset after use so that a later scan does not take the issuer path by mistake.
     */
    private var certFromIssuer = false
    /**
     * Chooses whether updateCertInfo calls the agent variant of the certificate refresh.
     */
    var forRedeeming = false
    /**
     * Amount used by send, redeem, barcode and share calls, and multiplied by the nominal in
     * getScannerDescription.
     */
    var quantity = 0
    /**
     * Passed as the message on send and barcode calls, and as encoderName in onRedeem.
     */
    var message = ""
    /**
     * Overwritten by each successful getLink, so it always holds the most recent result. It feeds
     * the QR bitmap request and the view's share payload.
     */
    var giftyonLink = ""
    /**
     * Filled from the server secret in onSendByQrCode. The QR_SEND branch of createDynamicLink
     * reads it, so that branch needs the secret to be set first.
     */
    var qrSecretCode = ""
    /**
     * Holds the id from a SEND scan while the confirm dialog is shown.
     */
    private var addresseeId = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    /**
     * Dispatches on the concrete scanner result. The when is a statement, so a subtype that none
     * of the branches match does nothing.
     */
    fun onScannerResult(data: ScannerData) {
        when (data) {
            is QrData -> onQrDataReceive(data)
            is BarData -> onBarDataReceive(data)
            is QrWebData -> onQrWebDataReceive(data)
        }
    }

    /**
     * Shows loading, looks up the certificate by the scanned barcode value, then opens the redeem
     * confirmation with the response data and the raw barcode.
     */
    private fun onBarDataReceive(data: BarData) {
        viewState.showLoading()
        val disposable = interactor.getCertificateInfoByBarcode(data.value)
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                viewState.startConfirmRedeemActivity(it.data, data.value)
            }, {
                onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    /**
     * Web QR codes need no network call; the view opens the scanned URL directly.
     */
    private fun onQrWebDataReceive(data: QrWebData) {
        viewState.openUrl(data.value)
    }

    /**
     * Only stores the returned link in giftyonLink and sends no view command, so callers read the
     * field after the call succeeds.
     */
    fun getDeeplink(deeplinkType: String, deeplink: String, qrCodeSecret: String) {
        val disposable = interactor.getLink(
            certificate = balance.certificate,
            deeplinkType = deeplinkType,
            deeplink = deeplink,
            qrCodeSecret = qrCodeSecret
        )
            .schedulerIoToMain()
            .subscribe({
                giftyonLink = it.link
            }, {
                onError(it)
            })
        disposeOnPresenterDestroy(disposable)

    }

    /**
     * Both branches refresh by certificateId, take the first element of the returned list as the
     * new balance and ask the view to redraw the card. They differ only in the interactor method,
     * which forRedeeming selects.
     */
    fun updateCertInfo() {
        if (!forRedeeming) {
            val disposable =
                interactor.updateCertifictateInfo(balance.certificateId)
                    .schedulerIoToMain()
                    .subscribe({
                        balance = it.first()
                        viewState.updateCertificateCard()
                    }, {
                        onError(it)
                    })
            disposeOnPresenterDestroy(disposable)
        } else {
            val disposable =
                interactor.updateCertifictateInfoAgent(balance.certificateId)
                    .schedulerIoToMain()
                    .subscribe({
                        balance = it.first()
                        viewState.updateCertificateCard()
                    }, {
                        onError(it)
                    })
            disposeOnPresenterDestroy(disposable)
        }
    }

    /**
     * Transfers quantity units of the current certificate to the user id taken from the QR, with
     * message. On success it shows a toast and returns to the main activity.
     */
    fun onSend(qrData: QrData) {
        val disposable = interactor.sendCertificate(balance.certificate, quantity, qrData.id, message)
            .schedulerIoToMain()
            .subscribe({
                viewState.showToastMessage(R.string.scanner_success_operation)
                viewState.startMainActivity()
            }, {
                onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    /**
     * Same flow as onSend, but it calls useCertificate and passes message as encoderName.
     */
    fun onRedeem(qrData: QrData) {
        val disposable = interactor.useCertificate(
            certID = balance.certificate,
            quantity = quantity,
            userId = qrData.id,
            encoderName = message
        )
            .schedulerIoToMain()
            .subscribe({
                viewState.showToastMessage(R.string.scanner_success_operation)
                viewState.startMainActivity()
            }, {
                onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    /**
     * Requests redeem barcode data and opens the redeem screen with the flag set to true. The
     * non-null assertions need secret, pin and expireDate all present in the response.
     */
    fun onRedeemPartnerCert() {
        viewState.showLoading()
        val disposable = interactor.getBarcodeDataForRedeem(balance.certificate.id, quantity, message)
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                viewState.startCertificateRedeemActivity(
                    balance.certificate, quantity, message,
                    it.secret!!, it.pin!!, it.expireDate!!, true
                )
            }, {
                onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    /**
     * Non-partner certificates (partner not 1) fetch barcode data and open the redeem screen with
     * the flag false, with no loading indicator. Partner certificates skip the network and show
     * the certificate's redeemWarning.
     */
    fun onRedeemByBarcode() {
        if (balance.certificate.partner != 1) {
            val disposable = interactor.getBarcodeDataForRedeem(balance.certificate.id, quantity, message)
                .schedulerIoToMain()
                .subscribe({
                    viewState.startCertificateRedeemActivity(
                        balance.certificate, quantity, message,
                        it.secret!!, it.pin!!, it.expireDate!!, false
                    )
                }, {
                    onError(it)
                })

            disposeOnPresenterDestroy(disposable)
        } else {
            viewState.startRedeemInfoActivity(balance.certificate.redeemWarning)
        }
    }

    /**
     * Archives by templateId, not certificateId, then confirms with a toast and goes back to the
     * main activity.
     */
    fun onDelete() {
        val disposable = interactor.archiveTemplate(balance.certificate.templateId)
            .schedulerIoToMain()
            .subscribe({
                viewState.showToastMessage(R.string.delete_confirm_success)
                viewState.startMainActivity()
            }, {
                onError(it)
            })
        disposeOnPresenterDestroy(disposable)
    }

    /**
     * QR_SEND first asks the server for a transfer secret and builds the link from it. INFO builds
     * the link from certificateId at once. showBottomShareForm is forwarded only on the INFO path,
     * so QR_SEND always uses the default.
     */
    fun onSendByQrCode(linkType: QrData.Type, showBottomShareForm: Boolean = true) {
        viewState.showLoading()
        viewState.disableShareButton()
        var link: Uri = Uri.parse("")
        if (linkType == QrData.Type.QR_SEND) {
            val disposable = interactor.sendByQrCode(balance.certificateId, quantity, message)
                .schedulerIoToMain()
                .subscribe({
                    viewState.hideLoading()
                    // Stored before createDynamicLink runs because its QR_SEND branch passes
                    // qrSecretCode to getLink.
                    qrSecretCode = it.secret!!
                    // The query parameter is the Gson JSON of a QrData made of the secret and the
                    // link type, so the scanning side can parse both back.
                    link = Uri.parse("https://www.cardservice.example/ru/transfer_info/?jsondata=" + gson.toJson(QrData(it.secret!!, linkType)))
                    createDynamicLink(
                        link = link,
                        linkType = linkType
                    )
                }, {
                    onError(it)
                })
            disposeOnPresenterDestroy(disposable)
        } else if (linkType == QrData.Type.INFO) {
            link = Uri.parse("https://www.cardservice.example/ru/cert_info/?jsondata=" + gson.toJson(QrData(balance.certificateId, linkType)))
            createDynamicLink(
                link = link,
                linkType = linkType,
                showBottomShareForm = showBottomShareForm
            )
        }
    }

    /**
     * Configures the long link with the domain prefix, Android and iOS parameters and forced
     * redirect, applies otherPlatformParameters, then requests a short link asynchronously. The
     * rest happens in the completion listener on the main thread.
     */
    fun createDynamicLink(link: Uri, linkType: QrData.Type, showBottomShareForm: Boolean = true) {
        viewState.showLoading()

        val dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(link)
            .setDomainUriPrefix("https://links.cardservice.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.cardservice").build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.example.cardservice.ios")
                    .setAppStoreId("APP_STORE_ID")
                    .build()
            )
            .setNavigationInfoParameters(
                DynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(true)
                    .build()
            )
        // The listener picks one of three branches: QR_SEND, INFO with the bottom share form, or
        // INFO opening the share activity.
        dynamicLinkBuilder
            .otherPlatformParameters()
            .buildShortDynamicLink()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The share button is re-enabled only on success; onSendByQrCode disabled it.
                    viewState.enableShareButton()

                    // Registers the short link with type QR_SEND and the stored secret, renders
                    // the returned link as a QR bitmap, and hands everything to
                    // setQrSendCodeImage.
                    if (linkType == QrData.Type.QR_SEND) { //Share for SEND
                        val shortLink = (task.result as ShortDynamicLink).shortLink.toString()

                        interactor.getLink(
                            certificate = balance.certificate,
                            deeplinkType = "QR_SEND",
                            deeplink = shortLink,
                            qrCodeSecret = qrSecretCode
                        )
                            .schedulerIoToMain()
                            .subscribe({
                                giftyonLink = it.link
                                val disposable = interactor.getShareQrBitmap(giftyonLink)
                                    .schedulerIoToMain()
                                    .subscribe({ bitmap ->
                                        viewState.setQrSendCodeImage(
                                            typeOfLink = linkType,
                                            certificate = balance.certificate,
                                            quantity = quantity,
                                            giftyonDeeplink = giftyonLink,
                                            link = shortLink,
                                            shareQRImage = bitmap
                                        )
                                    }, {
                                        onError(it)
                                    })
                                disposeOnPresenterDestroy(disposable)

                            }, {
                                onError(it)
                            })
                    // Вызовем BottomShareForm
                    } else if (showBottomShareForm) {
                        // An INFO link with an empty secret, shown through setQrCodeImage for the
                        // bottom share form.
                        val shortLink = (task.result as ShortDynamicLink).shortLink.toString()
                        interactor.getLink(
                            certificate = balance.certificate,
                            deeplinkType = "INFO",
                            deeplink = shortLink,
                            qrCodeSecret = ""
                        )
                            .schedulerIoToMain()
                            .subscribe({
                                giftyonLink = it.link
                                val disposable = interactor.getShareQrBitmap(giftyonLink)
                                    .schedulerIoToMain()
                                    .subscribe({ bitmap ->
                                        viewState.setQrCodeImage(
                                            typeOfLink = linkType,
                                            certificate = balance.certificate,
                                            quantity = quantity,
                                            giftyonDeeplink = giftyonLink,
                                            link = shortLink,
                                            shareQRImage = bitmap
                                        )
                                    }, {
                                        onError(it)
                                    })

                                disposeOnPresenterDestroy(disposable)
                            }, {
                                onError(it)
                            })
                    } else { //Share for INFO
                        // The INFO path when showBottomShareForm is false: the same link and
                        // bitmap steps, but the result opens the sale-info share activity.
                        val shortLink = (task.result as ShortDynamicLink).shortLink.toString()
                        val disposable = interactor.getLink(
                            certificate = balance.certificate,
                            deeplinkType = "INFO",
                            deeplink = shortLink,
                            qrCodeSecret = ""
                        )
                            .schedulerIoToMain()
                            .subscribe({
                                giftyonLink = it.link
                                val disposable = interactor.getShareQrBitmap(giftyonLink)
                                    .schedulerIoToMain()
                                    .subscribe({ bitmap ->
                                        viewState.startCertificateSaleInfoShareActivity(
                                            typeOfLink = linkType,
                                            certificate = balance.certificate,
                                            quantity = quantity,
                                            giftyonDeeplink = giftyonLink,
                                            link = shortLink,
                                            shareQRImage = bitmap
                                        )
                                    }, {
                                        onError(it)
                                    })
                                disposeOnPresenterDestroy(disposable)
                            }, {
                                onError(it)
                            })
                        disposeOnPresenterDestroy(disposable)
                    }
                } else {
                    // On failure only the loading indicator is hidden, and the exception is logged
                    // when the task has one.
                    viewState.hideLoading()
                    task.exception?.let {
                        log(this, it)
                    }
                }
            }
    }

    /**
     * Builds three lines: author name, title and amount. A nominal of 0 gives the localized
     * absent-amount text. Otherwise nominal times quantity is followed by the currency character;
     * for example, nominal 500 and quantity 3 give "1500" plus the character. The string ends with
     * a newline.
     */
    fun getScannerDescription(quantity: Int): TextProvider {
        val partDescription = if (balance.certificate.nominal == 0)
            context.getString(R.string.qr_amount_absent)
        else
            "${balance.certificate.nominal * quantity} ${balance.certificate.currency.character}"
        return StringProvider(
            "${balance.certificate.authorName}\n${balance.certificate.title}\n$partDescription\n"
        )
    }

    /**
     * True only when the certificate's redeem mode is BAR.
     */
    fun isBarCodeRedeem() = balance.certificate.redeemMode == Certificate.RedeemMode.BAR

    /**
     * Each QR type maps to one action: a network lookup, a local navigation or a dialog. Types
     * without a branch fall into the empty else.
     */
    fun onQrDataReceive(data: QrData) {
        when (data.type) {
            QrData.Type.QR_SEND -> {
                viewState.showLoading()
                // The map returns Unit; only its side effects on certFromIssuer and
                // barcodeResponse matter to the subscriber.
                val single = interactor.getCertificatesByQr(data.id)
                    .map {
                        // Result 10000 marks a certificate coming from its issuer
                        if (it.result == 10000) {
                            certFromIssuer = true
                            barcodeResponse = it
                        }
                    }
                val disposable = single
                    .schedulerIoToMain()
                    .subscribe({
                        // The issuer path opens the redeem confirmation with the response data and
                        // its requestId as a string. Otherwise the scan counts as a completed
                        // receive and a success toast is shown.
                        if (certFromIssuer) {
                            viewState.hideLoading()
                            viewState.startConfirmRedeemActivityFromIssuer(
                                barcodeResponse.data,
                                barcodeResponse.data.requestId.toString()
                            )
                            certFromIssuer = false
                        } else {
                            viewState.showToastMessage(R.string.main_receive_by_qr_success)
                            viewState.hideLoading()
                        }
                    }, {
                        onError(it)
                    })
                disposeOnPresenterDestroy(disposable)
            }

            // Loads the certificate by the scanned id and opens the receive screen with it.
            QrData.Type.INFO -> {
                viewState.showLoading()
                val disposable = interactor.getCertificateById(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        viewState.startCertificateReceiveActivity(it)
                    }, {
                        onError(it)
                    })
                disposeOnPresenterDestroy(disposable)
            }

            // Makes no network call; the id is kept in addresseeId and the user confirms the send
            // in a dialog.
            QrData.Type.SEND -> {
                addresseeId = data.id
                viewState.showConfirmSendDialog()
            }

            // Authorizes a web session with the scanned id, then shows a success toast.
            QrData.Type.SITE -> {
                viewState.showLoading()
                val disposable = interactor.authOnWeb(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        viewState.showToastMessage(R.string.scanner_auth_site_success)
                    }, {
                        onError(it)
                    })
                disposeOnPresenterDestroy(disposable)
            }

            // Same lookup as onBarDataReceive, but uses the QR id as the barcode value and does
            // not show a loading indicator first.
            QrData.Type.REDEEM -> {
                val disposable = interactor.getCertificateInfoByBarcode(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        viewState.startConfirmRedeemActivity(it.data, data.id)
                    }, {
                        onError(it)
                    })
                disposeOnPresenterDestroy(disposable)
            }

            QrData.Type.INVOICE -> {
                // Passes the scanned id straight to the invoice payment screen.
                viewState.startInvoicePaymentActivity(data.id)
            }

            // Any non-zero result shows the server's own message text; a zero result shows the
            // fixed right-by-QR string. For example, result 0 shows R.string.right_by_qr_message.
            QrData.Type.RIGHT_SEND -> {
                val disposable = interactor.getRightRequestByQr(data.id)
                    .schedulerIoToMain()
                    .subscribe({
                        viewState.hideLoading()
                        if (it.result != 0)
                            viewState.showMessageDialogThis(it.message)
                        else
                            viewState.showMessageDialog(R.string.right_by_qr_message)
                    }, {
                        viewState.hideLoading()
                        onError(it)
                    })
                disposeOnPresenterDestroy(disposable)
            }
            else -> { }
        }
    }

}
