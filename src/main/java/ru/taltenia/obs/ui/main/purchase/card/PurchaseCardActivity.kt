/*
 * Shows one certificate for purchase and passes user actions to a Moxy presenter, which answers
 * through the PurchaseCardView callbacks to open quantity, nominal, share and payment dialogs. The
 * certificate arrives as a serializable intent extra and is stored on the presenter before bind
 * fills the views, so presenter.certificate must be set before anything reads it. Buying runs
 * through the Checkout SDK: a quantity choice launches tokenization, the token goes to the
 * presenter, and a 3-D Secure step, if requested, ends in MainActivity via startAsRoot. Sharing
 * draws a hidden QR container to a bitmap on a timer, then hides it again.
 */
package ru.taltenia.obs.ui.main.purchase.card

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_purchase_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.Checkout.EXTRA_ERROR_CODE
import ru.yoomoney.sdk.kassa.payments.Checkout.EXTRA_ERROR_DESCRIPTION
import ru.yoomoney.sdk.kassa.payments.Checkout.EXTRA_ERROR_FAILING_URL
import ru.yoomoney.sdk.kassa.payments.Checkout.create3dsIntent
import ru.yoomoney.sdk.kassa.payments.Checkout.createTokenizationResult
import ru.yoomoney.sdk.kassa.payments.Checkout.createTokenizeIntent
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.TestParameters

/**
 * The dialogs shown on supportFragmentManager report back through these listener interfaces, so
 * their results arrive in onQuantityReady and onNominalReady or in the matching cancel callbacks.
 */
class PurchaseCardActivity : BaseActivity(), PurchaseCardView, NominalPickerDialog.OnActionListener,
    QuantityDialog.OnActionListener {

    @InjectPresenter
    internal lateinit var presenter: PurchaseCardPresenter
    /**
     * Holds the latest snapshot of qrPurchaseContainer; it stays uninitialized until one of the QR
     * timers has run, and reading it earlier throws.
     */
    lateinit var qrBitmap: Bitmap

    /**
     * provider has to be injected before Moxy calls this, which is why onCreate runs injection
     * ahead of super.onCreate.
     */
    @ProvidePresenter
    fun provide(): PurchaseCardPresenter = provider.get()

    @Inject
    internal lateinit var provider: Provider<PurchaseCardPresenter>
    /**
     * Captured in onPrepareOptionsMenu; while it is still null, the share enable and disable calls
     * do nothing.
     */
    var menuItem: MenuItem? = null

    private lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        Dagger.app.main.purchase.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_card)
        showBackButton()
        rxPermissions = RxPermissions(this)
        // The cast throws if the CERTIFICATE extra is missing or is not a Certificate.
        presenter.certificate = intent?.getSerializableExtra(CERTIFICATE) as Certificate
        // Verification warnings are shown by default when the caller omits SHOW_VERIFICATION.
        presenter.showVerification = intent.getBooleanExtra(SHOW_VERIFICATION, true)
        bind(presenter.certificate)
        cancel.setOnClickListener {
            Bundle().apply {
                putBoolean("notShowVerification", true)
            }
            val returnIntent = Intent().also {
                it.putExtra("notShowVerification", true)
            }
            // This button and back navigation both return RESULT_OK with the notShowVerification
            // flag set to true.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        // The presenter decides what follows and answers through the view callbacks.
        receive.setOnClickListener {
            presenter.onReceive()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_redeem_certificate, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menuItem = menu?.findItem(R.id.action_share)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Sharing first asks for storage access: READ_MEDIA_IMAGES on Android 13 and later, read and
     * write external storage before that. With several permissions, RxPermissions emits true only
     * when all of them are granted. A denial therefore leaves the button enabled and starts
     * nothing. The item counts as handled (true) before the answer arrives.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_share -> {
            if (Build.VERSION.SDK_INT >= TIRAMISU) {
                rxPermissions.request(READ_MEDIA_IMAGES)
                    .subscribe {
                        if (it) {
                            disableShareButton()
                            presenter.onSendByQrCode(QrData.Type.INFO)
                        }
                    }
            } else {
                rxPermissions.request(
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE,
                )
                    .subscribe {
                        if (it) {
                            disableShareButton()
                            presenter.onSendByQrCode(QrData.Type.INFO)
                        }
                    }
            }
            true
        }
        else -> false
    }

    override fun disableShareButton() {
        menuItem?.isEnabled = false
    }

    override fun disableNominal() {
        nominalTitle.makeGone()
        nominalLayout.makeGone()
        nominalLine.makeGone()
    }

    override fun enableNominal() {
        nominalTitle.makeVisible()
        nominalLayout.makeVisible()
        nominalLine.makeVisible()
    }

    override fun enableShareButton() {
        // The item is re-enabled 50 ms later from a timer thread, and the change is posted to the
        // UI thread because menu items must be changed there.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    menuItem?.isEnabled = true
                }
            }
        }, 50)
    }

    /**
     * A RESULT_OK with data is routed by request code. A payment token goes to the presenter. A
     * finished 3-D Secure step leads to MainActivity. An OK result without data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && null != data) {
            when (requestCode) {
                REQUEST_PAYMENT_TOKEN -> presenter.onPayment(createTokenizationResult(data))
                REQUEST_3_D_SECURE_TOKEN -> startAsRoot(MainActivity::class)
            }
        } else if (resultCode == Checkout.RESULT_ERROR) {
            val errorCode: Int = data?.getIntExtra(EXTRA_ERROR_CODE, 0) ?: 0
            var errorDescription: String? = data?.getStringExtra(EXTRA_ERROR_DESCRIPTION)
            var failingUrl: String? = data?.getStringExtra(EXTRA_ERROR_FAILING_URL)
        }
    }

    override fun onBackPressed() {
        Bundle().apply {
            putBoolean("notShowVerification", true)
        }
        val returnIntent = Intent().also {
            it.putExtra("notShowVerification", true)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    /**
     * Tokenization starts with payment parameters that the presenter builds for the chosen
     * quantity, and its answer comes back in onActivityResult under REQUEST_PAYMENT_TOKEN.
     */
    override fun onQuantityReady(requestCode: Int, result: QuantityDialog.Result) {
        presenter.quantity =
            if (result.quantity > 1) result.quantity else result.quantity
        presenter.getPaymentParameters(result.quantity)
        val testParameters = TestParameters(true, false)
        val intent = createTokenizeIntent(this, presenter.getPaymentParameters(result.quantity))
        startActivityForResult(intent, REQUEST_PAYMENT_TOKEN)
    }

    /**
     * The chosen nominal overwrites id, price and currency on the shared certificate object in
     * place, before the presenter sends it again.
     */
    override fun onNominalReady(requestCode: Int, result: NominalPickerDialog.Result) {
        result.selectedNominal.run {
            presenter.certificate.id = obsTypeID
            presenter.certificate.price = price.toInt()
            presenter.certificate.priceCurrency = priceCurrency
            presenter.onSendCertWithDiffNominal()
        }
    }

    override fun onQuantityCancel(requestCode: Int) {
        // Do nothing
    }

    override fun onNominalCancel(requestCode: Int) {
        // Do nothing
    }

    /**
     * The dialog caps the quantity at certificate.quantity and shows the certificate price and
     * currency, with the message field hidden.
     */
    override fun showQuantityDialog(certificate: Certificate) {
        val quantityConfig = QuantityDialog.Config(
            maxQuantity = certificate.quantity,
            nominal = certificate.price,
            currency = certificate.priceCurrency,
            messageEditVisible = false,
            differentPrice = true,
            readyButtonStringId = R.string.quantity_buy_certificate_buy,
            errorLessOneStringId = R.string.quantity_certificate_get_error_deal_one_certificate,
            errorMoreMaxStringId = R.string.quantity_certificate_get_error_deal_more_certificate,
        )
        val quantityDialog = QuantityDialog.newInstance(quantityConfig)
        quantityDialog.show(supportFragmentManager)
    }

    /**
     * nominalList must not be null here, or the !! throws.
     */
    override fun showChooseNominalDialog(certificate: Certificate) {
        val config = NominalPickerDialog.Config(
            nominal = certificate.nominalList!!
        )
        NominalPickerDialog.newInstance(config).show(supportFragmentManager)
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonLink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        ShareLinkDialog.newInstance(certificate, quantity, giftyonLink, link, typeOfLink, shareQRImage).show(supportFragmentManager)
    }

    override fun showSuccessPayDialog() {
        SuccessPaymentDialog.newInstance()
            .show(supportFragmentManager)
    }

    override fun showNotSuccessPayDialog() {
        showMessageDialog(R.string.error_pay_message)
    }

    /**
     * Completion of the 3-D Secure page arrives in onActivityResult under
     * REQUEST_3_D_SECURE_TOKEN.
     */
    override fun start3DSecure(url: String) {
        startActivityForResult(create3dsIntent(this, url), REQUEST_3_D_SECURE_TOKEN)
    }

    override fun dimissAfterGPay() {
        startAsRoot(MainActivity::class)
    }

    /**
     * Fills the card once, from the certificate passed in the intent, and starts with the QR
     * container hidden and the buttons visible.
     */
    private fun bind(certificate: Certificate) {
        val character = certificate.currency.character

        Glide.with(this).load(certificate.imageUrl)
            .into(icon)

        setToolbarTitle(certificate.authorName)

        certificateName.text = certificate.title
        emitent.text = certificate.authorName
        description.text = certificate.description

        // A nominal of zero or less shows the "deal absent" text instead and hides the currency
        // symbol.
        if (certificate.nominal > 0) {
            nominal.text = certificate.nominal.addSpaces()
            nominalCurrency.makeVisible()
            nominalCurrency.text = character
        } else {
            nominal.setText(R.string.certificate_card_deal_is_absent)
            nominalCurrency.makeGone()
        }
        // The domain warning shows only when verification is enabled and the domain is not
        // confirmed.
        if (presenter.showVerification) {
            warning1.setVisible(!certificate.isDomainConfirmed)
            if (certificate.isDomainConfirmed) {
            }
        } else {
            warning1.makeGone()
        }
        // A multinominal value of "1" hides the whole nominal section.
        if (certificate.multinominal == "1") {
            disableNominal()
        }
        receiveCondition.text = certificate.receiveDescription
        qrPurchaseContainer.makeGone()
        buttonContainer.makeVisible()
    }

    override fun setQrCodeImage(bitmap: Bitmap) {
        qrPurchaseCode.setImageBitmap(bitmap)
        // The snapshot waits 200 ms so the container can lay out; it is taken on the timer thread,
        // and only the visibility changes run on the UI thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                qrBitmap = qrPurchaseContainer.run(ScreenshotUtils::loadBitmapFromView)
                runOnUiThread {
                    qrPurchaseContainer.makeGone()
                    // If the menu has not been prepared yet, menuItem is null and the share item
                    // is not shown.
                    menuItem?.setVisible(true)
                }
            }
        }, 200)
    }

    /**
     * The container is made visible so it can be drawn, then filled with the QR and a caption, and
     * captured 50 ms later on the UI thread. The share dialog gets that snapshot, not shareQRImage
     * itself, and the container is hidden right after.
     */
    override fun setQrInfoCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonLink: String,
        link: String,
        shareQRImage: Bitmap) {
        qrPurchaseContainer.run {
            makeVisible()
        }
        qrPurchaseCode.setImageBitmap(shareQRImage)


        val character = certificate.currency.character
        // The default caption has three lines: author, title, and nominal with the currency
        // symbol, e.g. "A\nB\n500 <symbol>". INFO links drop the nominal line.
        var description = String.format("%s\n%s\n%s %s", certificate.authorName, certificate.title, certificate.nominal.toString(), character)
        if (typeOfLink == QrData.Type.INFO) description = String.format("%s\n%s", certificate.authorName, certificate.title)
        qrPurchaseDescription.text = description
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    qrBitmap = qrPurchaseContainer.run(ScreenshotUtils::loadBitmapFromView)
                    showShareLinkDialog(typeOfLink, certificate, quantity, giftyonLink, link, qrBitmap)
                    qrPurchaseContainer.makeGone()
                }
            }
        }, 50)
    }

    private fun openVerificationInfoURL() {
        startUrl(VERIFICATION_URL)
    }

    /**
     * Callers put the Certificate under CERTIFICATE and may add a Boolean under SHOW_VERIFICATION.
     * The two request codes tell the Checkout results apart.
     */
    companion object {
        const val CERTIFICATE = "certificate"
        const val SHOW_VERIFICATION = "show_verification"
        private const val REQUEST_PAYMENT_TOKEN = 1
        private const val REQUEST_3_D_SECURE_TOKEN = 2
        const val VERIFICATION_URL = "https://certshop.example/ru/cert_verif"
    }
}
