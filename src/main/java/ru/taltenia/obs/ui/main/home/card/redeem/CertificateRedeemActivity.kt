/*
 * Shows one certificate ready for redemption. The activity reads the certificate, its secret and
 * some flags from the launching intent, gives them to an injected Moxy presenter, then draws the
 * balance, a barcode of the secret and an optional PIN. The presenter then drives the screen
 * through the view callbacks: timer or expiry text, a return to the main screen, and a QR image
 * that the activity captures into qrBitmap. The share menu item asks for media permissions and,
 * once they are granted, hands that capture and the quantity back to the presenter, which answers
 * through showShareLinkDialog.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_certificate_redeem.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.core_ui.extensions.getInt
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.enums.Barcode
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.utils.ScreenshotUtils

class CertificateRedeemActivity : BaseActivity(), CertificateRedeemView {

    /**
     * Keys for the intent extras read in onCreate. CERTIFICATE and SECRET are cast with a plain
     * `as`, so a launch without them fails at once.
     */
    companion object {
        const val FROM_HISTORY = "from_history"
        const val EXPIRE_DATE = "expire_date"
        const val PIN = "pin"
        const val IS_PARTNER = "is_partner"
        const val CERTIFICATE = "certificate"
        const val SECRET = "secret"
        const val MESSAGE = "message"
        const val QUANTITY = "quantity"
    }

    @InjectPresenter
    internal lateinit var presenter: CertificateRedeemPresenter

    @Inject
    internal lateinit var provider: Provider<CertificateRedeemPresenter>

    @ProvidePresenter
    fun provide(): CertificateRedeemPresenter = provider.get()

    /**
     * Set at the end of bindBalance from the QUANTITY extra, and sent along with the share
     * request.
     */
    var quantity: Int = 0

    private lateinit var rxPermissions: RxPermissions

    /**
     * Assigned only by the delayed capture in setQrCodeImage, and read by the share handler, so it
     * has to be filled before sharing.
     */
    lateinit var qrBitmap: Bitmap

    /**
     * Outside the history path, this decides whether the expiry date is converted and the PIN can
     * appear.
     */
    private var isPartner: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so provider is already set if the base class asks
        // provide() for the presenter.
        Dagger.app.main
            .redeem
            .provide()
            .inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_redeem)

        showBackButton()

        rxPermissions = RxPermissions(this)

        isPartner = intent.getBooleanExtra(IS_PARTNER, false)

        presenter.certificate = intent.getSerializableExtra(CERTIFICATE) as Certificate
        presenter.secret = intent.getSerializableExtra(SECRET) as String
        presenter.fromHistory = intent.getBooleanExtra(FROM_HISTORY, false)

        // The history path takes the expiry string as given, with "0" meaning no limit. A
        // non-empty PIN is shown and an empty one hides its view.
        if (presenter.fromHistory) {
            presenter.expireDate = intent.getStringExtra(EXPIRE_DATE)!!
            if (presenter.expireDate == "0") {
                presenter.expireDate = getString(R.string.certificate_no_limits_activity)
            }
            presenter.pin = intent.getSerializableExtra(PIN) as String

            if (presenter.pin.isNotEmpty()) {
                pinText.text = getString(R.string.certificate_pin_activity, presenter.pin)
            } else {
                pinText.makeGone()
            }
        } else {
            if (isPartner) {
                // The raw date goes through DateConverter.mask twice, first with the full
                // date-time mask and then with the day-month-year mask. The result becomes the
                // presenter's expiry text.
                presenter.expireDate = (
                    DateConverter.mask(
                        DateConverter.mask(
                            intent.getStringExtra(EXPIRE_DATE)!!,
                            DateMask.YYYY_MM_DD_HH_MM_SS
                        ),
                        DateMask.DD_MM_YYYY
                    )
                )
                presenter.pin = intent.getSerializableExtra(PIN) as String
                if (presenter.pin.isNotEmpty()) {
                    pinText.text = getString(R.string.certificate_pin_activity, presenter.pin)
                } else {
                    pinText.makeGone()
                }

            } else {
                // A fresh, non-partner certificate never shows a PIN, and the activity leaves
                // expireDate to the presenter.
                pinText.makeGone()
            }
        }

        bindBalance(
            presenter.certificate,
            intent.getInt(QUANTITY),
            presenter.secret
        )
    }

    /**
     * The redeem menu, with its share action, is inflated only when partner is not 1. Returning
     * false keeps the menu from showing.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (presenter.certificate.partner != 1) {
            menuInflater.inflate(R.menu.menu_redeem_certificate, menu)
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // From API 33 (TIRAMISU) on, the media-images permission is requested. Older
                // versions ask for both storage permissions. RxPermissions emits true only when
                // every requested permission is granted, so a denial silently does nothing, and
                // errors are just printed.
                Build.VERSION.SDK_INT.let { version ->
                    when {
                        version >= Build.VERSION_CODES.TIRAMISU -> {
                            rxPermissions
                                .request(Manifest.permission.READ_MEDIA_IMAGES)
                                .subscribe(
                                    { granted ->
                                        if (granted) {
                                            presenter.onSendByQrCode(
                                                QrData.Type.REDEEM,
                                                qrBitmap,
                                                quantity
                                            )
                                        }
                                    }, Throwable::printStackTrace
                                )
                        }
                        else -> {
                            rxPermissions
                                .request(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                .subscribe(
                                    { granted ->
                                        if (granted) {
                                            presenter.onSendByQrCode(
                                                QrData.Type.REDEEM,
                                                qrBitmap,
                                                quantity
                                            )
                                        }
                                    }, Throwable::printStackTrace
                                )
                        }
                    }

                }
            }
            else -> return false
        }
        // Only share is consumed here. Any other item returns false above, so it falls through to
        // default handling.
        return true
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    @SuppressLint("SetTextI18n")
    private fun bindBalance(
        certificate: Certificate,
        quantity: Int,
        secret: String
    ) {
        val character = certificate.currency.character


        Glide.with(this)
            .load(certificate.imageUrl)
            .into(icon)

        // The amount block is made invisible according to whether nominal is at most zero.
        amountContainer.makeInvisible { certificate.nominal <= 0 }

        warning1.apply {
            setVisible(!certificate.isDomainConfirmed)
        }

        count.text = quantity.addSpaces()

        // The shown total is nominal times quantity, e.g. 500 × 3 = 1500, then formatted by
        // addSpaces.
        amount.text = (certificate.nominal * quantity).addSpaces()
        currency.text = character

        supportActionBar?.title = certificate.authorName
        certificateTitle.text = certificate.title

        val widthDisplay = resources.displayMetrics.widthPixels
        val heightDisplay = resources.displayMetrics.heightPixels

        // Each barcode is drawn inside post, which runs after layout, so the view's width and
        // height are real sizes and not 0.
        when (certificate.format) {
            Barcode.EAN13 -> {
                barcodeImage.post {
                    val bitmap = CodeGenerator.generateBarCode(
                        barcodeImage.width,
                        barcodeImage.height,
                        secret
                    )
                    barcodeImage.setImageBitmap(bitmap)
                }
            }

            Barcode.CODE128 -> {
                barcodeImage.post {
                    val bitmap = CodeGenerator.generateBarCode128(
                        barcodeImage.width,
                        barcodeImage.height,
                        secret
                    )
                    barcodeImage.setImageBitmap(bitmap)
                }
            }

            Barcode.CODE39 -> {
                barcodeImage.post {
                    val bitmap = CodeGenerator.generateBarCode39(
                        barcodeImage.width,
                        barcodeImage.height,
                        secret
                    )
                    barcodeImage.setImageBitmap(bitmap)
                }
            }

            Barcode.I25 -> {
                barcodeImage.post {
                    val bitmap = CodeGenerator.generateBarCodeI25(
                        barcodeImage.width,
                        barcodeImage.height,
                        secret
                    )
                    barcodeImage.setImageBitmap(bitmap)
                }
            }

            Barcode.QR -> {
                // The QR view is forced to a square half the screen width, e.g. 540×540 on a 1080
                // px display. The size is set before post, so the generator sees it.
                barcodeImage.layoutParams.apply {
                    height = widthDisplay / 2
                    width = widthDisplay / 2
                }
                barcodeImage.post {
                    val bitmap = CodeGenerator.generateQrCode(
                        barcodeImage.width,
                        barcodeImage.height,
                        secret
                    )
                    barcodeImage.setImageBitmap(bitmap)
                }
            }

            // EMPTY removes the view. Any other format leaves it without an image.
            Barcode.EMPTY -> {
                barcodeImage.makeGone()
            }

            else -> {
            }
        }

        barcodeText.text = secret

        // The caption is the author, title, and the single nominal with its currency sign, e.g.
        // "Author\nTitle\n500 ₽". It is not multiplied by quantity.
        val textToQR =
            "${certificate.authorName}\n${certificate.title}\n${certificate.nominal} $character"

        qrRedeemDescription.text = textToQR

        // An empty redeemDescription keeps whatever text the layout already has.
        if (certificate.redeemDescription.isNotEmpty()) {
            descriptionText.text = certificate.redeemDescription
        }

        this.quantity = quantity

        val act = this
        // Runs after the pending layout pass, so the scroll goes back to the top once the newly
        // bound content is measured.
        container.post {
            act.runOnUiThread {
                container.scrollTo(0, 0)

            }
        }

    }

    /**
     * setTime and setCertDateExpiration fill the same template into the same view.
     */
    override fun setTime(text: String) {
        timerText.text = getString(R.string.certificate_redeem_time_activity, text)
    }

    override fun setCertDateExpiration(text: String) {
        timerText.text = getString(R.string.certificate_redeem_time_activity, text)
    }

    override fun startMainActivity() {
        startAsRoot<MainActivity>()
    }

    override fun setQrCodeImage(bitmap: Bitmap) {

        qrRedeemCode.setImageBitmap(bitmap)

        // Capture the QR block as a bitmap shortly after loading, then hide it
        Timer().schedule(object : TimerTask() {
            override fun run() {

                runOnUiThread {
                    qrBitmap = ScreenshotUtils
                        .loadBitmapFromView(qrRedeemContainer)

                    qrRedeemContainer.makeGone()
                }
            }
        }, 50L)
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        link: String,
        shareQRImage: Bitmap
    ) {
        // Opens the share dialog with the link and the captured QR image. The third argument is
        // always null from this screen.
        show(
            ShareLinkDialog.newInstance(
                certificate,
                quantity,
                null,
                link,
                typeOfLink,
                shareQRImage
            ),
            supportFragmentManager
        )
    }
}
