/*
 * Builds a shareable link and QR code for the certificate held in balance. onSendByQrCode shows
 * loading, disables the share button and uses Gson to serialise a QrData of type INFO into a URL.
 * It passes that URL to createDynamicLink, which asks Firebase Dynamic Links for a short link. On
 * success the short link goes to the interactor's getLink; the returned link is stored in
 * giftyonLink and turned into a QR bitmap, which the view receives along with the certificate,
 * quantity and both links. Failures in these later steps go to onError.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.home.CertificateSaleInfoShareInteractor
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class CertificateSaleInfoSharePresenter @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val interactor: CertificateSaleInfoShareInteractor
) : BasePresenter<CertificateSaleInfoShareView>() {

    /**
     * Must be assigned before onSendByQrCode, which reads it; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var balance: Balance
    /**
     * Passed unchanged to setQrCodeImage; this presenter never changes it itself.
     */
    var quantity = 0
    var message = ""
    /**
     * Holds the link returned by getLink, and stays empty until the first successful request.
     */
    var giftyonLink = ""
    var qrSecretCode = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    /**
     * The share button stays disabled until the short link request completes; on failure it is
     * enabled again so the user can retry.
     */
    fun onSendByQrCode(showBottomShareForm: Boolean = true) {
        viewState.showLoading()
        viewState.disableShareButton()

        // The same INFO type goes into the QrData payload and is passed on, so setQrCodeImage
        // knows which kind of link it is showing.
        val linkType = QrData.Type.INFO

        val qrData = QrData(
                id = balance.certificateId,
                type = linkType
        )

        // The JSON text is placed straight after jsondata=, and toUri parses the whole string as
        // given.
        val json = gson.toJson(qrData)
        val link = "https://www.shop.example/ru/cert_info/?jsondata=$json"

        createDynamicLink(link.toUri(), linkType, showBottomShareForm)
    }

    fun createDynamicLink(link: Uri,
                          linkType: QrData.Type,
                          showBottomShareForm: Boolean = true) {
        // Firebase returns a Task; the listener below runs once that task completes, whether or
        // not the short link was built.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix("https://links.shop.example")
                .setAndroidParameters(
                        DynamicLink.AndroidParameters.Builder("com.example.shop").build()
                )
                .setIosParameters(
                        DynamicLink.IosParameters.Builder("com.example.shop.ios")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build()
                )
                .setNavigationInfoParameters(
                        DynamicLink.NavigationInfoParameters.Builder()
                                .setForcedRedirectEnabled(true)
                                .build()
                )
                .otherPlatformParameters()
                .buildShortDynamicLink()
                .addOnCompleteListener {
                    // Loading is hidden and the share button is enabled on both paths.
                    if (it.isSuccessful) {
                        viewState.enableShareButton()
                        // it.result is read only on the successful path, where the task has a
                        // result.
                        val shortLink = it.result.shortLink.toString()

                        // Requests the app's own link for the certificate using the short link;
                        // inside the subscription, it refers to this response rather than to the
                        // Task.
                        interactor.getLink(balance.certificate, "INFO", shortLink, "")
                                .schedulerIoToMain()
                                .subscribe({

                                    viewState.hideLoading()

                                    giftyonLink = it.link

                                    // The QR bitmap is requested for giftyonLink, not for the
                                    // Firebase short link, which reaches the view as a separate
                                    // argument.
                                    interactor.getShareQrBitmap(giftyonLink)
                                            .schedulerIoToMain()
                                            .subscribe({ qrBitmap ->
                                                viewState.setQrCodeImage(linkType, balance.certificate, quantity, giftyonLink, shortLink, qrBitmap)
                                            }, ::onError)
                                            .disposeOnPresenterDestroy()
                                }, ::onError)
                    } else {

                        viewState.hideLoading()
                        viewState.enableShareButton()
                        // When the task fails without an exception, nothing is logged and onError
                        // is not called; the view only drops the loading state.
                        it.exception?.let { exception ->
                            log(exception)
                            onError(exception)
                        }

                    }
                }
    }

    /**
     * Reads the commission from the interactor on each call and passes it straight to the view.
     */
    fun setCommissionText() {
        viewState.setCommissionText(interactor.commission)
    }
}
