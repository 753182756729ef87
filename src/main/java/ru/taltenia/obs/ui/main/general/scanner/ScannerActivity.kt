/*
 * Scans codes with the camera and hands what it finds to ScannerPresenter, which answers through
 * the ScannerView calls below. setResult returns the data and finishes, the start calls reopen
 * MainActivity, and showToastMessage reports a failed read. A gallery image takes two activity
 * results: the picked image goes to ScannerFromGalleryActivity, and its text then goes to
 * presenter.parse. With address recognition on, a toggle swaps the camera for a layout showing the
 * QR image from setQrCode. The camera runs only while the scanner layout is shown and the screen
 * is resumed.
 */
package ru.taltenia.obs.ui.main.general.scanner

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.view.isVisible
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startGallery
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.provider.TextProvider
import ru.taltenia.domain.entities.qr.ScannerData
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.databinding.ActivityScannerBinding
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity
import ru.taltenia.obs.ui.main.general.scanner.help.HelpActivity
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.taltenia.obs.utils.ShareUtils

/**
 * Reads a code with the camera (or from a gallery image) and returns it as the "data" extra; with
 * recognizeAddress it can also show the user's own address QR. Set up by the Config in "config".
 */
class ScannerActivity : BaseActivity(), ScannerView {

    @InjectPresenter
    internal lateinit var presenter: ScannerPresenter

    @Inject
    internal lateinit var provider: Provider<ScannerPresenter>

    @ProvidePresenter
    fun provide(): ScannerPresenter = provider.get()

    private lateinit var binding: ActivityScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, where Moxy asks provide() for the presenter.
        Dagger.app.main.provide().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Some callers start the scanner without a config: the defaults apply then
        val config = intent.getSerializableExtra(CONFIG) as? Config ?: Config()
        with(binding) {
            // A missing text leaves the layout's own text in place. For example, with hint null
            // and buttonHint set, buttonHint fills bottomTitle and successMessageIdProvider is
            // never reached.
            config.title?.let { topTitle.text = it.provide(this@ScannerActivity) }
            (config.hint ?: config.buttonHint ?: config.successMessageIdProvider)
                ?.let { bottomTitle.text = it.provide(this@ScannerActivity) }
            (config.description ?: config.buttonText)?.let { bottomSubtitle.text = it.provide(this@ScannerActivity) }

            back.setVisible(config.enableBackButton)
            back.setOnClickListener { finish() }
            toggleButtonsGroup.setVisible(config.recognizeAddress)
            // Single selection with selection required keeps exactly one button checked, so the
            // user can never hide both layouts at once.
            toggleButtonsGroup.isSingleSelection = true
            toggleButtonsGroup.isSelectionRequired = true
            // The scanner button is checked before the listener is added, so this first check does
            // not start the camera here; onResume does that.
            toggleButtonsGroup.check(btnScanner.id)
            // A switch fires an unchecked event for the old button and a checked one for the new
            // button. Only the checked event is acted on, so showQrLayout runs once per switch.
            toggleButtonsGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) showQrLayout(checkedId == btnQrCode.id)
            }
            scanFromGalleryButton.setVisible(config.useGallery)
            scanFromGalleryButton.setOnClickListener { startGallery(REQUEST_GALLERY) }
            helpButton.setOnClickListener {
                // Help receives the texts as they are on screen now, that is after the config has
                // filled them.
                start(HelpActivity::class) {
                    putExtra(HelpActivity.TITLE, topTitle.text.toString())
                    putExtra(HelpActivity.DESCRIPTION, bottomSubtitle.text.toString())
                }
            }
            share.setOnClickListener {
                ShareUtils.share(this@ScannerActivity, ScreenshotUtils.loadBitmapFromView(qrContainer))
            }
            // qrLayout starts hidden to match the checked scanner button; onResume reads its
            // visibility to decide whether to start the camera.
            sendByQr.makeGone()
            qrLayout.makeGone()
        }
    }

    private fun showQrLayout(show: Boolean) = with(binding) {
        qrLayout.setVisible(show)
        scannerLayout.setVisible(!show)
        if (show) scanner.stopCamera() else scanner.startCamera()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume and before the camera starts, so the first decoded frame
        // already reaches the presenter.
        binding.scanner.setResultHandler(presenter)
        if (!binding.qrLayout.isVisible) binding.scanner.startCamera()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.stopCamera()
        presenter.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing intent ends either gallery step without a scan.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // First step: the Uri of the picked image is forwarded to ScannerFromGalleryActivity,
            // which answers under REQUEST_GALLERY_SCAN.
            REQUEST_GALLERY -> startActivityForResult(
                Intent(this, ScannerFromGalleryActivity::class.java).setData(data.data), REQUEST_GALLERY_SCAN
            )
            // Second step: a missing RESULT extra is ignored; otherwise the text is parsed as a
            // scanned code.
            REQUEST_GALLERY_SCAN -> data.getStringExtra(ScannerFromGalleryActivity.RESULT)?.let(presenter::parse)
        }
    }

    /**
     * A code that cannot be read ends in this toast; the camera is then handed the next frame.
     */
    override fun showToastMessage(stringId: Int) {
        super.showToastMessage(stringId)
        binding.scanner.resumeCameraPreview(presenter)
    }

    override fun setResult(data: ScannerData) {
        // The caller reads the result under the "data" key; finishing right away delivers
        // RESULT_OK to it.
        setResult(RESULT_OK, Intent().putExtra("data", data))
        finish()
    }

    override fun setQrCode(bitmap: Bitmap) {
        binding.qrCodeImage.setImageBitmap(bitmap)
    }

    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }

    override fun startHistoryActivity() {
        startAsRoot(MainActivity::class) { putExtra("screen_id", 2) }
    }

    override fun startHistoryRightsActivity() {
        startAsRoot(MainActivity::class) {
            putExtra("screen_id", 2)
            putExtra("child_screen_id", 101)
        }
    }

    /**
     * Callers name only the fields they need. Texts: title on top, hint (else buttonHint, else
     * successMessageIdProvider) and description (else buttonText) below the camera.
     */
    data class Config(
        val title: TextProvider? = null,
        val hint: TextProvider? = null,
        val description: TextProvider? = null,
        val buttonHint: TextProvider? = null,
        val buttonText: TextProvider? = null,
        val successMessageIdProvider: TextProvider? = null,
        val recognizeAddress: Boolean = false,
        val recognizeCertificate: Boolean = false,
        val isCertificate: Boolean = false,
        val enableBackButton: Boolean = false,
        val useGallery: Boolean = false,
        val isTransfer: Boolean = false,
        val mode: Int = 0,
        val numberOfCode: Int = 0
    ) : Serializable

    /**
     * CONFIG is the extra key for Config. An extra of any other type under this key falls back to
     * Config() in onCreate.
     */
    companion object {
        const val CONFIG = "config"
        /**
         * These two codes tell the gallery pick apart from the gallery scan in onActivityResult.
         */
        private const val REQUEST_GALLERY = 1
        private const val REQUEST_GALLERY_SCAN = 2
    }
}
