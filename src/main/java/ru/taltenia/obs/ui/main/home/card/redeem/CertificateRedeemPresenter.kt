/*
 * Drives the certificate redeem screen, and certificate, secret and, for partner certificates,
 * expireDate must be set before the first view attaches, because onFirstViewAttach reads them.
 * Partner certificates (partner == 1) show their expiry date and a delayed info dialog, while
 * other certificates run a two-minute countdown that closes the screen. In both cases the secret
 * is wrapped in a REDEEM QrData link, shortened through Firebase Dynamic Links and drawn as a QR
 * bitmap by the interactor. While the screen is resumed, a REDEEMED push refreshes the UI config,
 * stops the countdown and opens the main activity. onSendByQrCode and createDynamicLink build the
 * same kind of short link for sharing.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.TimerTask
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.Timer
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.dagger.PushConnector
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.redeeem.CertificateRedeemInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class CertificateRedeemPresenter @Inject constructor(
    private val interactor: CertificateRedeemInteractor,
    private val connector: PushConnector,
    private val gson: Gson
) : BasePresenter<CertificateRedeemView>() {

    lateinit var certificate: Certificate
    lateinit var secret: String
    lateinit var pin: String
    lateinit var expireDate: String
    /**
     * The timer is only initialised for non-partner certificates, so the REDEEMED push checks it
     * before stopping it.
     */
    private lateinit var timer: Timer
    /**
     * When true, the partner branch skips the info dialog that is otherwise posted after 2
     * seconds.
     */
    var fromHistory: Boolean = false


    /**
     * This listener is registered only between onResume and onPause. Any operator other than
     * "REDEEMED" is ignored, and the success flag is never read.
     */
    private val onReceiveMessage = object : PushConnector.OnReceiveMessage {
        override fun onReceive(operator: String, success: Boolean) {
            if (operator == "REDEEMED")
                // The main activity opens only after configUI completes; if configUI fails,
                // onError is called and the screen stays open.
                schedulerIoToMain(interactor.configUI()).subscribe({
                    if (this@CertificateRedeemPresenter::timer.isInitialized)
                        this@CertificateRedeemPresenter.timer.stop()
                    viewState.startMainActivity()
                }, {
                    onError(it)
                })
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (certificate.partner == 1) {
            // The configUI result is discarded, and only its error is reported.
            schedulerIoToMain(interactor.configUI()).subscribe({ }, {
                onError(it)
            })
            viewState.setTime(expireDate)
            if (!fromHistory) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    viewState.showMessageDialog(R.string.certificate_redeem_partner_cert_info)
                }, 2000)
                // Removing every pending callback when the presenter is destroyed keeps the dialog
                // from being posted after the presenter is gone.
                disposeOnPresenterDestroy(Disposables.fromAction { handler.removeCallbacksAndMessages(null) })
            }
        } else {
            // Two-minute countdown shown as mm:ss; the screen closes when it ends
            timer = Timer.Builder().setFrom(120L * 1000L).setTo(0L).setOnTickListener {
                // For example, with 65000 ms left this gives 1 minute and 5 seconds, which is
                // shown as "01:05".
                val minutes: Long = it / 1000 / 60
                val seconds: Long = it / 1000 % 60

                // Values below 10 get a leading zero so both fields stay two digits wide.
                val out_seconds: String = if (seconds > 9) "$seconds" else "0$seconds"
                val out_minutes: String = if (minutes > 9) "$minutes" else "0$minutes"

                viewState.setTime("$out_minutes:$out_seconds")
            }.setOnTickEndListener {
                // When the countdown reaches 0, the view is told to finish.
                viewState.finish()
            }.build()
            timer.start()
        }
        // The secret is serialized with Gson into the jsondata query parameter of the long link.
        val link = Uri.parse(
            "https://www.shop.example/ru/redeem/?jsondata=" + gson.toJson(
                QrData(
                    this.secret,
                    QrData.Type.REDEEM
                )
            )
        )
        // The long link is shortened asynchronously. On success, the short link is turned into a
        // QR bitmap on the io scheduler and shown on the main thread. On failure, the exception is
        // only logged and no QR image appears.
        otherPlatformParameters(
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.example.app")
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.iosapp")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build()
                )
                .setNavigationInfoParameters(
                    DynamicLink.NavigationInfoParameters.Builder()
                        .setForcedRedirectEnabled(true)
                        .build()
                )
        ).buildShortDynamicLink().addOnCompleteListener {task ->
            if (task.isSuccessful) {
                val shortLink = task.result.shortLink.toString()
                val disposable: Disposable = schedulerIoToMain(interactor.getShareQrBitmap(shortLink)).subscribe({
                    viewState.setQrCodeImage(it)
                }, ::onError)
                // This ties the QR subscription to the presenter's lifetime.
                disposeOnPresenterDestroy(disposable)
            } else {
                task.exception?.let { log(it) }
            }
        }
    }

    /**
     * Only REDEEM builds a link. For that type, loading is hidden before the asynchronous
     * shortening starts, and createDynamicLink then shows the share dialog.
     */
    fun onSendByQrCode(linkType: QrData.Type, qrShareImage: Bitmap, quantity: Int) {
        viewState.showLoading()
        val link: Uri = Uri.parse("")
        when (linkType) {
            QrData.Type.REDEEM -> {
                val link = Uri.parse(
                    "https://www.shop.example/ru/redeem/?jsondata=" + gson.toJson(
                        QrData(
                            this.secret,
                            linkType
                        )
                    )
                )
                viewState.hideLoading()
                createDynamicLink(link, linkType, qrShareImage, quantity)
            }
            else -> {}
        }
    }

    /**
     * Uses the same short-link parameters as onFirstViewAttach. On success it opens the share
     * dialog with the link type, the current certificate, the quantity, the short link and the
     * bitmap; on failure it only logs the exception, so no dialog appears.
     */
    fun createDynamicLink(
        link: Uri,
        linkType: QrData.Type,
        qrShareImage: Bitmap,
        quantity: Int
    ) {
        otherPlatformParameters(
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.example.app")
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.iosapp")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build()
                )
                .setNavigationInfoParameters(
                    DynamicLink.NavigationInfoParameters.Builder()
                        .setForcedRedirectEnabled(true)
                        .build()
                )
        ).buildShortDynamicLink().addOnCompleteListener {
            if (it.isSuccessful) {
                val shortLink = it.result.shortLink.toString()
                viewState.showShareLinkDialog(
                    linkType,
                    this.certificate,
                    quantity,
                    shortLink,
                    qrShareImage
                )
            } else {
                it.exception?.let { exception -> log(exception) }
            }
        }
    }

    fun onResume() {
        // This pairs with onPause so that pushes are handled only while the screen is resumed.
        connector.addOnReceiveMessage(onReceiveMessage)
    }

    fun onPause() {
        connector.removeOnReceiveMessage(onReceiveMessage)
    }

    /**
     * For non-partner certificates, the timer set in onFirstViewAttach is stopped. For partner
     * certificates, SignalChange.property1 is reset to an empty string instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (certificate.partner == 1) {
            SignalChange.property1 = ""
        } else {
            timer.stop()
        }
    }

}
