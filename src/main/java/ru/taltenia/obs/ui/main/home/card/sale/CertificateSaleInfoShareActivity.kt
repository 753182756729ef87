/*
 * Shows the certificate held in a Balance passed in the intent and lets the user turn it into a
 * shareable QR card, serving as the Moxy view of CertificateSaleInfoSharePresenter. onCreate
 * injects dependencies, hands the balance to the presenter, wires the share button to
 * presenter.onSendByQrCode and asks the presenter for commission text, and the presenter then
 * calls back into the view methods here. In both QR flows the image and caption are put into
 * qrContainer, captured as a bitmap after a 100 ms timer, hidden again and handed to
 * ShareLinkDialog. presenter.balance is the shared state read by bindBalance and the quantity
 * dialogs. Buttons are disabled at once but re-enabled after a 50 ms timer, posted back to the UI
 * thread.
 */
package ru.taltenia.obs.ui.main.home.card.sale

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.taltenia.obs.utils.ShareUtils

@Suppress("UNUSED_LAMBDA_EXPRESSION", "LocalVariableName")
class CertificateSaleInfoShareActivity : BaseActivity(), CertificateSaleInfoShareView {

    companion object {
        /**
         * Result code set when the detail text is tapped, so the caller can tell this exit apart
         * from a normal back press.
         */
        const val GO_TO_ACCOUNT = 76
    }

    /**
     * Used only by provide(), so the presenter Moxy creates is the one built by Dagger.
     */
    @Inject
    internal lateinit var provider: Provider<CertificateSaleInfoSharePresenter>

    /**
     * Assigned through the generated presenter binder, which obtains the instance from provide().
     */
    @InjectPresenter
    internal lateinit var presenter: CertificateSaleInfoSharePresenter

    /**
     * Set once in onCreate from the "balance" extra and copied into the presenter.
     */
    private lateinit var balance: Balance

    /**
     * Latest snapshot of qrContainer, overwritten by the timer tasks of the QR flows.
     */
    internal lateinit var qrBitmap: Bitmap

    private var typeOfLink = QrData.Type.INFO
    private var quantity = 1

    private val rxPermissions = RxPermissions(this)

    @ProvidePresenter
    fun provide() = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is already set whenever provide()
        // is asked for the presenter.
        Dagger.app.main.home.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_sale_info_share)
        // The extra is required: if it is missing or is not a Balance, the cast throws and the
        // screen fails to open.
        balance = intent?.getSerializableExtra("balance") as Balance
        // The presenter needs the balance before setCommissionText below runs.
        presenter.balance = balance
        setToolbarTitle(R.string.certificate_card_sell_online)
        showBackButton()

        findViewById<AppCompatButton>(R.id.share).setOnClickListener {
            presenter.onSendByQrCode()
        }

        // Underlines the text through its Paint flag, so the look does not depend on the string
        // resource.
        findViewById<AppCompatTextView>(R.id.descriptionDetailText).paint?.isUnderlineText = true
        findViewById<AppCompatTextView>(R.id.descriptionDetailText).setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("ActivityResult", "<Data to return>")
            // Returns GO_TO_ACCOUNT with an extra under the "ActivityResult" key, then closes this
            // screen.
            setResult(GO_TO_ACCOUNT, returnIntent)
            finish()
        }

        // The presenter is expected to answer through setCommissionText(text).
        presenter.setCommissionText()
    }

    override fun setQrSendCodeImage(typeOfLink: QrData.Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
    }

    /**
     * Builds the caption under the QR code, then captures and shares the card. The nominal line is
     * dropped for INFO links: with author "A", title "T" and nominal 500 the caption is "A\nT\n500
     * X" for other types and "A\nT" for INFO.
     */
    override fun setQrCodeImage(typeOfLink: QrData.Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
        findViewById<LinearLayout>(R.id.qrContainer).makeVisible()
        findViewById<AppCompatImageView>(R.id.qrCode).setImageBitmap(shareQRImage)

        val currencyCharacter = certificate.currency.character

        var description: String =
                "${certificate.authorName}\n${certificate.title}\n${certificate.nominal} ${currencyCharacter}"

        if (typeOfLink == QrData.Type.INFO) {
            description = "${certificate.authorName}\n${certificate.title}"
        }

        findViewById<AppCompatTextView>(R.id.qrDescription).text = description

        // The 100 ms delay lets the newly visible container lay out its image and caption before
        // ScreenshotUtils draws it into a bitmap.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))

                this@CertificateSaleInfoShareActivity.runOnUiThread(Runnable {
                    // Stuff that updates the UI
                    qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))

                    this@CertificateSaleInfoShareActivity.runOnUiThread {
                        // The dialog is given the captured card (qrBitmap), not the bare QR image,
                        // and INFO as its type whatever typeOfLink was passed.
                        showShareLinkDialog(QrData.Type.INFO, certificate, quantity,
                                giftyonDeeplink, link, qrBitmap)

                        // Hidden after capture so the card is only ever shown inside the dialog.
                        findViewById<LinearLayout>(R.id.qrContainer).makeGone()
                    }
                })
            }
        }, 100)
    }

    /**
     * Redraws the whole card from the presenter's copy of the balance, which the presenter may
     * have replaced.
     */
    override fun updateCertificateCard() {
        bindBalance(presenter.balance)
    }

    override fun startRedeemInfoActivity(description: String) {
    }

    /**
     * Same capture sequence as setQrCodeImage, but the caption always includes the nominal, and
     * the dialog receives the presenter's shareQRImage and the given typeOfLink.
     */
    override fun startCertificateSaleInfoShareActivity(typeOfLink: QrData.Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
        findViewById<LinearLayout>(R.id.qrContainer).makeVisible()
        findViewById<AppCompatImageView>(R.id.qrCode).setImageBitmap(shareQRImage)

        val currencyCharacter = certificate.currency.character

        val description: String =
                "${certificate.authorName}\n${certificate.title}\n${certificate.nominal} $currencyCharacter"

        findViewById<AppCompatTextView>(R.id.qrDescription).text = description

        Timer().schedule(object : TimerTask() {
            override fun run() {
                qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))

                this@CertificateSaleInfoShareActivity.runOnUiThread(Runnable {
                    // Stuff that updates the UI
                    qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))

                    this@CertificateSaleInfoShareActivity.runOnUiThread(Runnable {
                        // Stuff that updates the UI
                        findViewById<LinearLayout>(R.id.qrContainer).makeGone()
                        // Unlike setQrCodeImage, this passes the original shareQRImage rather than
                        // the snapshot.
                        ShareLinkDialog.newInstance(
                                certificate, quantity, giftyonDeeplink, link, typeOfLink, shareQRImage
                        ).show(supportFragmentManager)
                    })
                })
            }
        }, 100)
    }

    override fun shareQrCode() {
        // Captures qrContainer as it is at call time and passes that bitmap to ShareUtils.
        ShareUtils.share(this, ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer)))
    }

    override fun setCommissionText(text: String) {
        // The presenter's text is parsed as a Float for the format string, so a non-numeric value
        // throws NumberFormatException.
        findViewById<AppCompatTextView>(R.id.paymentsText).text = getString(R.string.receive_payments_text, text.toFloat())
    }

    override fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String) {
        start(this, QrActivity::class) {
            // QrActivity reads everything from the single "data" extra.
            it.putExtra("data", QrActivity.Data(certificate, quantity, qrSecret))
        }
    }

    override fun startMainActivity() {
        startAsRoot(this, MainActivity::class)
    }

    /**
     * The extra keys here ("secret", "expire_date", "is_partner", etc.) must match what
     * CertificateRedeemActivity reads.
     */
    override fun startCertificateRedeemActivity(certificate: Certificate, quantity: Int, message: String, qrSecret: String, pin: String, expireDate: String, isPartner: Boolean) {
        start(this, CertificateRedeemActivity::class) {
            it.putExtra("certificate", certificate)
            it.putExtra("quantity", quantity)
            it.putExtra("message", message)
            it.putExtra("secret", qrSecret)
            it.putExtra("pin", pin)
            it.putExtra("expire_date", expireDate)
            it.putExtra("is_partner", isPartner)
        }
    }

    override fun updateCertificateCardAgent() {
    }

    override fun showShareLinkDialog(typeOfLink: QrData.Type, certificate: Certificate, quantity: Int, giftyonDeeplink: String, link: String, shareQRImage: Bitmap) {
        ShareLinkDialog.newInstance(
                certificate, quantity, giftyonDeeplink, link, typeOfLink, shareQRImage
        ).show(supportFragmentManager)
    }

    /**
     * Fills the certificate card from the balance. Which actions show depends on the role: owner,
     * agent or neither. The nominal area shows either a list of nominals, a single amount, or the
     * "absent" text.
     */
    private fun bindBalance(balance: Balance) {
        val certificate = balance.certificate
        val currencyCharacter = certificate.currency.character

        val nominalList = balance.certificate.nominalList

        Glide.with(this@CertificateSaleInfoShareActivity)
                .load(certificate.imageUrl)
                .into(findViewById<AppCompatImageView>(R.id.icon))

        // isVisible = false uses GONE, while setVisible below goes through a project extension.
        findViewById<AppCompatButton>(R.id.sellOnline).isVisible = balance.isOwner

        // Whether the amount block is hidden is decided by the lambda: it applies when the nominal
        // or the held quantity is zero or less.
        findViewById<LinearLayout>(R.id.amountContainer).makeInvisible(
                isInvisible = {
                    certificate.nominal <= 0 || balance.quantity <= 0
                }
        )

        findViewById<AppCompatTextView>(R.id.agent).setVisible(balance.isAgent)
        findViewById<AppCompatButton>(R.id.sendToAgent).setVisible(balance.isOwner)
        findViewById<LinearLayout>(R.id.statisticContainer).setVisible(balance.isOwner)
        // Only a plain holder (neither owner nor agent) can use the certificate from here.
        findViewById<AppCompatButton>(R.id.use).setVisible(!(balance.isOwner || balance.isAgent))
        // The warning icon is shown while the issuer's domain is not confirmed.
        findViewById<AppCompatImageView>(R.id.warning1).setVisible(!certificate.isDomainConfirmed)
        findViewById<AppCompatTextView>(R.id.count).makeInvisible()
        findViewById<AppCompatTextView>(R.id.amount).makeInvisible()
        findViewById<AppCompatTextView>(R.id.currency).makeInvisible()

        supportActionBar?.title = certificate.authorName
        findViewById<AppCompatTextView>(R.id.certificateTitle).text = certificate.title

        findViewById<AppCompatTextView>(R.id.emitentName).text = certificate.authorName
        findViewById<AppCompatTextView>(R.id.certificateName).text = certificate.title
        findViewById<AppCompatTextView>(R.id.description).text = certificate.description
        findViewById<AppCompatTextView>(R.id.certificateIdentifier).text = certificate.templateId
        // Owners and other holders see different labels on the same send button.
        findViewById<AppCompatButton>(R.id.send).setText(if (balance.isOwner) R.string.certificate_card_send_client_emitent else R.string.certificate_card_send_client)

        // Statistics exist only for owners. Each count is passed through addSpaces before
        // formatting.
        if (balance.isOwner) {
            val statistic = balance.statistic
            findViewById<AppCompatTextView>(R.id.statistic).text = getString(
                    R.string.certificate_card_statistic_format,
                    statistic.countCreatedCertificates.addSpaces(),
                    statistic.countOnIssuerCertificates.addSpaces(),
                    statistic.countOnAgentCertificates.addSpaces(),
                    statistic.countOnCustomerCertificates.addSpaces(),
                    statistic.countRedeemedCertificates.addSpaces(),
                    statistic.countDeletedCertificates.addSpaces()
            )
        }

        // multinominal is a string flag, and only the exact value "1" selects the list layout.
        if (certificate.multinominal == "1") {

            // nominalList must be non-null for multinominal certificates, or !! throws. An empty
            // list shows the "absent" text instead.
            if (nominalList!!.size > 0) {
                var prices = ""

                // Joins the entries one per line with no trailing newline: nominals 500 and 1000
                // with character X give "500 X\n1000 X". The currency comes from each entry's
                // priceCurrency.
                nominalList.forEachIndexed { index, purchaseListItem ->
                    if (index == nominalList.size - 1) {
                        prices += purchaseListItem.nominal.toString() + " " + purchaseListItem.priceCurrency.character
                    } else {
                        prices += purchaseListItem.nominal.toString() + " " + purchaseListItem.priceCurrency.character + "\n"
                    }
                }

                findViewById<AppCompatTextView>(R.id.nominal).text = prices
                findViewById<AppCompatTextView>(R.id.nominalCurrency).text = ""
            } else {
                findViewById<AppCompatTextView>(R.id.nominal).setText(R.string.certificate_card_absent)
                findViewById<AppCompatTextView>(R.id.nominalCurrency).text = ""
            }
        } else if (certificate.nominal <= 0) {
            findViewById<AppCompatTextView>(R.id.nominal).setText(R.string.certificate_card_absent)
            findViewById<AppCompatTextView>(R.id.nominalCurrency).text = ""
        } else {
            findViewById<AppCompatTextView>(R.id.nominal).text = certificate.nominal.addSpaces()
            findViewById<AppCompatTextView>(R.id.nominalCurrency).text = currencyCharacter
        }

        // Both QR containers start hidden. The QR flows make qrContainer visible only while they
        // capture it.
        findViewById<LinearLayout>(R.id.qrForSendContainer).makeGone()
        findViewById<LinearLayout>(R.id.qrContainer).makeGone()
    }

    private fun showChooseNominalDialog(certificate: Certificate) {
        val nominalList = certificate.nominalList
        // nominalList must be non-null here, or !! throws before the dialog is created.
        val config = NominalPickerDialog.Config(nominal = nominalList!!)
        NominalPickerDialog.newInstance(config).show(supportFragmentManager)
    }

    /**
     * Opens the quantity picker for multinominal certificates. Non-partner certificates use price
     * and priceCurrency; partner certificates use nominal and currency. The send and use buttons
     * are disabled first and re-enabled 50 ms later.
     */
    private fun showMultinominalQuantityDialog(requestCode: Int, readyButtonStringId: Int) {
        disableQuantityButton()
        // Any partner value other than 1 counts as a non-partner certificate. Only these dialogs
        // get true for the sixth config flag.
        if (presenter.balance.certificate.partner != 1) {
            val oldQuantity = presenter.balance.quantity
            val nominal = presenter.balance.certificate.price
            val currency = presenter.balance.certificate.priceCurrency
            QuantityDialog.newInstance(
                    QuantityDialog.Config(
                            requestCode,
                            oldQuantity, nominal, currency, true,
                            true, readyButtonStringId, R.string.quantity_error_transfer_less_one, R.string.quantity_error_transfer_more_max
                    )
            ).show(supportFragmentManager)

            enableQuantityButton()
        } else {
            // For partner certificates, request code 2 starts the picker at 1 instead of the held
            // quantity and uses the partner-specific error for going over the maximum.
            if (requestCode == 2) {
                val nominal = presenter.balance.certificate.nominal
                val currency = presenter.balance.certificate.currency
                QuantityDialog.newInstance(
                        QuantityDialog.Config(
                                requestCode,
                                1, nominal, currency, true,
                                false, readyButtonStringId, R.string.quantity_error_transfer_less_one, R.string.quantity_error_transfer_partner_cert_more_max
                        )
                ).show(supportFragmentManager)
            } else {
                val oldQuantity = presenter.balance.quantity
                val nominal = presenter.balance.certificate.nominal
                val currency = presenter.balance.certificate.currency
                QuantityDialog.newInstance(
                        QuantityDialog.Config(
                                requestCode,
                                oldQuantity, nominal, currency, true,
                                false, readyButtonStringId, R.string.quantity_error_transfer_less_one, R.string.quantity_error_transfer_more_max
                        )
                ).show(supportFragmentManager)
            }
            enableQuantityButton()
        }
    }

    /**
     * Same branching as showMultinominalQuantityDialog, except that non-partner certificates also
     * use nominal and currency rather than price.
     */
    private fun showQuantityDialog(requestCode: Int, readyButtonStringId: Int) {
        disableQuantityButton()
        if (presenter.balance.certificate.partner != 1) {
            val oldQuantity = presenter.balance.quantity
            val nominal = presenter.balance.certificate.nominal
            val currency = presenter.balance.certificate.currency

            QuantityDialog.newInstance(
                    QuantityDialog.Config(
                            requestCode,
                            oldQuantity, nominal, currency, true,
                            true, readyButtonStringId, R.string.quantity_error_transfer_less_one, R.string.quantity_error_transfer_more_max
                    )
            ).show(supportFragmentManager)
            enableQuantityButton()
        } else {
            if (requestCode == 2) {
                val nominal = presenter.balance.certificate.nominal
                val currency = presenter.balance.certificate.currency
                QuantityDialog.newInstance(
                        QuantityDialog.Config(
                                requestCode,
                                1, nominal, currency, true,
                                false, readyButtonStringId, R.string.quantity_error_transfer_less_one, R.string.quantity_error_transfer_partner_cert_more_max
                        )
                ).show(supportFragmentManager)
            } else {
                val oldQuantity = presenter.balance.quantity
                val nominal = presenter.balance.certificate.nominal
                val currency = presenter.balance.certificate.currency
                QuantityDialog.newInstance(
                        QuantityDialog.Config(
                                requestCode,
                                oldQuantity, nominal, currency, true,
                                false, readyButtonStringId, R.string.quantity_error_transfer_less_one, R.string.quantity_error_transfer_more_max
                        )
                ).show(supportFragmentManager)
            }
            enableQuantityButton()
        }
    }

    private fun openVerificationInfoURL() {
        // Opens the verification info page through the project's startUrl helper.
        startUrl(this@CertificateSaleInfoShareActivity, "https://certificates.example/ru/cert_verif")
    }

    override fun disableShareButton() {
        // Disabling takes effect at once, so a second tap cannot get through before the presenter
        // has finished.
        findViewById<AppCompatButton>(R.id.share).isEnabled = false
    }

    override fun enableShareButton() {
        // Each call creates its own Timer, and the button is re-enabled on the UI thread 50 ms
        // later.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                this@CertificateSaleInfoShareActivity.runOnUiThread {
                    findViewById<AppCompatButton>(R.id.share).isEnabled = true
                }
            }
        }, 50)
    }

    override fun disableQuantityButton() {
        // send and use are toggled together as the quantity actions.
        findViewById<AppCompatButton>(R.id.send).isEnabled = false
        findViewById<AppCompatButton>(R.id.use).isEnabled = false
    }

    override fun enableQuantityButton() {
        // Re-enabling is delayed 50 ms, the same as enableShareButton, and posted back to the UI
        // thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                this@CertificateSaleInfoShareActivity.runOnUiThread {
                    findViewById<AppCompatButton>(R.id.send).isEnabled = true
                    findViewById<AppCompatButton>(R.id.use).isEnabled = true
                }
            }
        }, 50)
    }
}
