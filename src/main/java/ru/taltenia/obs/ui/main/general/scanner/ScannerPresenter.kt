/*
 * Drives the scanner screen. On first attach it shows the user's own QR code. Each decoded scan is
 * sorted into a short dynamic link, a barcode, a web-shop link or QR JSON, then sent to the view
 * as a result or as an error toast. Push messages reach onReceiveMessage only between onResume and
 * onPause. They move the screen to main, history or rights history, chosen by operator name and
 * success flag.
 */
package ru.taltenia.obs.ui.main.general.scanner

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.zxing.Result
import javax.inject.Inject
import me.dm7.barcodescanner.zxing.ZXingScannerView
import moxy.InjectViewState
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.dagger.PushConnector
import ru.taltenia.domain.entities.qr.BarData
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.entities.qr.QrWebData
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class ScannerPresenter @Inject constructor(

    private val prefs: PreferenceStorage,
    private val gson: Gson,
    private val connector: PushConnector

) : BasePresenter<ScannerView>(), ZXingScannerView.ResultHandler {

    companion object {
        /**
         * Any scan of exactly 13 characters that is not a dynamic link becomes BarData before the
         * shop and JSON checks run; a 12- or 14-character text falls through to those checks.
         */
        private const val BAR_CODE_LENGTH = 13
    }

    /**
     * Unknown operator names are ignored. REDEEMING and RECEIVING_RIGHTS go to a history screen
     * only on success, and every other known case goes to the main screen.
     */
    private val onReceiveMessage = object : PushConnector.OnReceiveMessage {
        override fun onReceive(operator: String, success: Boolean) {
            when (operator) {
                "REDEEMING" -> {
                    if (success) {
                        viewState.startHistoryActivity()
                    } else {
                        viewState.startMainActivity()
                    }
                }
                "RECEIVING_OBS" -> {
                    viewState.startMainActivity()
                }
                "RECEIVING_RIGHTS" -> {
                    if (success) {
                        viewState.startHistoryRightsActivity()
                    } else {
                        viewState.startMainActivity()
                    }
                }
                "INFO" -> {
                    viewState.startMainActivity()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs once for the presenter, not on each view re-creation; the AddToEnd setQrCode command
     * replays the bitmap to any view that attaches later.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val jsonData = gson.toJson(QrData(prefs.publicUserId, QrData.Type.SEND))
        val qrCode = CodeGenerator.generateQrCode(jsonData)!!
        viewState.setQrCode(qrCode)
    }

    override fun handleResult(rawResult: Result) {
        parse(rawResult.text)
    }

    /**
     * When a key repeats in the query, getQueryParameter returns its first value, so the later
     * values are dropped.
     */
    fun getQueryKeyValueMap(uri: Uri): HashMap<String,String> {
        val keyValueMap = HashMap<String,String>()
        for (key in uri.queryParameterNames) {
            keyValueMap[key as String] = uri.getQueryParameter(key) as String
        }
        return keyValueMap
    }

    /**
     * The branches are tried in order: dynamic link, 13-character barcode, text containing the
     * shop host, then QrData JSON. Only the link branch is asynchronous, so parse returns before
     * that branch's result or toast arrives.
     */
    fun parse(text: String) {

        // Every link the app builds is a short dynamic link under a "https://links." domain prefix.
        // This is a substring match, so the link prefix may appear anywhere in the scanned text.
        if (text.contains("https://links.")) {
            // Dynamic link: the QR payload is carried in the "jsondata" query parameter
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(text))
                .addOnSuccessListener { pendingDynamicLinkData ->
                    val deepLink: Uri?
                    if (pendingDynamicLinkData == null || pendingDynamicLinkData.link == null) {
                        viewState.showToastMessage(R.string.scanner_error)
                    } else {
                        deepLink = pendingDynamicLinkData.link
                        try {
                            val resultKeys = getQueryKeyValueMap(deepLink!!)
                            // A missing "jsondata" key passes null into fromJson. A null result
                            // or a parse error ends in the error toast.
                            val data = gson.fromJson(resultKeys["jsondata"], QrData::class.java)

                            if (data == null) {
                                viewState.showToastMessage(R.string.scanner_error)
                            } else {
                                viewState.setResult(data)
                            }
                            System.out.print(resultKeys)
                        } catch (ex: Exception) {
                            viewState.showToastMessage(R.string.scanner_error)
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    log(exception)
                }
        } else {
            try {
                if (text.length == BAR_CODE_LENGTH) {
                    viewState.setResult(BarData(text))
                } else if(text.contains("app.shop.example")){
                    val qrCode = QrWebData(text)
                    viewState.setResult(qrCode)
                }else {
                    // Text that is not valid QrData JSON throws and lands in the catch below,
                    // which shows the error toast.
                    val data = gson.fromJson(text, QrData::class.java)
                    viewState.setResult(data)
                }
            } catch (ex: Exception) {
                viewState.showToastMessage(R.string.scanner_error)
            }
        }
    }

    /**
     * Must be paired with onPause; the same listener object is reused so that
     * removeOnReceiveMessage can find it.
     */
    fun onResume() {
        connector.addOnReceiveMessage(onReceiveMessage)
    }

    fun onPause() {
        connector.removeOnReceiveMessage(onReceiveMessage)
    }
}
