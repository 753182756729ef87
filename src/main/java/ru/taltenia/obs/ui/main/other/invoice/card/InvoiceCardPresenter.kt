/*
 * Drives the invoice card screen: on first attach it turns the invoice id into a Firebase short
 * dynamic link and has the interactor render that short link as a QR bitmap. Sharing is refused
 * for paid invoices. Sending by QR code builds a second short link with the same parameters and
 * opens a share dialog with it. The invoice must be assigned before the view attaches or any
 * handler runs, since each path reads it.
 */
package ru.taltenia.obs.ui.main.other.invoice.card

import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toUri

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCardInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class InvoiceCardPresenter @Inject constructor(
        private val interactor: InvoiceCardInteractor,
        private val gson: Gson
) : BasePresenter<InvoiceCardView>() {

    /**
     * Set by the caller; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var invoice: Invoice

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The query carries QrData serialized to JSON by Gson, so the link encodes the invoice id
        // together with the INVOICE type.
        val link = "https://www.shop.example/ru/cert_invoice/?jsondata=${gson.toJson(QrData(invoice.id, QrData.Type.INVOICE))}"
        // Short-link creation is asynchronous; the listener runs once the Task completes, on the
        // main thread since no executor is given.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(link.toUri())
                .setDomainUriPrefix("https://links.shop.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.shopapp").build())
                .setIosParameters(DynamicLink.IosParameters.Builder("com.example.shopiosapp").setAppStoreId("APP_STORE_ID").build())
                .setNavigationInfoParameters(DynamicLink.NavigationInfoParameters.Builder().setForcedRedirectEnabled(true).build())
                .otherPlatformParameters()
                .buildShortDynamicLink()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val shortLink = task.result.shortLink.toString()
                        // The short link, not the long one, is rendered into the QR image; a
                        // rendering failure goes to onError.
                        val disposable = interactor.getShareQrBitmap(shortLink)
                                .schedulerIoToMain()
                                .subscribe(
                                        { viewState.setQrCodeImage(it) },
                                        { onError(it) }
                                )
                        // The subscription is handed to disposeOnPresenterDestroy rather than left
                        // running on its own.
                        disposeOnPresenterDestroy(disposable)
                    } else {
                        // A failed link here is only logged: the view gets no QR image and no
                        // error message, unlike in createDynamicLink.
                        task.exception?.let { log(it) }
                    }
                }
    }

    /**
     * shareQrCode is a one-execution command, so a view that reattaches later does not start the
     * share again.
     */
    fun onShare() {
        if(invoice.isPaid){
            viewState.showToastMessage(R.string.invoice_already_paid)
        } else{
            viewState.shareQrCode()
        }
    }

    /**
     * Only the INVOICE type produces a link; the bitmap passed in is not used here but is carried
     * through to the share dialog.
     */
    fun onSendByQrCode(linkType: QrData.Type, qrShareImage: Bitmap) {
        viewState.showLoading()
        viewState.disableShareButton()
        var link = "".toUri()
        when (linkType) {
            QrData.Type.INVOICE -> {
                link = "https://www.shop.example/ru/cert_invoice/?jsondata=${gson.toJson(QrData(invoice.id, linkType))}".toUri()
                // Loading is hidden before the short link resolves, while the share button stays
                // disabled until createDynamicLink completes.
                viewState.hideLoading()
                createDynamicLink(link, linkType, qrShareImage)
            }
            else -> {}
        }

    }

    /**
     * Same builder settings as onFirstViewAttach, but the short link goes to the share dialog
     * instead of the QR renderer.
     */
    fun createDynamicLink(link: Uri, linkType: QrData.Type, qrShareImage: Bitmap) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix("https://links.shop.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.shopapp").build())
                .setIosParameters(DynamicLink.IosParameters.Builder("com.example.shopiosapp").setAppStoreId("APP_STORE_ID").build())
                .setNavigationInfoParameters(DynamicLink.NavigationInfoParameters.Builder().setForcedRedirectEnabled(true).build())
                .otherPlatformParameters()
                .buildShortDynamicLink()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val shortLink = task.result.shortLink.toString()


                        // The button is re-enabled once the link resolves, on success or failure.
                        viewState.enableShareButton()
                        viewState.showShareLinkDialog(linkType, invoice.certificate, invoice.quantity, shortLink, qrShareImage, invoice)
                    } else {
                        viewState.enableShareButton()
                        // If the failed Task carries no exception, only the button is re-enabled
                        // and nothing is logged or reported.
                        task.exception?.let {
                            log(it)
                            onError(it)
                        }
                    }
                }
    }

}
