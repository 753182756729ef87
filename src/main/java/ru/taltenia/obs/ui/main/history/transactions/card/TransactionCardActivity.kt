/*
 * Shows the details of one transaction, chosen by an id in the launching intent, and lets the user
 * share a QR code for it. onCreate asks the presenter to load the transaction. The presenter
 * answers through bind, which fills the views, hides rows that have no value, decides whether the
 * partner redeem button is shown, and, when a QR secret exists, builds a short dynamic link and
 * draws its QR code into the share container. Tapping save requests storage or media permission,
 * captures the share container as a bitmap and hands it to the presenter. The presenter then
 * drives navigation, the share dialog and the save button's enabled state through the other view
 * methods.
 */
package ru.taltenia.obs.ui.main.history.transactions.card

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_transaction_card.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core.utils.log
import ru.taltenia.core_ui.extensions.getInt
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.enums.AccountType
import ru.taltenia.domain.enums.OPSubtype
import ru.taltenia.domain.enums.TransactionType
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.isSend
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.utils.ScreenshotUtils

class TransactionCardActivity : BaseActivity(), TransactionCardView {

    companion object {

        /**
         * Intent extra key holding the transaction entry id; onCreate reads it as an int and
         * passes it to the presenter.
         */
        const val TRANSACTION_ENTRY_ID = "transaction_id"
    }

    /**
     * Dagger-filled provider that provide() uses, so Moxy gets a presenter built with its
     * dependencies.
     */
    @Inject
    internal lateinit var provider: Provider<TransactionCardPresenter>

    @InjectPresenter
    internal lateinit var presenter: TransactionCardPresenter
    private lateinit var rxPermissions: RxPermissions
    private val gson = Gson()
    /**
     * Assigned in bind before the save listener is attached, so shareQr always finds it set.
     */
    lateinit var transaction: Transaction

    @ProvidePresenter
    fun provide() = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that provider is ready when the presenter is
        // first requested through provide().
        Dagger.app.main.history.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_card)
        setToolbarTitle(R.string.transaction_card_title)
        showBackButton()

        rxPermissions = RxPermissions(this)

        presenter.getTransactionDetails(transactionEntryId = intent.getInt(TRANSACTION_ENTRY_ID))
    }

    override fun bind(transaction: Transaction) {

        val certificate = transaction.certificate
        this.transaction = transaction
        val symbol = certificate.currency.character

        // The presenter keeps the same transaction for its later actions, such as
        // onRedeemPartnerCert.
        presenter.transaction = transaction

        headerContainer.setOnClickListener {
            presenter.getCertificateInfo(certificate.id)
        }

        Glide.with(image).load(certificate.iconUrl)
                .applyRoundedCorner(this, 5)
                .into(image)
        certificateTitle.text = certificate.authorName
        certificateDescription.text = certificate.title

        // The agent row appears only for send-type transactions with a non-blank agent name.
        // Otherwise its hint, value and divider are hidden together so no empty row or stray
        // divider is left.
        if (transaction.type.isSend() && transaction.agentName.isNotBlank())
            agent.text = transaction.agentName
        else {
            agentHint.makeGone()
            agent.makeGone()
            agentDivider.makeGone()
        }

        // Uses isNotEmpty, not isNotBlank, so a description made only of spaces still shows its
        // row.
        with(transaction.description) {
            if (isNotEmpty())
                description.text = transaction.description
            else {
                descriptionHint.makeGone()
                description.makeGone()
                descriptionDivider.makeGone()
            }
        }

        with(transaction.messageToRecipient) {
            if (isNotEmpty())
                message.text = transaction.messageToRecipient
            else {
                messageHint.makeGone()
                message.makeGone()
                messageDivider.makeGone()
            }
        }

        quantity.text = transaction.quantity.addSpaces()

        // The total is nominal times quantity: nominal 500 and quantity 3 gives 1500, formatted by
        // addSpaces. The share label appends the currency symbol with no separator. A nominal of
        // zero or less shows the absent-amount text and clears the currency.
        if (certificate.nominal > 0) {
            amount.text = (certificate.nominal * transaction.quantity).addSpaces()
            amountCurrency.text = symbol
            (amount.text.toString() + symbol).let {
                shareAmount.text = it
            }
        } else {
            amount.text = getString(R.string.qr_amount_absent)
            shareAmount.text = getString(R.string.qr_amount_absent)
            amountCurrency.text = ""
        }

        number.text = transaction.id
        date.text = DateConverter.mask(transaction.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

        shareCertificateTitle.text = certificate.authorName
        shareCertificateSubtitle.text = certificate.title

        // The redeem button is shown only when all four conditions hold: partner equals 1,
        // customer account, FOR_REDEEM subtype, and a SEND or REDEEM type.
        when {
            certificate.partner == 1 &&
                    transaction.accountType == AccountType.CUSTOMER &&
                    transaction.opSubtype == OPSubtype.FOR_REDEEM &&
                    (transaction.type == TransactionType.SEND ||
                            transaction.type == TransactionType.REDEEM) -> {
                redeemByCertBtn.makeVisible()
            }
            else -> {
                (redeemByCertBtn.layoutParams as ConstraintLayout.LayoutParams).height = 0
                redeemByCertBtn.requestLayout()

                (descriptionDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 2
                    topToBottom = description.id
                }
            }
        }

        // The listener is set in both cases; a collapsed button has no height to tap.
        redeemByCertBtn.setOnClickListener {
            presenter.onRedeemPartnerCert()
        }

        // With no QR secret there is nothing to share, so both the save button and the share
        // container are hidden.
        if (transaction.qrSecret.isEmpty()) {
            save.makeGone()
            shareContainer.makeGone()
        } else {
            when {
                // Save is visible only when qrSecretStatus equals 1. The share container starts
                // hidden in both cases.
                transaction.qrSecretStatus == 1 -> save.makeVisible()
                else -> save.makeGone()
            }
            shareContainer.makeGone()


            // The deep link carries the QR secret and the QR_SEND type, serialized by Gson into
            // the jsondata query parameter.
            val shareQrUrl = Uri.parse(
                    "https://www.shop.example/ru/transfer_info/?jsondata=${gson.toJson(
                            QrData(
                                    id = transaction.qrSecret,
                                    type = QrData.Type.QR_SEND
                            )
                    )}"
            )

            // The short link is created asynchronously. The QR code is drawn only after the
            // completion listener reports success.
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(shareQrUrl)
                    .setDomainUriPrefix("https://links.shop.example")
                    .setAndroidParameters(
                            DynamicLink.AndroidParameters.Builder("com.example.shop")
                                    .build()
                    )
                    .setIosParameters(
                            DynamicLink.IosParameters.Builder("com.example.shopiosapp")
                                    .setAppStoreId("APP_STORE_ID")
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
                        if (it.isSuccessful) {
                            // shown only while the QR code is measured and drawn
                            shareContainer.makeVisible()
                            val linkData = it.result?.shortLink.toString()
                            // post defers the work until after layout, so qrCode has a real width
                            // and height and the QR bitmap is generated at the view's size.
                            qrCode.post {
                                Glide.with(qrCode)
                                        .load(
                                                presenter.getQrBitmap(
                                                        width = qrCode.width,
                                                        height = qrCode.height,
                                                        shortURLLink = linkData
                                                )
                                        )
                                        .into(qrCode)
                                // The container is hidden again after drawing. shareQr later
                                // captures it as a bitmap.
                                shareContainer.makeGone()
                            }
                        } else {
                            // A failed link is only logged. The QR code stays empty and the save
                            // button keeps the visibility set above.
                            it.exception?.let {
                                log(this, it)
                            }
                        }
                    }
        }

        save.setElevationAsDp(7)
        save.setOnClickListener {
            shareQr()
        }

        // The splash cover is removed last, only after every view has been filled.
        splasher.makeGone()
    }

    override fun startPurchaseActivity(certificate: Certificate) {
        start(PurchaseCardActivity::class) {
            // The cast selects the Serializable putExtra overload and throws at runtime if
            // Certificate is not Serializable.
            it.putExtra("certificate", certificate as Serializable)
        }
    }

    override fun startCertificateRedeemActivity(
            certificate: Certificate,
            quantity: Int,
            message: String,
            qrSecret: String,
            expireDate: String,
            pin: String,
            fromHistory: Boolean,
            isPartner: Boolean
    ) {
        // Each argument travels as its own intent extra under a fixed string key.
        start(CertificateRedeemActivity::class) {
            it.putExtra("certificate", certificate as Serializable)
            it.putExtra("quantity", quantity)
            it.putExtra("message", message)
            it.putExtra("secret", qrSecret)
            it.putExtra("expire_date", expireDate)
            it.putExtra("pin", pin)
            it.putExtra("from_history", fromHistory)
            it.putExtra("is_partner", isPartner)
        }
    }

    override fun showShareLinkDialog(
            certificate: Certificate,
            quantity: Int,
            giftyonDeeplink: String,
            link: String,
            shareQRImage: Bitmap
    ) {
        // The link type is fixed to QR_SEND, matching the QR link built in bind.
        ShareLinkDialog.newInstance(
                certificate = certificate,
                quantity = quantity,
                deeplinkLink = giftyonDeeplink,
                link = link,
                linkType = QrData.Type.QR_SEND,
                qrImage = shareQRImage
        ).show(supportFragmentManager)
    }

    private fun shareQr() {
        // From API 33, image access needs READ_MEDIA_IMAGES. Older versions use read and write
        // external storage, and the multi-permission request emits true only when every permission
        // is granted. A refusal does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermissions.request(android.Manifest.permission.READ_MEDIA_IMAGES)
                    .subscribe { isGranted ->
                        if (isGranted) {
                            // The share container is captured as drawn when the link succeeded,
                            // including the amount and certificate labels set in bind.
                            val screenshot =
                                    ScreenshotUtils.loadBitmapFromView(shareContainer)
                            presenter.onShareByQrCode(transaction, screenshot)
                        }
                    }
        } else {
            rxPermissions.request(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { isGranted ->
                if (isGranted) {
                    val screenshot =
                            ScreenshotUtils.loadBitmapFromView(shareContainer)
                    presenter.onShareByQrCode(transaction, screenshot)
                }
            }
        }
    }

    /**
     * Lets the presenter block repeated taps on save while a share is in progress.
     */
    override fun disableShareButton() {
        save.isEnabled = false
    }

    override fun enableShareButton() {
        // Re-enabling waits 50 ms on a Timer thread, then switches back through runOnUiThread
        // because views may only be touched on the main thread. Each call creates a new Timer.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    save.isEnabled = true
                }
            }

        }, 50)
    }
}
