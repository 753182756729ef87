/*
 * Shows one invoice from the intent and lets the user share it as a QR image. In onCreate,
 * injection runs first, then the invoice goes to the presenter and bind fills the views. Screen
 * touches are blocked at that point. The presenter calls back into setQrCodeImage, which captures
 * the QR container into qrBitmap, hides the container and unblocks touches. shareQrCode must not
 * run before that capture, because qrBitmap is lateinit and reading it earlier throws. After a
 * permission grant, the bitmap goes back to the presenter, which answers through
 * showShareLinkDialog.
 */
package ru.taltenia.obs.ui.main.other.invoice.card

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Timer
import javax.inject.Inject
import javax.inject.Provider
import kotlin.concurrent.schedule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.utils.ScreenshotUtils

@SuppressLint("SetTextI18n")
class InvoiceCardActivity : BaseActivity(), InvoiceCardView {

    companion object {
        /**
         * Intent extra key; its value must be a serializable Invoice.
         */
        const val INVOICE = "invoice"
    }

    /**
     * Source of the presenter instance handed out by provide().
     */
    @Inject internal lateinit var provider: Provider<InvoiceCardPresenter>
    @InjectPresenter internal lateinit var presenter: InvoiceCardPresenter

    /**
     * Created along with the activity, so permission requests can be made from any callback after
     * onCreate.
     */
    private val rxPermission = RxPermissions(this)

    @ProvidePresenter
    fun provide(): InvoiceCardPresenter = provider.get()

    /**
     * Set only by the delayed capture in setQrCodeImage.
     */
    lateinit var qrBitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is set before anything asks
        // provide() for the presenter.
        Dagger.app.main.other.invoice.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_card)
        showBackButton()

        // A missing extra (null) or a value of another type makes this cast throw.
        val invoice = intent?.getSerializableExtra(INVOICE) as Invoice
        // The presenter keeps the invoice, and bind then reads it back from there.
        presenter.invoice = invoice

        bind(presenter.invoice)

        findViewById<AppCompatButton>(R.id.share).setOnClickListener { presenter.onShare() }

        // Touches stay blocked until the QR container has been captured
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun setQrCodeImage(bitmap: Bitmap) {
        findViewById<AppCompatImageView>(R.id.qrCode).setImageBitmap(bitmap)

        // The 50 ms delay lets the container lay out before it is captured; the task runs on a
        // Timer thread, so view changes are posted back to the UI thread.
        Timer().schedule(50L) {
            // The capture reads the container after the QR image set above has been drawn into it,
            // and it runs on the Timer thread.
            qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById<LinearLayout>(R.id.qrContainer))

            runOnUiThread {
                // The container is hidden once captured, so from then on it serves only as the
                // source of qrBitmap.
                findViewById<LinearLayout>(R.id.qrContainer)
                    .makeGone()

                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun shareQrCode() {
        // From Android 13 (TIRAMISU) only image-read access is requested; older versions ask for
        // read and write storage. RxPermissions emits true only when every requested permission is
        // granted, and on a denial nothing is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermission
                .request(Manifest.permission.READ_MEDIA_IMAGES)
                .subscribe { isGranted ->
                    if (isGranted) { presenter.onSendByQrCode(QrData.Type.INVOICE, qrBitmap) }
                }
        } else {
            rxPermission
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { isGranted ->
                    if (isGranted) { presenter.onSendByQrCode(QrData.Type.INVOICE, qrBitmap) }
                }
        }
    }

    /**
     * Fills every view from the invoice and its certificate; the currency symbol is reused for all
     * amount fields.
     */
    private fun bind(invoice: Invoice) {
        val product = invoice.certificate
        val currency = invoice.certificate.currency.character

        val invoiceId = getString(R.string.invoices_title, invoice.id)
        setToolbarTitle(invoiceId)

        // A paid invoice gets white text on green, while an unpaid one gets gray text on a stroked
        // gray background.
        if (invoice.isPaid) {
            findViewById<AppCompatTextView>(R.id.status).setText(R.string.invoices_is_paid)
            findViewById<AppCompatTextView>(R.id.status).setTextColor(getCompatColor(R.color.colorWhite))
            findViewById<AppCompatTextView>(R.id.status).setBackgroundColor(getCompatColor(R.color.colorGreen))
        } else {
            findViewById<AppCompatTextView>(R.id.status).setText(R.string.invoices_is_not_paid)
            findViewById<AppCompatTextView>(R.id.status).setTextColor(getCompatColor(R.color.colorGray_400))
            findViewById<AppCompatTextView>(R.id.status).setBackgroundResource(R.drawable.bg_rectangle_stroke_gray)
        }

        // With a nominal of 0 or less, the total shows the "amount absent" text. The nominal views
        // are then removed from layout, but the amount views are only made invisible, so they keep
        // their space.
        if (product.nominal > 0) {
            val totalAmount = invoice.amount.addSpaces()

            findViewById<AppCompatTextView>(R.id.totalAmount).text = totalAmount
            findViewById<AppCompatTextView>(R.id.totalAmountCurrency).makeVisible()
            findViewById<AppCompatTextView>(R.id.totalAmountCurrency).text = currency
            findViewById<AppCompatTextView>(R.id.nominal).makeVisible()
            findViewById<AppCompatTextView>(R.id.nominalCurrency).makeVisible()
            findViewById<AppCompatTextView>(R.id.amount).makeVisible()
            findViewById<AppCompatTextView>(R.id.amountCurrency).makeVisible()

            findViewById<AppCompatTextView>(R.id.nominal).text = product.nominal.addSpaces()
            findViewById<AppCompatTextView>(R.id.nominalCurrency).text = currency

            findViewById<AppCompatTextView>(R.id.amount).text = invoice.amount.addSpaces()
            findViewById<AppCompatTextView>(R.id.amountCurrency).text = currency
        } else {
            findViewById<AppCompatTextView>(R.id.totalAmount).setText(R.string.invoice_amount_absent)

            findViewById<AppCompatTextView>(R.id.totalAmountCurrency).makeGone()
            findViewById<AppCompatTextView>(R.id.nominal).makeGone()
            findViewById<AppCompatTextView>(R.id.nominalCurrency).makeGone()
            findViewById<AppCompatTextView>(R.id.amount).makeInvisible()
            findViewById<AppCompatTextView>(R.id.amountCurrency).makeInvisible()
        }

        // The certificate image is loaded with a corner radius of 5 passed to the shared rounding
        // extension.
        Glide.with(findViewById<AppCompatImageView>(R.id.icon))
            .load(product.imageUrl)
            .applyRoundedCorner(this, 5)
            .into(findViewById<AppCompatImageView>(R.id.icon))

        findViewById<AppCompatTextView>(R.id.titleText).text = product.authorName
        findViewById<AppCompatTextView>(R.id.name).text = product.title
        findViewById<AppCompatTextView>(R.id.count).text = invoice.quantity.toString()
        findViewById<AppCompatTextView>(R.id.description).text = invoice.description
        findViewById<AppCompatTextView>(R.id.createDate).text =
            DateConverter.mask(invoice.createDate, DateMask.YYYY_MM_DD_HH_MM_SS)

        // The end date shows the payment date only for paid invoices; otherwise it shows the "not
        // paid" text.
        if (invoice.isPaid)
            findViewById<AppCompatTextView>(R.id.endDate).text =
                DateConverter.mask(invoice.paidDate, DateMask.YYYY_MM_DD_HH_MM_SS)
        else
            findViewById<AppCompatTextView>(R.id.endDate).setText(R.string.invoices_title_not_paid)

        // This text uses the raw amount string, unlike the space-formatted amounts above.
        findViewById<AppCompatTextView>(R.id.qrDescription).text = getString(
            R.string.invoice_qr_top_description,
            invoice.id,
            product.authorName,
            invoice.amount.toString(),
            currency
        )
    }

    /**
     * Called by the presenter with the captured QR image. The dialog gets the web link, and no
     * deeplink is passed.
     */
    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        link: String,
        shareQRImage: Bitmap,
        invoice: Invoice
    ) {
        ShareLinkDialog.newInstance(
            certificate = certificate,
            quantity = quantity,
            deeplinkLink = null,
            link = link,
            linkType = typeOfLink,
            qrImage = shareQRImage,
            invoice = invoice
        ).show(supportFragmentManager)
    }

    override fun disableShareButton() {
        findViewById<AppCompatButton>(R.id.share).isEnabled = false
    }

    override fun enableShareButton() {
        // Re-enabling waits 50 ms on a Timer thread and is then posted to the UI thread, because
        // views may only be changed there.
        Timer().schedule(50L) {
            runOnUiThread { findViewById<AppCompatButton>(R.id.share).isEnabled = true }
        }
    }

}
