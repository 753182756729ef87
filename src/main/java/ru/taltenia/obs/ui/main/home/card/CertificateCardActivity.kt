/*
 * Shows one certificate balance passed in the intent and sends every user action on it (sell
 * online, send, redeem, appoint an agent, share, delete, messages) to a Moxy presenter. The
 * presenter holds the Balance, the chosen quantity and the message, and calls the view methods
 * here to open other screens, redraw the card or render a QR code. A send or redeem goes through
 * the quantity dialog, then the send-action dialog, then either the scanner or the link
 * confirmation screen, and the result comes back through onActivityResult to the presenter. QR
 * codes are drawn into hidden containers, captured as bitmaps after a short timer, and then handed
 * to a share dialog or share screen.
 */
package ru.taltenia.obs.ui.main.home.card

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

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
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.general.scanner.confirm.ConfirmSendByQrActivity
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity
import ru.taltenia.obs.ui.main.home.card.agent.SendToAgentInfoActivity
import ru.taltenia.obs.ui.main.home.card.delete.DeleteConfirmDialog
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemInfoActivity
import ru.taltenia.obs.ui.main.home.card.redeem.InterfaceRefreshList
import ru.taltenia.obs.ui.main.home.card.redeem.SignalChange
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoActivity
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity
import ru.taltenia.obs.ui.main.home.card.send.SendCertificateActionDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.taltenia.obs.utils.ShareUtils

/**
 * The three dialog listener interfaces let the quantity, delete and send-action dialogs report
 * back to this activity through callbacks.
 */
class CertificateCardActivity : BaseActivity(), CertificateCardView,
    QuantityDialog.OnActionListener,
    DeleteConfirmDialog.OnActionListener,
    SendCertificateActionDialog.OnActionListener {

    companion object {

        /**
         * Intent extra keys. BALANCE is read in onCreate and passed on to MessagesActivity and
         * AgentActivity; the others are written into the intents for the redeem and sale share
         * screens.
         */
        const val BALANCE = "balance"
        const val IMAGE = "image"
        const val QUANTITY = "quantity"
        const val CERTIFICATE = "certificate"
        const val LINK = "link"
        const val GIFTYON_LINK = "giftyon_link"

        /**
         * Read once in onCreate, where it defaults to false.
         */
        const val OPEN_CONGRATULATIONS = "open_congratulations"

        /**
         * REQUEST_SEND_ID and REQUEST_USE_ID pass through QuantityDialog,
         * SendCertificateActionDialog and the scanner unchanged, so onActivityResult can still
         * tell a transfer from a redeem.
         */
        private const val REQUEST_SEND_ID = 1
        private const val REQUEST_USE_ID = 2
        private const val REQUEST_CONFIRM_BY_QR_CODE = 3
        private const val REQUEST_APPOINT_AN_AGENT = 4
        private const val REDEEM_PARTNER_CERT = 5

        /**
         * Opened through startUrl by openVerificationInfoURL.
         */
        const val VERIFICATION_URL = "https://certificates.example/ru/cert_verif"

    }

    /**
     * Dagger fills this, and provide() takes each presenter instance from it.
     */
    @Inject
    internal lateinit var provider: Provider<CertificateCardPresenter>

    /**
     * Set by the presenters binder in its bind method, which stores the presenter returned by
     * provide().
     */
    @InjectPresenter
    internal lateinit var presenter: CertificateCardPresenter

    /**
     * Both are lateinit, so reading one before a timer task has assigned it throws
     * UninitializedPropertyAccessException. qrBitmap is a capture of qrContainer; qrSendBitmap is
     * a capture of qrForSendContainer.
     */
    lateinit var qrBitmap: Bitmap
    lateinit var qrSendBitmap: Bitmap

    /**
     * Created when the activity is constructed and used for the media, storage and camera
     * permission requests.
     */
    private val rxPermissions = RxPermissions(this)

    /**
     * Other screens reach this listener through SignalChange.refreshListListeners. It repeats the
     * same two presenter calls that end onCreate.
     */
    private val refreshListListener: InterfaceRefreshList = object : InterfaceRefreshList {
        override fun refreshListRequest() {
            presenter.updateCertInfo()
            presenter.configUI()
        }
    }


    /**
     * Moxy calls this when it needs a presenter, so the presenter's dependencies come from the
     * Dagger provider.
     */
    @ProvidePresenter
    fun provide(): CertificateCardPresenter = provider.get()

    /**
     * Suppressed because the Disposable returned by each subscribe call below is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so provider is already set if the presenter is
        // created during that call.
        Dagger.app.main.home.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_card)
        showBackButton()

        // The cast throws if the BALANCE extra is missing. The balance must be stored before
        // bindBalance and before any presenter call that reads presenter.balance.
        presenter.balance = intent.getSerializableExtra(BALANCE) as Balance
        bindBalance(presenter.balance)

        findViewById<AppCompatButton>(R.id.sellOnline).setOnClickListener {
            // isShowOnlineSaleButton holds a mode. 1 opens the sale info screen, 2 builds an
            // INFO QR after the permission is granted, and any other value does nothing.
            if (presenter.balance.certificate!!.isShowOnlineSaleButton == 1) {
                start(CertificateSaleInfoActivity::class)
            } else if (presenter.balance.certificate!!.isShowOnlineSaleButton == 2) {

                // Android 13 and later ask only for READ_MEDIA_IMAGES. Older versions ask for both
                // external storage permissions, and RxPermissions emits true only when every
                // requested permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    rxPermissions.request(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ).subscribe { isGranted: Boolean ->
                        if (isGranted) {
                            presenter.onSendByQrCode(QrData.Type.INFO, false)
                        }
                    }
                } else {
                    rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { isGranted: Boolean ->
                        if (isGranted) {
                            presenter.onSendByQrCode(QrData.Type.INFO, false)
                        }
                    }
                }
            }
        }

        // Send and use both start at the quantity dialog. Their request code comes back in
        // onQuantityReady and decides the next step there.
        findViewById<AppCompatButton>(R.id.send).setOnClickListener {
            showQuantityDialog(
                REQUEST_SEND_ID,
                R.string.quantity_certificate_transfer_title
            )
        }
        findViewById<AppCompatButton>(R.id.use).setOnClickListener {
            showQuantityDialog(
                REQUEST_USE_ID,
                R.string.quantity_certificate_use_title
            )
        }
        findViewById<AppCompatButton>(R.id.sendToAgent).setOnClickListener {
            startForResult(
                SendToAgentInfoActivity::class,
                REQUEST_APPOINT_AN_AGENT
            )
        }
        findViewById<AppCompatButton>(R.id.share).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rxPermissions.request(
                    Manifest.permission.READ_MEDIA_IMAGES
                ).subscribe { isGranted: Boolean ->
                    if (isGranted) {
                        presenter.onSendByQrCode(QrData.Type.INFO)
                    }
                }
            } else {
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { isGranted: Boolean ->
                    if (isGranted) {
                        presenter.onSendByQrCode(QrData.Type.INFO)
                    }
                }
            }
        }

        findViewById<AppCompatButton>(R.id.sellOnline).setElevationAsDp(7)
        findViewById<AppCompatButton>(R.id.send).setElevationAsDp(7)
        findViewById<AppCompatButton>(R.id.use).setElevationAsDp(7)
        findViewById<AppCompatButton>(R.id.sendToAgent).setElevationAsDp(7)

        // The share button starts hidden, so its click listener above runs only after the button
        // is made visible.
        findViewById<AppCompatButton>(R.id.share).setVisible(false)


        // A congratulations dialog appears only when the launching intent set this flag to true.
        if (intent.getBooleanExtra(OPEN_CONGRATULATIONS, false)) {
            showMessageDialog(R.string.certificate_card_congratulations)
        }

        // The card has already been drawn from the intent's Balance. From here on,
        // updateCertificateCard redraws it from presenter.balance whenever it is called.
        presenter.updateCertInfo()
        presenter.configUI()
        // The listener is registered on a shared list so that other screens can ask this card to
        // refresh. It is removed again in onDestroy.
        SignalChange.refreshListListeners.add(refreshListListener)
    }

    /**
     * Removing the listener here means the shared list stops holding this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        SignalChange.refreshListListeners.remove(refreshListListener)
        super.onDestroy()
    }

    /**
     * Only action_messages depends on the balance, and it is shown to owners. action_more_action,
     * action_share and action_all_messages all end up hidden whatever the balance.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_cerificate_card, menu)
        menu.findItem(R.id.action_messages).isVisible = presenter.balance!!.isOwner
        menu.findItem(R.id.action_all_messages).isVisible = !presenter.balance!!.isOwner
        menu.findItem(R.id.action_more_action).isVisible = false
        menu.findItem(R.id.action_share).isVisible = false
        menu.findItem(R.id.action_all_messages).isVisible = false
        return true
    }

    /**
     * The result comes back under REDEEM_PARTNER_CERT. On RESULT_OK, onActivityResult calls
     * presenter.onRedeemPartnerCert.
     */
    override fun startRedeemInfoActivity(description: String) {
        startForResult(CertificateRedeemInfoActivity::class, REDEEM_PARTNER_CERT) {
            it.putExtra("description", description)
        }
    }

    /**
     * Fills the hidden qrContainer with the QR image and a three-line caption, then captures it
     * into qrBitmap after 100 ms. It then hides the container and opens the sale share screen.
     * That screen receives the original shareQRImage, not the capture.
     */
    override fun startCertificateSaleInfoShareActivity(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        findViewById<LinearLayout>(R.id.qrContainer).makeVisible()

        findViewById<AppCompatImageView>(R.id.qrCode).setImageBitmap(shareQRImage)
        // The !! throws if the certificate has no currency.
        val currency = certificate.currency!!.character
        // For example, author "A", title "Gift", nominal 500 and currency "R" give the caption
        // "A\nGift\n500 R".
        val qrDescription = String.format(
            "%s\n%s\n%s %s",
            certificate.authorName,
            certificate.title,
            certificate.nominal.toString(),
            currency
        )
        findViewById<AppCompatTextView>(R.id.qrDescription).text = qrDescription

        // Delay so the QR container is laid out before it is captured
        val timer = Timer()
        // TimerTask.run executes on the Timer's own thread, so view updates and the next screen
        // are posted with runOnUiThread.
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))
                runOnUiThread {
                    qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))

                    runOnUiThread {
                        findViewById<LinearLayout>(R.id.qrContainer).makeGone()
                        start(CertificateSaleInfoShareActivity::class) {
                            it.putExtra(CERTIFICATE, certificate)
                            it.putExtra(GIFTYON_LINK, giftyonDeeplink)
                            it.putExtra(LINK, link)
                            it.putExtra(IMAGE, shareQRImage)
                        }
                    }
                }
            }
        }
        timer.schedule(task, 100)
    }

    /**
     * Messages and delete return true once handled. Any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_all_messages,
            R.id.action_messages -> {
                start(MessagesActivity::class) { it.putExtra(BALANCE, presenter.balance) }
                return true
            }
            R.id.action_delete -> {
                // Nothing is deleted here. Confirming in the dialog calls
                // onConfirmCertificateDelete, which calls presenter.onDelete.
                val dialog: DialogFragment = DeleteConfirmDialog.newInstance()
                dialog.show(supportFragmentManager)
                return true
            }
        }
        return false
    }

    /**
     * Results from the scanner, the link confirmation, the agent info screen and the partner
     * redeem info screen all arrive here. For example, the scanner returns RESULT_OK for
     * REQUEST_SEND_ID, its "data" extra is read as QrData, and presenter.onSend receives it.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultData: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Any result other than OK stops here. The one exception is a result code of exactly 2,
        // which starts the QR_SEND flow whatever the request code was.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 2) {
                presenter.onSendByQrCode(QrData.Type.QR_SEND)
            }
            return
        }

        when (requestCode) {
            REQUEST_CONFIRM_BY_QR_CODE -> presenter.onSendByQrCode(QrData.Type.QR_SEND)
            REDEEM_PARTNER_CERT -> presenter.onRedeemPartnerCert()
            // After the agent info screen confirms, the agent screen opens with the current
            // balance.
            REQUEST_APPOINT_AN_AGENT -> start(AgentActivity::class) {
                it.putExtra(
                    CertificateCardActivity.BALANCE,
                    presenter.balance
                )
            }
            else -> {
                // Only send and use results reach this branch. The !! and the cast throw if an OK
                // result carries no intent or no "data" extra.
                val qrData = resultData!!.getSerializableExtra("data") as QrData
                when (requestCode) {
                    REQUEST_SEND_ID -> presenter.onSend(qrData)
                    REQUEST_USE_ID -> presenter.onRedeem(qrData)
                }
            }
        }
    }

    /**
     * The quantity and message are stored on the presenter first, because the scanner description
     * and the redeem calls read them later. In barcode-redeem mode a redeem goes straight to
     * onRedeemByBarcode and skips the action dialog; a send, or any request outside that mode,
     * shows SendCertificateActionDialog with the same request code.
     */
    override fun onQuantityReady(requestCode: Int, result: QuantityDialog.Result) {
        System.out.print(requestCode)
        presenter.quantity = result.quantity
        presenter.message = result.message

        if (presenter.isBarCodeRedeem()) {

            if (requestCode == REQUEST_SEND_ID) {
                val dialog = SendCertificateActionDialog.newInstance(requestCode)
                dialog.show(supportFragmentManager)
            } else {
                presenter.onRedeemByBarcode()
            }

        } else {
            val dialog = SendCertificateActionDialog.newInstance(requestCode)
            dialog.show(supportFragmentManager)
        }


    }

    /**
     * Cancelling needs no cleanup. showQuantityDialog re-enables the send and use buttons right
     * after it shows the dialog, not when the dialog closes.
     */
    override fun onQuantityCancel(requestCode: Int) {}

    override fun onConfirmCertificateDelete() {
        presenter.onDelete()
    }

    /**
     * SendCertificateActionDialog calls this when the scanner option is picked. If camera
     * permission is denied, nothing happens.
     */
    @SuppressLint("CheckResult")
    override fun onSendByScanner(requestCode: Int) {
        rxPermissions.request(Manifest.permission.CAMERA).subscribe { isGranted: Boolean ->
            if (isGranted) {

                // This repeats the barcode-redeem check in onQuantityReady, so a redeem never
                // opens the scanner in that mode.
                if (presenter!!.isBarCodeRedeem() && requestCode == REQUEST_USE_ID) {
                    presenter.onRedeemByBarcode()
                    return@subscribe
                }

                // The scanner result returns under the same request code. A transfer gets a
                // description built from presenter.quantity, the receiver address hint, one code
                // and isTransfer set to true. A redeem gets only the issuer address hint.
                startForResult(ScannerActivity::class, requestCode) {
                    val config: ScannerActivity.Config =
                        if (requestCode == REQUEST_SEND_ID) {
                            ScannerActivity.Config(
                                presenter!!.getScannerDescription(presenter.quantity),
                                StringIdProvider(R.string.scanner_address_of_receiver),
                                numberOfCode = 1,
                                isTransfer = true
                            )
                        } else {
                            ScannerActivity.Config(
                                hint = StringIdProvider(R.string.scanner_address_of_emitent)
                            )
                        }
                    it.putExtra("config", config)
                }
            }
        }
    }

    /**
     * The request code from the dialog is ignored. The confirmation screen's OK result is handled
     * as REQUEST_CONFIRM_BY_QR_CODE and starts the QR_SEND flow.
     */
    override fun onSendByLink(requestCode: Int) {
        startForResult(ConfirmSendByQrActivity::class, REQUEST_CONFIRM_BY_QR_CODE)
    }

    /**
     * Works like startCertificateSaleInfoShareActivity, but the captured qrBitmap goes to the
     * share dialog instead of a new screen.
     */
    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        findViewById<LinearLayout>(R.id.qrContainer).makeVisible()

        findViewById<AppCompatImageView>(R.id.qrCode).setImageBitmap(shareQRImage)
        val currency = certificate.currency!!.character
        var qrDescription = String.format(
            "%s\n%s\n%s %s",
            certificate.authorName,
            certificate.title,
            certificate.nominal.toString(),
            currency
        )
        // INFO codes leave out the amount line. For example, author "A" and title "Gift" give just
        // "A\nGift".
        if (typeOfLink == QrData.Type.INFO) {
            qrDescription = String.format(
                "%s\n%s",
                certificate.authorName,
                certificate.title
            )
        }
        findViewById<AppCompatTextView>(R.id.qrDescription).text = qrDescription

        // Delay so the QR container is laid out before it is captured
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))
                runOnUiThread {
                    qrBitmap = ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))

                    runOnUiThread {
                        hideLoading()
                        showShareLinkDialog(
                            typeOfLink,
                            certificate,
                            quantity,
                            giftyonDeeplink,
                            link,
                            qrBitmap
                        )
                        findViewById<LinearLayout>(R.id.qrContainer).makeGone()
                    }
                }
            }
        }
        timer.schedule(task, 100)
    }

    /**
     * Renders the transfer QR code into qrForSendContainer, captures it into qrSendBitmap after 50
     * ms and shows the share dialog with that capture.
     */
    override fun setQrSendCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {

        // Glide loads the bitmap into the image view, not setImageBitmap as the other QR methods
        // do.
        Glide.with(this).load(shareQRImage)
            .into(findViewById<AppCompatImageView>(R.id.qrForSendCode))
        findViewById<LinearLayout>(R.id.qrForSendContainer).makeVisible()


        val currency = certificate.currency!!.character

        // The amount line shows the total for the chosen quantity. For example, nominal 500 and
        // quantity 3 give "1500".
        val qrDescription = String.format(
            "%s\n%s\n%s %s",
            certificate.authorName,
            certificate.title,
            (certificate.nominal!! * quantity).toString(),
            currency
        )
        findViewById<AppCompatTextView>(R.id.qrForSendDescription).text = qrDescription


        // Delay so the QR container is laid out before it is captured
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // Unlike the other QR methods, this capture runs directly on the Timer thread
                // rather than inside runOnUiThread.
                qrSendBitmap =
                    ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrForSendContainer))

                runOnUiThread {
                    hideLoading()
                    showShareLinkDialog(
                        typeOfLink,
                        certificate,
                        quantity,
                        giftyonDeeplink,
                        link,
                        qrSendBitmap!!
                    )
                    findViewById<LinearLayout>(R.id.qrForSendContainer).makeGone()
                }
            }
        }
        timer.schedule(task, 50)
    }

    /**
     * Captures qrContainer as it is at the moment of the call and hands that bitmap to
     * ShareUtils.share.
     */
    override fun shareQrCode() {
        ShareUtils.share(
            this,
            ScreenshotUtils.loadBitmapFromView(findViewById(R.id.qrContainer))
        )
    }

    override fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String) {
        start(QrActivity::class) {
            it.putExtra(
                "data", QrActivity.Data(
                    certificate,
                    quantity,
                    qrSecret
                )
            )
        }
    }

    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }

    /**
     * Besides the CERTIFICATE and QUANTITY constants, the extras use the literal keys "message",
     * "secret", "pin", "expire_date" and "is_partner", and CertificateRedeemActivity must read the
     * same keys.
     */
    override fun startCertificateRedeemActivity(
        certificate: Certificate,
        quantity: Int,
        message: String,
        qrSecret: String,
        pin: String,
        expireDate: String,
        isPartner: Boolean
    ) {
        start(CertificateRedeemActivity::class) {
            it.putExtra(CERTIFICATE, certificate)
            it.putExtra(QUANTITY, quantity)
            it.putExtra("message", message)
            it.putExtra("secret", qrSecret)
            it.putExtra("pin", pin)
            it.putExtra("expire_date", expireDate)
            it.putExtra("is_partner", isPartner)
        }
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // Certificate info is refreshed before each share dialog opens, so the card stays current
        // after a share is prepared.
        presenter.updateCertInfo()
        presenter.configUI()
        val dialog = ShareLinkDialog.newInstance(
            certificate,
            quantity,
            giftyonDeeplink,
            link,
            typeOfLink,
            shareQRImage
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * Draws the whole card from one Balance. The certificate, currency, nominal and quantity must
     * be non-null, and for owners so must the statistic and its six counts; otherwise a !! throws.
     * Owners see sell online, send to agent and statistics, and the use button shows only for
     * someone who is neither owner nor agent.
     */
    private fun bindBalance(balance: Balance) {
        val certificate = balance.certificate
        val currency = certificate!!.currency!!.character

        Glide.with(this)
            .load(certificate.imageUrl)
            .into(findViewById<AppCompatImageView>(R.id.icon))

        findViewById<AppCompatButton>(R.id.sellOnline).visibility =
            if (balance.isOwner) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.amountContainer).makeInvisible {
            certificate.nominal!! <= 0 || balance.quantity!! <= 0
        }

        findViewById<AppCompatTextView>(R.id.agent).setVisible(balance.isAgent)
        findViewById<AppCompatButton>(R.id.sendToAgent).setVisible(balance.isOwner)
        findViewById<LinearLayout>(R.id.statisticContainer).setVisible(balance.isOwner)

        findViewById<AppCompatButton>(R.id.use).setVisible(!balance.isOwner && !balance.isAgent)

        findViewById<AppCompatImageView>(R.id.warning1).setVisible(!certificate.isDomainConfirmed)


        findViewById<AppCompatTextView>(R.id.count).setText(balance.quantity!!.addSpaces())
        // The total is quantity times nominal, formatted by addSpaces. For example, 4 × 250 gives
        // 1000.
        findViewById<AppCompatTextView>(R.id.amount).setText((balance.quantity!! * certificate.nominal!!).addSpaces())

        findViewById<AppCompatTextView>(R.id.countDescription).setText(
            balance.quantity!!.addSpaces()
        )
        findViewById<AppCompatTextView>(R.id.currency).setText(currency)

        supportActionBar?.title = certificate.authorName

        findViewById<AppCompatTextView>(R.id.certificateTitle).setText(certificate.title)
        findViewById<AppCompatTextView>(R.id.emitentName).setText(certificate.authorName)
        findViewById<AppCompatTextView>(R.id.certificateName).setText(certificate.title)
        findViewById<AppCompatTextView>(R.id.description).setText(certificate.description)
        findViewById<AppCompatTextView>(R.id.certificateIdentifier).setText(certificate.id)
        findViewById<AppCompatButton>(R.id.send)
            .setText(if (balance.isOwner) R.string.certificate_card_send_client_emitent else R.string.certificate_card_send_client)


        if (balance.isOwner) {
            val data = balance.statistic
            findViewById<AppCompatTextView>(R.id.statistic).text = getString(
                R.string.certificate_card_statistic_format,
                data!!.countCreatedCertificates!!.addSpaces(),
                data.countOnIssuerCertificates!!.addSpaces(),
                data.countOnAgentCertificates!!.addSpaces(),
                data.countOnCustomerCertificates!!.addSpaces(),
                data.countRedeemedCertificates!!.addSpaces(),
                data.countDeletedCertificates!!.addSpaces()
            )
        }

        // A nominal of zero or less shows the "absent" text for both the nominal and the total,
        // with the currency labels left blank.
        if (certificate.nominal!! <= 0) {
            findViewById<AppCompatTextView>(R.id.nominal).setText(R.string.certificate_card_absent)
            findViewById<AppCompatTextView>(R.id.nominalCurrency).setText("")
            findViewById<AppCompatTextView>(R.id.totalAmount).setText(R.string.certificate_card_absent)
            findViewById<AppCompatTextView>(R.id.totalAmountCurrency).setText("")
        } else {
            findViewById<AppCompatTextView>(R.id.nominal).setText(certificate.nominal!!.addSpaces())
            findViewById<AppCompatTextView>(R.id.nominalCurrency).setText(currency)
            findViewById<AppCompatTextView>(R.id.totalAmount).setText((balance.quantity!! * certificate.nominal!!).addSpaces())
            findViewById<AppCompatTextView>(R.id.totalAmountCurrency).setText(currency)
        }

        // Both QR containers are hidden on every redraw. The QR methods make them visible only
        // long enough to capture them.
        findViewById<LinearLayout>(R.id.qrForSendContainer).makeGone()
        findViewById<LinearLayout>(R.id.qrContainer).makeGone()
    }

    /**
     * Disables send and use, shows the quantity dialog, then re-enables the buttons after 50 ms
     * through enableQuantityButton. Most cases allow up to the full balance quantity.
     */
    private fun showQuantityDialog(
        requestCode: Int,
        readyButtonStringId: Int
    ) {
        disableQuantityButton()
        if (presenter.balance!!.certificate!!.partner != 1) {
            val data = QuantityDialog.newInstance(
                QuantityDialog.Config(
                    requestCode = requestCode,
                    maxQuantity = presenter.balance!!.quantity!!,
                    nominal = presenter.balance!!.certificate!!.nominal!!,
                    currency = presenter.balance!!.certificate!!.currency!!,
                    readyButtonStringId = readyButtonStringId,
                    errorLessOneStringId = R.string.quantity_error_transfer_less_one,
                    errorMoreMaxStringId = R.string.quantity_error_transfer_more_max,
                    messageEditVisible = true,
                    differentPrice = false
                )
            )
            data.show(supportFragmentManager)
            enableQuantityButton()
        } else {
            // The literal 2 equals REQUEST_USE_ID. So a partner certificate (partner == 1) can be
            // redeemed only one at a time, with its own over-maximum error, while a partner
            // transfer still allows the full quantity.
            if (requestCode == 2) {
                val data = QuantityDialog.newInstance(
                    QuantityDialog.Config(
                        requestCode = requestCode,
                        maxQuantity = 1,
                        nominal = presenter.balance!!.certificate!!.nominal!!,
                        currency = presenter.balance!!.certificate!!.currency!!,
                        readyButtonStringId = readyButtonStringId,
                        errorLessOneStringId = R.string.quantity_error_transfer_less_one,
                        errorMoreMaxStringId = R.string.quantity_error_transfer_partner_cert_more_max,
                        messageEditVisible = true,
                        differentPrice = false
                    )
                )
                data.show(supportFragmentManager)
            } else {
                val data = QuantityDialog.newInstance(
                    QuantityDialog.Config(
                        requestCode = requestCode,
                        maxQuantity = presenter.balance!!.quantity!!,
                        nominal = presenter.balance!!.certificate!!.nominal!!,
                        currency = presenter.balance!!.certificate!!.currency!!,
                        readyButtonStringId = readyButtonStringId,
                        errorLessOneStringId = R.string.quantity_error_transfer_less_one,
                        errorMoreMaxStringId = R.string.quantity_error_transfer_more_max,
                        messageEditVisible = true,
                        differentPrice = false
                    )
                )
                data.show(supportFragmentManager)
            }
            enableQuantityButton()
        }
    }

    private fun openVerificationInfoURL() {
        startUrl(VERIFICATION_URL)
    }

    /**
     * Redraws from presenter.balance, so any balance the presenter has stored since onCreate is
     * shown.
     */
    override fun updateCertificateCard() {
        bindBalance(presenter!!.balance!!)
    }

    override fun disableShareButton() {
        findViewById<AppCompatButton>(R.id.share).setEnabled(false)
    }

    /**
     * The share button is re-enabled 50 ms later on the UI thread, and each call creates its own
     * Timer.
     */
    override fun enableShareButton() {
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread { findViewById<AppCompatButton>(R.id.share).setEnabled(true) }
            }
        }
        timer.schedule(task, 50)
    }

    /**
     * Called at the start of showQuantityDialog, so repeated taps cannot open a second dialog
     * before the first is shown.
     */
    override fun disableQuantityButton() {
        findViewById<AppCompatButton>(R.id.send).setEnabled(false)
        findViewById<AppCompatButton>(R.id.use).setEnabled(false)
    }

    /**
     * Same 50 ms delay and UI-thread hop as enableShareButton, applied to both the send and use
     * buttons.
     */
    override fun enableQuantityButton() {
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    findViewById<AppCompatButton>(R.id.send).setEnabled(true)
                    findViewById<AppCompatButton>(R.id.use).setEnabled(true)
                }
            }
        }
        timer.schedule(task, 50)
    }
}
