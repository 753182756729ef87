/*
 * Shows one certificate's QR code with its author, title and total amount, and shares a screenshot
 * of that card once permission is granted. onCreate injects dependencies, reads the Data extra and
 * fills the text. After layout it asks QrPresenter for a QR bitmap sized to the qrCode view, and
 * the presenter returns it through setQrCode, which loads it with Glide. Back and up navigation
 * both restart MainActivity as the root screen.
 */
package ru.taltenia.obs.ui.main.home.card.qr

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_qr.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.taltenia.obs.utils.ShareUtils

class QrActivity : BaseActivity(), QrView {

    @Inject
    lateinit var provider: Provider<QrPresenter>

    @InjectPresenter
    lateinit var presenter: QrPresenter

    @ProvidePresenter
    fun provide() = provider.get()

    private lateinit var rxPermissions: RxPermissions

    companion object {
        const val DATA = "data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is set before a presenter is
        // requested through provide(). Otherwise provide() would read an uninitialized lateinit
        // property.
        Dagger
                .app
                .main
                .home
                .provide()
                .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        setToolbarTitle(R.string.qr_title)
        showBackButton()

        rxPermissions = RxPermissions(this)

        // Throws if the extra is missing or is not a Data, so every caller must supply one under
        // DATA.
        val data = intent.getSerializableExtra(DATA) as Data

        // Deferred with post so the view has been laid out. Before layout its width and height are
        // still 0.
        qrCode.post {
            presenter.setQrSecret(qrCode.width, qrCode.height, data.qrSecret)
        }
        bind(data.certificate, data.quantity)

        save.setElevationAsDp(7)
        save.setOnClickListener {
            shareQr()
        }
    }

    override fun onBackPressed() {
        startAsRoot(MainActivity::class)
    }

    override fun onSupportNavigateUp(): Boolean {
        startAsRoot(MainActivity::class)
        return true
    }

    override fun setQrCode(bitmap: Bitmap) {
        Glide
                .with(qrCode)
                .load(bitmap)
                .into(qrCode)
    }

    /**
     * A nominal of 0 shows the fixed absent text. Otherwise the total is nominal times quantity
     * plus the currency character, so nominal 500 and quantity 3 give "1500 " followed by that
     * character.
     */
    private fun bind(certificate: Certificate, quantity: Int) {
        certificateTitle.text = certificate.authorName
        certificateSubtitle.text = certificate.title
        when (certificate.nominal) {
            0 -> amount.setText(R.string.qr_amount_absent)
            else -> amount.text = "${(certificate.nominal * quantity)} ${certificate.currency.character}"
        }
    }

    /**
     * Requests READ_MEDIA_IMAGES on API 33 and above, and both external storage permissions below
     * it. The card is captured and shared only when the request emits true, and a denial does
     * nothing.
     */
    private fun shareQr() {
        if (Build.VERSION.SDK_INT >= 33) {
            rxPermissions
                    .request(READ_MEDIA_IMAGES)
                    .subscribe { granted ->
                        if (granted) {
                            // Captures the whole shareContainer, not just the QR image, and hands
                            // that bitmap to ShareUtils.
                            val bitmap = ScreenshotUtils.loadBitmapFromView(shareContainer)
                            ShareUtils.share(this, bitmap)
                        }
                    }
        } else {
            rxPermissions
                    .request(
                            READ_EXTERNAL_STORAGE,
                            WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { granted ->
                        if (granted) {
                            val bitmap = ScreenshotUtils.loadBitmapFromView(shareContainer)
                            ShareUtils.share(this, bitmap)
                        }
                    }
        }
    }

    /**
     * Travels as a Serializable extra, so each field, Certificate included, must be serializable
     * for the intent to be written.
     */
    class Data(
            val certificate: Certificate,
            val quantity: Int,
            val qrSecret: String
    ) : Serializable
}
