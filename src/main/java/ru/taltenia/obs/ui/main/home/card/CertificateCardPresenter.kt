/*
 * Runs the actions of a certificate card screen. Each action calls the interactor, switches
 * threads with schedulerIoToMain, reports results through viewState and sends failures to onError,
 * and most subscriptions end with disposeOnPresenterDestroy. Mutable fields are shared between
 * calls: balance, quantity and message are read by every action, and qrSecretCode and giftyonLink
 * are written by earlier steps and read by later ones. Sharing takes two stages. onSendByQrCode
 * builds a long link carrying Gson-serialized QrData, then createDynamicLink shortens it with
 * Firebase Dynamic Links and asks the interactor for the final link and a QR bitmap for the view.
 */
package ru.taltenia.obs.ui.main.home.card

import android.content.Context
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.log
import ru.taltenia.core_ui.provider.StringProvider
import ru.taltenia.core_ui.provider.TextProvider
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.home.CertificateCardInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class CertificateCardPresenter @Inject constructor(private val context: Context, private val gson: Gson, private val interactor: CertificateCardInteractor): BasePresenter<CertificateCardView>() {

    /**
     * Must be assigned before any other method runs, because every action reads its certificate or
     * certificateId; a read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var balance: Balance
    /**
     * Unit count used by the send, redeem and share calls; getScannerDescription takes its own
     * quantity argument, which shadows this field.
     */
    var quantity: Int = 0
    var message = ""
    /**
     * Holds the last link returned by interactor.getLink; getDeeplink and every successful
     * createDynamicLink path overwrite it.
     */
    var giftyonLink = ""
    /**
     * Secret returned by sendByQrCode, kept so the QR_SEND branch of createDynamicLink can pass it
     * to getLink once the short link exists.
     */
    var qrSecretCode = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }


    /**
     * Only stores the resulting link in giftyonLink; the view is not notified.
     */
    fun getDeeplink(deeplinkType: String, deeplink: String, qrCodeSecret: String) {
        interactor.getLink(balance.certificate, deeplinkType, deeplink, qrCodeSecret)
            .schedulerIoToMain()
            .subscribe({
                giftyonLink = it.link
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
    }

    /**
     * Only the first element of the refreshed list replaces balance, after which the view redraws
     * the card.
     */
    fun updateCertInfo() {
        interactor.updateCertifictateInfo(balance.certificateId)
            .schedulerIoToMain()
            .subscribe({
                balance = it.first()
                viewState.updateCertificateCard()
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
    }

    fun configUI()
    {
        interactor.configUI().schedulerIoToMain().subscribe({},{
            onError(it)
        })
    }

    /**
     * Send and redeem share the same flow: only qrData.id is used, and on success a toast is shown
     * and the main activity is started.
     */
    fun onSend(qrData: QrData) {
        interactor.sendCertificate(balance.certificate, quantity, qrData.id, message)
                .schedulerIoToMain()
                .subscribe({
                    viewState.showToastMessage(R.string.scanner_success_operation)
                    viewState.startMainActivity()
                },{
                    onError(it)
                }).disposeOnPresenterDestroy()
    }

    fun onRedeem(qrData: QrData) {
        interactor.useCertificate(balance.certificate, quantity, qrData.id, message)
                .schedulerIoToMain()
                .subscribe({
                    viewState.showToastMessage(R.string.scanner_success_operation)
                    viewState.startMainActivity()
                },{
                    onError(it)
                }).disposeOnPresenterDestroy()
    }

    /**
     * Unlike onRedeemByBarcode, this shows a loader and passes true as the last flag; a null
     * secret, pin or expireDate throws at the !! operator.
     */
    fun onRedeemPartnerCert()
    {
        viewState.showLoading()
        interactor.getBarcodeDataForRedeem(balance.certificate.id, quantity,message).schedulerIoToMain().subscribe({ barcodeData ->
            viewState.hideLoading()
            viewState.startCertificateRedeemActivity(balance.certificate, quantity, message, barcodeData.secret!!, barcodeData.pin!!, barcodeData.expireDate!!,true)
        }, {
            onError(it)
        }).disposeOnPresenterDestroy()
    }

    fun onRedeemByBarcode() {
        // A partner value of 1 skips the barcode request and opens the redeem warning screen; any
        // other value fetches barcode data and opens redeem with flag false.
        if(balance.certificate.partner != 1)
        {
            interactor.getBarcodeDataForRedeem(balance.certificate.id, quantity,message).schedulerIoToMain().subscribe({ barcodeData ->
                viewState.startCertificateRedeemActivity(balance.certificate, quantity,message, barcodeData.secret!!, barcodeData.pin!!, barcodeData.expireDate!!,false)
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
        }
        else
            viewState.startRedeemInfoActivity(balance.certificate.redeemWarning)
    }

    fun onDelete()
    {
        interactor.deleteCertificate(balance.certificateId).
                schedulerIoToMain().subscribe({
                    viewState.showToastMessage(R.string.delete_confirm_success)
                    viewState.startMainActivity()
                },{
                    onError(it)
                }).disposeOnPresenterDestroy()
    }


    /**
     * showBottomShareForm only matters for INFO; QR_SEND always shows the share form, and any
     * other type makes no request after the loader is shown and the button is disabled.
     */
    fun onSendByQrCode(linkType: QrData.Type, showBottomShareForm:Boolean = true) {
        viewState.showLoading()
        viewState.disableShareButton()
       var link = Uri.parse("")
       when(linkType)
       {
           // QR_SEND needs a server secret first; it is saved in qrSecretCode and also wrapped in
           // QrData, whose JSON becomes the jsondata query value.
           QrData.Type.QR_SEND -> {
               interactor.sendByQrCode(balance.certificateId, quantity, message)
                   .schedulerIoToMain()
                   .subscribe({
                       viewState.hideLoading()
                       qrSecretCode = it.secret!!
                       link = Uri.parse("https://www.gift-shop.example/ru/transfer_info/?jsondata=" + gson.toJson(QrData(it.secret!!, linkType)))
                       createDynamicLink(link, linkType)
                   }, {
                       onError(it)
                   }).disposeOnPresenterDestroy()
           }
           // INFO needs no request, because the certificateId itself goes into QrData and the link
           // is built at once.
           QrData.Type.INFO -> {
              link = Uri.parse("https://www.gift-shop.example/ru/cert_info/?jsondata=" + gson.toJson(QrData(balance.certificateId, linkType)))
               viewState.hideLoading()
               createDynamicLink(link, linkType, showBottomShareForm)

           }
           else -> {}
       }
    }


    /**
     * Shortening is asynchronous, and the view is updated only inside the completion listener
     * after the interactor has returned the final link and its QR bitmap.
     */
    fun createDynamicLink(link: Uri, linkType: QrData.Type,showBottomShareForm:Boolean = true) {
        viewState.showLoading()
        // run returns its last expression, the result of otherPlatformParameters(), and that value
        // is what buildShortDynamicLink is called on.
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink().run {
            setLink(link)
            setDomainUriPrefix("https://links.gift-shop.example")
            setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.example.giftshop")
                            .build()
            )
            setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.giftshop.ios")
                            .setAppStoreId("APP_STORE_ID")
                            .build()
            )
            setNavigationInfoParameters(
                    DynamicLink.NavigationInfoParameters.Builder()
                            .setForcedRedirectEnabled(true)
                            .build()
            )
            otherPlatformParameters()
        }
        builder.buildShortDynamicLink()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        viewState.enableShareButton()
                        // QR_SEND passes the stored qrSecretCode, while both INFO paths pass an
                        // empty secret; inside apply, this is the short link string handed to the
                        // view next to giftyonLink.
                        if(linkType == QrData.Type.QR_SEND) {
                            task.result.shortLink.toString().apply {
                                interactor.getLink(balance.certificate,"QR_SEND", this, qrSecretCode).schedulerIoToMain().subscribe({
                                    giftyonLink = it.link
                                    interactor.getShareQrBitmap(giftyonLink)
                                            .schedulerIoToMain()
                                            .subscribe({
                                                viewState.setQrSendCodeImage(linkType, balance.certificate, quantity, giftyonLink, this, it)
                                            }, {
                                                onError(it)
                                            }).disposeOnPresenterDestroy()
                                },{
                                    onError(it)
                                })

                            }
                        }
                        else
                        {
                            // When true, the QR is shown in the bottom share form through
                            // setQrCodeImage; when false, the sale-info share activity opens with
                            // the same arguments.
                            if(showBottomShareForm) {
                                task.result.shortLink.toString().apply {
                                    interactor.getLink(balance.certificate,"INFO", this, "").schedulerIoToMain().subscribe({
                                        giftyonLink = it.link
                                        interactor.getShareQrBitmap(giftyonLink)
                                                .schedulerIoToMain()
                                                .subscribe({
                                                    viewState.setQrCodeImage(linkType, balance.certificate, quantity, giftyonLink, this, it)
                                                }, {
                                                    onError(it)
                                                }).disposeOnPresenterDestroy()
                                    },{
                                        onError(it)
                                    })
                                }
                            }
                            else
                            {
                                task.result.shortLink.toString().apply {
                                    interactor.getLink(balance.certificate,"INFO", this, "").schedulerIoToMain().subscribe({
                                        giftyonLink = it.link
                                      interactor.getShareQrBitmap(giftyonLink)
                                                    .schedulerIoToMain()
                                                    .subscribe({
                                                        viewState.startCertificateSaleInfoShareActivity(linkType, balance.certificate, quantity, giftyonLink, this, it )
                                                    }, {
                                                        onError(it)
                                                    }).disposeOnPresenterDestroy()
                                    },{
                                        onError(it)
                                    }).disposeOnPresenterDestroy()
                                }
                            }
                        }
                    } else {
                        // On failure loading is hidden, the share button is enabled again and
                        // the error goes to onError.
                        viewState.hideLoading()
                        viewState.enableShareButton()
                        // If the failed task carries no exception, nothing is logged or reported.
                        task.exception?.let {
                            log(exception = it)
                            onError(it)
                        }
                    }
                }
    }



    /**
     * Builds author, title and amount lines, each followed by a newline. A nominal of 0 shows the
     * absent-amount string; otherwise nominal times quantity is followed by the currency
     * character, so nominal 500 and quantity 3 give 1500 and the symbol.
     */
    fun getScannerDescription(quantity: Int): TextProvider {
        return StringProvider((balance.certificate.authorName + "\n" + balance.certificate.title + "\n" + (if (balance.certificate.nominal == 0) context.getString(R.string.qr_amount_absent) else (balance.certificate.nominal * quantity).toString() + " " + balance.certificate.currency.character) + "\n"))
    }

    /**
     * True only for redeem mode BAR.
     */
    fun isBarCodeRedeem(): Boolean {
        return balance.certificate.redeemMode == Certificate.RedeemMode.BAR
    }


}
