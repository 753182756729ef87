/*
 * Drives the purchase card of one certificate, which must be assigned first. onReceive opens
 * either the nominal dialog or the quantity dialog. getPaymentParameters feeds the payment SDK
 * with price times quantity, so a price of 1500 with quantity 3 charges 4500, and
 * Currency.getInstance throws unless priceCurrency.systemName is an ISO 4217 code. The returned
 * token reaches onPayment. onSendByQrCode builds a Firebase short link, registers it through the
 * interactor and shows a QR bitmap for the link that comes back.
 */
package ru.taltenia.obs.ui.main.purchase.card

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.exceptions.ServerException
import ru.taltenia.domain.interactors.main.purchase.PurchaseCardInteractor
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter
import ru.yoomoney.sdk.kassa.payments.TokenizationResult
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod

/**
 * Purchase card: choice of nominal and quantity, payment through Checkout's token, and the share
 * of an INFO link to the offer.
 */
@InjectViewState
class PurchaseCardPresenter @Inject constructor(
    private val interactor: PurchaseCardInteractor,
    private val gson: Gson
) : BasePresenter<PurchaseCardView>() {

    /**
     * Set by the activity from its extra before anything else reads it.
     */
    lateinit var certificate: Certificate
    var showVerification = true
    /**
     * Read by onPayment and the QR share; getPaymentParameters takes its quantity as an argument
     * and does not read this field.
     */
    var quantity = 1
    /**
     * The link returned by the interactor, kept from the flatMap step until the subscriber shows
     * it.
     */
    private var giftyonLink = ""

    /**
     * A multinominal certificate asks for the nominal first; the quantity follows in
     * onSendCertWithDiffNominal.
     */
    fun onReceive() {
        // multinominal is compared as the string "1"; any other value goes straight to the
        // quantity dialog.
        if (certificate.multinominal == "1") viewState.showChooseNominalDialog(certificate)
        else viewState.showQuantityDialog(certificate)
    }

    fun onSendCertWithDiffNominal() {
        viewState.showQuantityDialog(certificate)
    }

    /**
     * The amount is the price of the chosen nominal times the quantity, in its price currency.
     */
    fun getPaymentParameters(quantity: Int) = PaymentParameters(
        amount = Amount(BigDecimal(certificate.price * quantity), Currency.getInstance(certificate.priceCurrency.systemName)),
        title = certificate.title,
        subtitle = certificate.authorName,
        clientApplicationKey = CLIENT_APPLICATION_KEY,
        shopId = SHOP_ID,
        savePaymentMethod = SavePaymentMethod.OFF,
        paymentMethodTypes = setOf(PaymentMethodType.BANK_CARD)
    )

    /**
     * The order is created and paid with the token; a confirmation URL means 3-D Secure is still
     * needed.
     */
    fun onPayment(result: TokenizationResult) {
        viewState.showLoading()
        // Pays with the presenter's quantity field, not the argument given to
        // getPaymentParameters.
        interactor.onPay(certificate.id, quantity, result.paymentToken)
            .schedulerIoToMain()
            .subscribe({ url ->
                viewState.hideLoading()
                if (url.isBlank()) viewState.showSuccessPayDialog() else viewState.start3DSecure(url)
            }, {
                // A server error shows its own message; any other failure the general one
                onError(it)
                if (it !is ServerException) viewState.showNotSuccessPayDialog()
            })
            .disposeOnPresenterDestroy()
    }

    /**
     * Re-enables the share button once Firebase answers, whether or not it succeeds, before the QR
     * is ready.
     */
    fun onSendByQrCode(linkType: QrData.Type) {
        viewState.showLoading()
        // The certificate id and link type are serialized with Gson into the jsondata query
        // parameter.
        val link = Uri.parse("https://www.cardservice.example/ru/cert_info/?jsondata=" + gson.toJson(QrData(certificate.id, linkType)))
        // Firebase builds the short link asynchronously, and a task listener added without an
        // executor runs on the main thread, so the view state calls inside run there.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(link)
            .setDomainUriPrefix("https://links.cardservice.example")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.cardservice").build())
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
            .otherPlatformParameters()
            .buildShortDynamicLink()
            .addOnCompleteListener { task ->
                viewState.enableShareButton()
                if (task.isSuccessful) {
                    val shortLink = task.result.shortLink.toString()
                    // Registers the short link under type INFO; the interactor answers with its
                    // own link, and that link, not the short one, is encoded into the QR bitmap.
                    interactor.getLink(certificate, "INFO", shortLink, "")
                        .flatMap {
                            giftyonLink = it.link
                            interactor.getShareQrBitmap(it.link)
                        }
                        .schedulerIoToMain()
                        .subscribe({ bitmap ->
                            viewState.hideLoading()
                            // Both links reach the view together with the current quantity.
                            viewState.setQrInfoCodeImage(linkType, certificate, quantity, giftyonLink, shortLink, bitmap)
                        }, ::onError)
                        .disposeOnPresenterDestroy()
                } else {
                    viewState.hideLoading()
                    // A failed task that carries no exception reports nothing.
                    task.exception?.let(::onError)
                }
            }
    }

    companion object {
        private const val CLIENT_APPLICATION_KEY = "YOUR_CLIENT_APPLICATION_KEY"
        private const val SHOP_ID = "YOUR_SHOP_ID"
    }
}
