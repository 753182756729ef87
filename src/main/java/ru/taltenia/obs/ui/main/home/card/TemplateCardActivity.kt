/*
 * Shows one certificate held as a Balance, taken from the launching intent, and routes every
 * button, menu item, dialog callback and activity result on that screen into the injected
 * TemplateCardPresenter. The presenter holds the shared state: balance, forRedeeming, quantity and
 * message. The activity writes into these before it calls a presenter action, and the presenter
 * answers through the TemplateCardView overrides, for example updateCertificateCard or the QR
 * image setters. Dialogs report back through the listener overrides, keyed by the requestCode they
 * were created with. Screens started for a result come back through onActivityResult.
 * forRedeeming, read once from the intent, switches both the visible buttons and the options menu
 * between two modes.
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
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_template_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core.utils.log
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.entities.qr.ScannerData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.dialogs.MessageDialogCancelWithAction
import ru.taltenia.obs.ui.dialogs.MessageDialogWithAction
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.home.card.actions.GiftActionsDialog
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity
import ru.taltenia.obs.ui.main.home.card.agent.SendToAgentInfoActivity
import ru.taltenia.obs.ui.main.home.card.delete.DeleteConfirmDialog
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemInfoActivity
import ru.taltenia.obs.ui.main.home.card.redeem.InterfaceRefreshList
import ru.taltenia.obs.ui.main.home.card.redeem.SignalChange
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoActivity
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity
import ru.taltenia.obs.ui.main.home.card.send.SendCertificateActionDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.home.confirm.ConfirmSendDialog
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.taltenia.obs.utils.ShareUtils

/**
 * Implements the listener interface of each dialog it opens, so a dialog's outcome lands in one of
 * the overrides below together with the requestCode the dialog was given.
 */
@SuppressLint("SetTextI18n")
class TemplateCardActivity : BaseActivity(), TemplateCardView, QuantityDialog.OnActionListener,
        DeleteConfirmDialog.OnActionListener, SendCertificateActionDialog.OnActionListener,
        NominalPickerDialog.OnActionListener, GiftActionsDialog.OnActionListener, MessageDialogWithAction.OnActionListener,
        MessageDialogCancelWithAction.OnCancelActionListener {

    /**
     * Filled by the Dagger injection at the start of onCreate and read only by provide(), which
     * hands Moxy the presenter instance.
     */
    @Inject
    internal lateinit var provider: Provider<TemplateCardPresenter>

    @InjectPresenter
    internal lateinit var presenter: TemplateCardPresenter

    /**
     * Assigned on a Timer thread inside setQrCodeImage and startCertificateSaleInfoShareActivity;
     * reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var qrBitmap: Bitmap
    /**
     * Assigned only by setQrSendCodeImage, after its capture delay, from a snapshot of the send
     * container.
     */
    lateinit var qrSendBitmap: Bitmap

    /**
     * Built at construction with this activity, and shared by every permission request on the
     * screen: sale, share, scanner and redeem.
     */
    private val rxPermissions = RxPermissions(this)

    /**
     * Kept as a field so that the same instance added to the global SignalChange list in onCreate
     * can be removed in onDestroy. While it is registered, a refresh request from another screen
     * reloads this certificate through the presenter.
     */
    private val refreshListListener = object : InterfaceRefreshList {
        override fun refreshListRequest() {
            presenter.updateCertInfo()
        }
    }


    /**
     * Moxy calls this to build the presenter, so provider must already be injected when it runs.
     */
    @ProvidePresenter
    fun provide(): TemplateCardPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that provider is set before any base-class setup
        // can ask for the presenter.
        Dagger.app.main.home.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_card)
        showBackButton()

        //intent get data
        presenter.balance = intent.getSerializableExtra(BALANCE) as Balance
        // Only ever switches the flag on. It must be set before bindBalance and before the options
        // menu is built, because both of them read it.
        if (intent.getBooleanExtra(FOR_REDEEMING, false)) presenter.forRedeeming = true

        bindBalance(presenter.balance)

        // Shows the same redeem confirmation as redeemCertButton; the choice comes back through
        // the message-dialog listener this activity implements.
        toRedeeming.setOnClickListener {
            val message = getString(R.string.alert_text_to_redeem)
            val dialog = MessageDialogWithAction.newInstance(message)
            dialog.show(supportFragmentManager)
        }

        redeemCertButton.setOnClickListener {
            val message = getString(R.string.alert_text_to_redeem)
            val dialog = MessageDialogWithAction.newInstance(message)
            dialog.show(supportFragmentManager)
        }

        getReport.setOnClickListener {
            start(this, ReportingActivity::class) {
                it.putExtra(BALANCE, presenter.balance as Serializable)
            }
        }

        editDescriptionButton.setOnClickListener {
            val message = getString(R.string.edit_cert_description_text)
            val dialog = MessageDialogCancelWithAction.newInstance(message)
            dialog.show(supportFragmentManager)
        }

        // isShowOnlineSaleButton picks the sale path. 1 opens the plain sale info screen. 2 asks
        // for image-storage permission, then opens the share screen for result with code 76. Any
        // other value does nothing.
        sellOnline.setOnClickListener {
            if (presenter.balance.certificate.isShowOnlineSaleButton == 1) {
                start(this, CertificateSaleInfoActivity::class)
            } else if (presenter.balance.certificate.isShowOnlineSaleButton == 2) {
                // From Android 13 (TIRAMISU), READ_MEDIA_IMAGES takes the place of the
                // external-storage permissions. RxPermissions emits true only when every requested
                // permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    rxPermissions
                        .request(Manifest.permission.READ_MEDIA_IMAGES)
                        .subscribe { granted: Boolean ->
                            if (granted) {
                                // Request code 76 pairs with the resultCode 76 branch in
                                // onActivityResult, which passes 76 on to this screen's own caller
                                // and finishes.
                                startForResult(this, CertificateSaleInfoShareActivity::class, 76) {
                                    it.putExtra(BALANCE, presenter.balance as Serializable)
                                }
                            } else {
                                log(this, "test")
                            }
                        }
                } else {
                    rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { granted: Boolean ->
                            if (granted) {
                                startForResult(this, CertificateSaleInfoShareActivity::class, 76) {
                                    it.putExtra(BALANCE, presenter.balance as Serializable)
                                }
                            } else {
                                log(this, "test")
                            }
                        }
                }
            }
        }

        // multinominal is compared as the string "1". In that case the nominal picker comes first,
        // and onNominalReady then opens the quantity dialog for the chosen nominal.
        send.setOnClickListener {
            if (presenter.balance.certificate.multinominal == "1") {
                showChooseNominalDialog(presenter.balance.certificate, REQUEST_SEND_ID)
            } else {
                showQuantityDialog(REQUEST_SEND_ID, R.string.quantity_certificate_transfer_title)
            }
        }

        // Redeeming never goes through the nominal picker: it always opens the single-nominal
        // quantity dialog.
        use.setOnClickListener {
            showQuantityDialog(REQUEST_USE_ID, R.string.quantity_certificate_use_title)
        }

        sendToAgent.setOnClickListener {
            // An OK result from the agent info screen returns to the REQUEST_APPOINT_AN_AGENT
            // branch of onActivityResult.
            startForResult(this, SendToAgentInfoActivity::class, REQUEST_APPOINT_AN_AGENT)
        }

        sellOnline.setElevationAsDp(7)
        send.setElevationAsDp(7)
        use.setElevationAsDp(7)
        sendToAgent.setElevationAsDp(7)

        // Only shown when the launcher asked for it, on top of the freshly bound card.
        if (intent.getBooleanExtra(OPEN_CONGRATULATIONS, false))
            showMessageDialog(R.string.certificate_card_congratulations)

        // bindBalance has already drawn the copy of the balance from the intent; this asks the
        // presenter to reload it, and its answer rebinds the card through updateCertificateCard.
        presenter.updateCertInfo()

        //listen for changes
        SignalChange.refreshListListeners.add(refreshListListener)
    }

    override fun onDestroy() {
        // Removing the listener here keeps the static listener list from holding this destroyed
        // activity and calling into its presenter.
        SignalChange.refreshListListeners.remove(refreshListListener)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is built once from forRedeeming. In both modes the messages, all-messages and
        // delete items are hidden. In redeeming mode share stays and more-actions is hidden;
        // otherwise more-actions stays and share is hidden.
        menuInflater.inflate(R.menu.activity_cerificate_card, menu)
        if (!presenter.forRedeeming) {
            menu.findItem(R.id.action_messages).isVisible = false
            menu.findItem(R.id.action_all_messages).isVisible = false
            menu.findItem(R.id.action_delete).isVisible = false
            menu.findItem(R.id.action_share).isVisible = false
        } else {
            menu.findItem(R.id.action_messages).isVisible = false
            menu.findItem(R.id.action_all_messages).isVisible = false
            menu.findItem(R.id.action_delete).isVisible = false
            menu.findItem(R.id.action_more_action).isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both message items open the same screen with the current balance.
            R.id.action_all_messages, R.id.action_messages -> {
                start(this, MessagesActivity::class) {
                    it.putExtra(BALANCE, presenter.balance as Serializable)
                }
            }
            R.id.action_more_action -> {
                // The dialog's choices arrive through the GiftActionsDialog listener overrides of
                // this activity.
                val dialog = GiftActionsDialog.newInstance()
                dialog.show(supportFragmentManager)
            }
            // After the permission is granted, it asks the presenter for an INFO-type QR. For
            // INFO, setQrCodeImage leaves out the amount line of the share text.
            R.id.action_share -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    rxPermissions
                        .request(Manifest.permission.READ_MEDIA_IMAGES)
                        .subscribe { granted: Boolean ->
                            if (granted) {
                                disableShareButton()
                                presenter.onSendByQrCode(QrData.Type.INFO)
                            }
                        }
                } else {
                    rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { granted: Boolean ->
                            if (granted) {
                                disableShareButton()
                                presenter.onSendByQrCode(QrData.Type.INFO)
                            }
                        }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Safe to call again: it first resets the visibility of every view it touches and then applies
     * the mode. Example: an owner not in redeeming mode ends with sellOnline and statistics shown,
     * use hidden, and the edit-description and redeem buttons shown.
     */
    private fun bindBalance(balance: Balance) {
        val certificate = balance.certificate

        val currencyCharacter = certificate.currency.character
        val nominalList = balance.certificate.nominalList

        //update image
        Glide.with(this)
                .load(certificate.imageUrl)
                .into(icon)

        //check if gift owner
        sellOnline.visibility = if (balance.isOwner) View.VISIBLE else View.GONE
        // The agent button is always hidden by binding; the agent flow is reached from the
        // sendToAgent listener or from agentGift.
        sendToAgent.setVisible(false)
        statisticContainer.setVisible(balance.isOwner)
        // The use button is visible only to someone who is neither owner nor agent. Example:
        // isOwner=false and isAgent=true hides it.
        use.setVisible(!balance.isOwner && !balance.isAgent)
        redeemCertButton.makeGone()
        // The redeem and agent rows start hidden, so a rebind after the state changes leaves none
        // of them showing by mistake.
        editDescriptionButtonLayout.makeGone()
        agentNameTitle.makeGone()
        agentNameLayout.makeGone()
        agentNameLine.makeGone()
        agentDateTitle.makeGone()
        agentDateLayout.makeGone()
        agentDateLine.makeGone()

        // Redeeming mode hides all four action buttons and shows the agent name. The agent date
        // row appears only when agentDate differs from the zero timestamp string; otherwise the
        // row stays hidden and its text is not updated.
        if (presenter.forRedeeming) {
            sellOnline.makeGone()
            send.makeGone()
            use.makeGone()
            sendToAgent.makeGone()
            toRedeeming.makeVisible()

            agentNameTitle.makeVisible()
            agentNameLayout.makeVisible()
            agentNameLine.makeVisible()

            if (balance.agentDate != "0000-00-00 00:00:00") {
                agentDateTitle.makeVisible()
                agentDateLayout.makeVisible()
                agentDateLine.makeVisible()

                agentDate.text = balance.agentDate
            }

            agentName.text = balance.agentName
        } else {
            editDescriptionButtonLayout.makeVisible()
            redeemCertButton.makeVisible()
            toRedeeming.makeGone()
        }

        // set names
        supportActionBar?.title = certificate.authorName
        emitentName.text = certificate.authorName
        certificateName.text = certificate.title
        description.text = certificate.description
        // Disabled so the description is read-only here; editing goes through the
        // EditDescriptionActivity flow.
        description.isEnabled = false

        certificateIdentifier.text = certificate.templateId

        // Owners and non-owners see different send labels on the same button.
        if (balance.isOwner) {
            send.setText(R.string.certificate_card_send_client_emitent)
        } else {
            send.setText(R.string.certificate_card_send_client)
        }

        // set statistic text
        if (balance.isOwner) {
            balance.statistic
            val statisticTemplate = balance.statisticTemplate
            // Each of the four counters fills three format slots: the count, then "(amount" and
            // "currency)". A zero count gives two empty strings, so no parentheses appear.
            // Example: countRedeemedCertificates=0 gives "0", "", "".
            if (statisticTemplate != null) {
                statistic.text = getString(R.string.certificate_card_statistic_template_format,
                    statisticTemplate.countCreatedIssued.addSpaces(),
                    if (statisticTemplate.countCreatedIssued != 0) "(${statisticTemplate.amountCreatedIssued.addSpaces()}" else "",
                    if (statisticTemplate.countCreatedIssued != 0) "$currencyCharacter)" else "",
                    statisticTemplate.countSoldOnlineCertificates.addSpaces(),
                    if (statisticTemplate.countSoldOnlineCertificates != 0) "(${statisticTemplate.amountSoldOnlineCertificates.addSpaces()}" else "",
                    if (statisticTemplate.countSoldOnlineCertificates != 0) "$currencyCharacter)" else "",
                    statisticTemplate.countRedeemedCertificates.addSpaces(),
                    if (statisticTemplate.countRedeemedCertificates != 0) "(${statisticTemplate.amountRedeemedCertificates.addSpaces()}" else "",
                    if (statisticTemplate.countRedeemedCertificates != 0) "$currencyCharacter)" else "",
                    statisticTemplate.countOnCustomerCertificates.addSpaces(),
                    if (statisticTemplate.countOnCustomerCertificates != 0) "(${statisticTemplate.amountOnCustomerCertificates.addSpaces()}" else "",
                    if (statisticTemplate.countOnCustomerCertificates != 0) "$currencyCharacter)" else "",
                )
            }
        }

        //set nominal text
        if (certificate.multinominal == "1") {
            // The !! throws if nominalList is null while multinominal is "1". Entries are joined
            // as "nominal currency;" with a space after every entry but the last. Example: 500 and
            // 1000 in one currency give "500 ₽; 1000 ₽;".
            if (nominalList!!.isNotEmpty()) {
                var nominalText = ""
                nominalList.forEachIndexed { index, list ->
                    nominalText += if (index == nominalList.size - 1)
                        "${list.nominal} ${list.priceCurrency.character};"
                    else
                        "${list.nominal} ${list.priceCurrency.character}; "
                }
                // Cleared because every entry in the list already carries its own currency
                // character.
                nominalCurrency.text = ""
                nominal.text = nominalText
            } else {
                nominal.setText(R.string.certificate_card_absent)
                nominalCurrency.text = ""
            }
        } else {
            // A nominal of zero or below shows the "absent" text with no currency, instead of a
            // number.
            if (certificate.nominal <= 0) {
                nominal.setText(R.string.certificate_card_absent)
                nominalCurrency.text = ""
            } else {
                nominalCurrency.text = currencyCharacter
                nominal.text = certificate.nominal.addSpaces()
            }
        }

        //set qr on share page to gone
        qrForSendContainer.makeGone()
        qrContainer.makeGone()
    }

    override fun disableShareButton() {
    }

    override fun enableShareButton() {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { }
            }
        }, 50)
    }

    override fun disableQuantityButton() {
        // Blocks a second tap while a quantity dialog is opening; enableQuantityButton undoes this
        // after a short delay.
        send.isEnabled = false
        use.isEnabled = false
    }

    /**
     * Re-enables the buttons 50 ms later: a new Timer runs on its own thread and hops back with
     * runOnUiThread to touch the views. In redeeming mode the buttons stay disabled; they are
     * hidden there anyway.
     */
    override fun enableQuantityButton() {
        if (!presenter.forRedeeming) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        send.isEnabled = true
                        use.isEnabled = true
                    }
                }
            }, 50)
        }

    }

    /**
     * Quantity limits depend on partner. Non-partner: the limit is balance.quantity, with nominal
     * and currency, and both boolean flags true. Partner and redeem: the limit is 1, with the
     * partner-specific error text. Partner and send: the limit is balance.quantity, and the second
     * flag is false.
     */
    private fun showQuantityDialog(requestCode: Int, @StringRes readyButtonStringId: Int) {
        disableQuantityButton()
        if (presenter.balance.certificate.partner != 1) {
            val dialog = QuantityDialog.newInstance(
                QuantityDialog.Config(requestCode,
                    presenter.balance.quantity,
                    presenter.balance.certificate.nominal,
                    presenter.balance.certificate.currency,
                    true, true, readyButtonStringId,
                    R.string.quantity_error_transfer_less_one,
                    R.string.quantity_error_transfer_more_max))
            dialog.show(supportFragmentManager)
            // Starts the delayed re-enable just after showing the dialog, so the buttons come back
            // within about 50 ms while the dialog is open.
            enableQuantityButton()

        } else {
            if (requestCode == REQUEST_USE_ID) {
                val dialog = QuantityDialog.newInstance(
                    QuantityDialog.Config(requestCode,
                        1,
                        presenter.balance.certificate.nominal,
                        presenter.balance.certificate.currency,
                        true, false, readyButtonStringId,
                        R.string.quantity_error_transfer_less_one,
                        R.string.quantity_error_transfer_partner_cert_more_max))
                dialog.show(supportFragmentManager)
            } else {
                val dialog = QuantityDialog.newInstance(
                    QuantityDialog.Config(requestCode,
                        presenter.balance.quantity,
                        presenter.balance.certificate.nominal,
                        presenter.balance.certificate.currency,
                        true, false, readyButtonStringId,
                        R.string.quantity_error_transfer_less_one,
                        R.string.quantity_error_transfer_more_max))
                dialog.show(supportFragmentManager)
            }
            enableQuantityButton()
        }
    }

    /**
     * The multinominal variant, opened after onNominalReady. For non-partners it uses
     * certificate.price and priceCurrency, which that callback has just overwritten with the
     * chosen nominal. The partner branches use nominal and currency, just like showQuantityDialog.
     */
    private fun showMultinominalQuantityDialog(requestCode: Int, @StringRes readyButtonStringId: Int) {
        disableQuantityButton()
        if (presenter.balance.certificate.partner != 1) {
            val dialog = QuantityDialog.newInstance(
                QuantityDialog.Config(requestCode,
                    presenter.balance.quantity,
                    presenter.balance.certificate.price,
                    presenter.balance.certificate.priceCurrency,
                    true, true, readyButtonStringId,
                    R.string.quantity_error_transfer_less_one,
                    R.string.quantity_error_transfer_more_max))
            dialog.show(supportFragmentManager)
        } else {
            if (requestCode == REQUEST_USE_ID) {
                val dialog = QuantityDialog.newInstance(
                    QuantityDialog.Config(requestCode,
                        1,
                        presenter.balance.certificate.nominal,
                        presenter.balance.certificate.currency,
                        true, false, readyButtonStringId,
                        R.string.quantity_error_transfer_less_one,
                        R.string.quantity_error_transfer_partner_cert_more_max))
                dialog.show(supportFragmentManager)
            } else {
                val dialog = QuantityDialog.newInstance(
                    QuantityDialog.Config(requestCode,
                        presenter.balance.quantity,
                        presenter.balance.certificate.nominal,
                        presenter.balance.certificate.currency,
                        true, false, readyButtonStringId,
                        R.string.quantity_error_transfer_less_one,
                        R.string.quantity_error_transfer_more_max))
                dialog.show(supportFragmentManager)
            }
        }
        enableQuantityButton()
    }

    private fun openVerificationInfoURL() {
        startUrl(this, VERIFICATION_URL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OK results are dispatched by request code. The other checks only see results that are
        // not OK, in this order: 2, then 76, then the edit request.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SEND_ID -> {
                    // If data is null, casting null to the non-null QrData throws, so the send and
                    // use screens must return a "data" extra with OK.
                    val qrData = data?.getSerializableExtra("data") as QrData
                    presenter.onSend(qrData)
                }
                REQUEST_USE_ID -> {
                    val qrData = data?.getSerializableExtra("data") as QrData
                    presenter.onRedeem(qrData)
                }
                REQUEST_CONFIRM_BY_QR_CODE -> {
                    // A confirm-by-QR result triggers a QR_SEND share, the same as a result code
                    // of 2.
                    presenter.onSendByQrCode(QrData.Type.QR_SEND)
                }
                REQUEST_APPOINT_AN_AGENT -> {
                    // Multinominal certificates pick a nominal first; onNominalReady then starts
                    // AgentActivity with the mutated balance.
                    if (presenter.balance.certificate.multinominal == "1") {
                        showChooseNominalDialog(presenter.balance.certificate, REQUEST_APPOINT_AN_AGENT)
                    } else {
                        start(this, AgentActivity::class) {
                            it.putExtra(BALANCE, presenter.balance as Serializable)
                        }
                    }
                }
                REDEEM_PARTNER_CERT -> {
                    presenter.onRedeemPartnerCert()
                }
                REQUEST_REDEEM_CERT -> {
                    // Unlike the send and use branches, this tolerates missing data: with no
                    // ScannerData the presenter is not called.
                    val scannerData = data?.let { it.getSerializableExtra("data") as ScannerData }
                    scannerData?.let { presenter.onScannerResult(it) }
                }
            }
        } else if (resultCode == 2) {
            presenter.onSendByQrCode(QrData.Type.QR_SEND)
        } else if (resultCode == 76) {
            val returnIntent = Intent()
            returnIntent.putExtra("ActivityResult", "<Data to return>")
            setResult(76, returnIntent)
            finish()
        } else if (requestCode == UPDATE_CERT_AFTER_EDIT) {
            presenter.updateCertInfo()
        }
    }

    override fun onSendByLink(requestCode: Int) {
        // The requestCode is not used: sending by link always asks for a QR_SEND code, whether the
        // dialog came from send or use.
        presenter.onSendByQrCode(QrData.Type.QR_SEND)
    }

    /**
     * Opens only once camera permission is granted. A redeem with barcode-redeem enabled goes
     * straight to the presenter. Anything else opens the scanner for result under the same
     * requestCode, so its result returns to the matching send or use branch; FOR_REDEEMING tells
     * the scanner which case it is.
     */
    override fun onSendByScanner(requestCode: Int) {
        rxPermissions
            .request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        if(presenter.isBarCodeRedeem() && requestCode == REQUEST_USE_ID) {
                            presenter.onRedeemByBarcode()
                        } else {
                            startForResult(this, ScannerActivity::class, requestCode) {
                                it.putExtra(BALANCE, presenter.balance as Serializable)
                                it.putExtra(FOR_REDEEMING, requestCode == REQUEST_USE_ID)
                            }
                        }
                    }
                }
    }

    override fun onQuantityReady(requestCode: Int, result: QuantityDialog.Result) {
        print(requestCode)
        // Quantity and message are stored in the presenter first, because every follow-up below
        // reads them from there.
        presenter.quantity = result.quantity
        presenter.message = result.message

        // In barcode-redeem mode only sending still asks how to deliver; redeeming goes straight
        // to the barcode flow. Otherwise the method dialog answers through onSendByLink or
        // onSendByScanner.
        if(presenter.isBarCodeRedeem()) {
            if (requestCode == REQUEST_SEND_ID) {
                val dialog = SendCertificateActionDialog.newInstance(requestCode)
                dialog.show(supportFragmentManager)
            } else {
                presenter.onRedeemByBarcode()
            }
        } else{
            val dialog = SendCertificateActionDialog.newInstance(requestCode)
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * Overwrites id, nominal, price and priceCurrency of the shared balance in place with the
     * chosen entry, so later presenter calls and Serializable extras carry that choice. The
     * previous values are not kept. The card's nominal line comes from nominalList, so it does not
     * change.
     */
    override fun onNominalReady(requestCode: Int, result: NominalPickerDialog.Result) {
        when (requestCode) {
            REQUEST_SEND_ID -> {
                presenter.balance.certificateId = result.selectedNominal.obsTypeID
                presenter.balance.certificate.id = result.selectedNominal.obsTypeID
                presenter.balance.certificate.nominal = result.selectedNominal.price.toInt()
                presenter.balance.certificate.price = result.selectedNominal.price.toInt()
                presenter.balance.certificate.priceCurrency = result.selectedNominal.priceCurrency
                showMultinominalQuantityDialog(REQUEST_SEND_ID, R.string.quantity_certificate_transfer_title)
            }
            REQUEST_APPOINT_AN_AGENT -> {
                presenter.balance.certificateId = result.selectedNominal.obsTypeID
                presenter.balance.certificate.id = result.selectedNominal.obsTypeID
                presenter.balance.certificate.nominal = result.selectedNominal.price.toInt()
                presenter.balance.certificate.price = result.selectedNominal.price.toInt()
                presenter.balance.certificate.priceCurrency = result.selectedNominal.priceCurrency
                start(this, AgentActivity::class) {
                    it.putExtra(BALANCE, presenter.balance as Serializable)
                }
            }
        }
    }

    /**
     * Nothing to undo: the send and use buttons were already re-enabled by the timer started when
     * the dialog was shown.
     */
    override fun onQuantityCancel(requestCode: Int) {
    }

    override fun onNominalCancel(requestCode: Int) {
    }

    override fun onConfirmCertificateDelete() {
        // Reached from DeleteConfirmDialog after deleteGift showed it.
        presenter.onDelete()
    }

    /**
     * Makes the hidden container visible and fills in the QR and text. After 100 ms it snapshots
     * the container on the Timer thread, then opens the share dialog on the UI thread. The text is
     * "author\ntitle\nnominal currency"; for INFO only the author and title lines remain.
     */
    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap,
    ) {
        qrContainer.makeVisible()
        qrCode.setImageBitmap(shareQRImage)
        val currencyCharacter = certificate.currency.character
        var shareText = String.format("%s\n%s\n%s %s", certificate.authorName,
            certificate.title,
            certificate.nominal.toString(),
            currencyCharacter)
        if (typeOfLink == QrData.Type.INFO) shareText =
            String.format("%s\n%s", certificate.authorName,
                certificate.title)
        qrDescription.text = shareText
        Timer().schedule(object : TimerTask() {
            override fun run() {
                qrBitmap = ScreenshotUtils.loadBitmapFromView(qrContainer)
                runOnUiThread {
                    showShareLinkDialog(typeOfLink,
                        certificate,
                        quantity,
                        giftyonDeeplink,
                        link,
                        qrBitmap)
                }
            }
        }, 100)
    }

    override fun setQrSendCodeImage(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap,
    ) {
        qrForSendCode.setImageBitmap(shareQRImage)
        qrForSendContainer.makeVisible()

        val currencyCharacter = certificate.currency.character
        // The amount shown covers the whole quantity. Example: nominal 500 and quantity 3 give
        // "1500" and the currency. A nominal of 0 drops the amount line.
        var shareText = String.format("%s\n%s\n%s %s",
            certificate.authorName, //emitent
            certificate.title, //name
            (certificate.nominal * quantity).toString(),
            currencyCharacter)
        if (certificate.nominal == 0) shareText = String.format("%s\n%s",
            certificate.authorName,
            certificate.title)
        qrForSendDescription.text = shareText
        // Here the wait is 50 ms, letting the now-visible container lay out before capture.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                qrSendBitmap = ScreenshotUtils.loadBitmapFromView(qrForSendContainer)
                runOnUiThread {
                    showShareLinkDialog(typeOfLink,
                        certificate,
                        quantity,
                        giftyonDeeplink,
                        link,
                        qrSendBitmap)
                }
            }
        }, 50)
    }

    override fun shareQrCode() {
        // Captures whatever qrContainer currently shows, so it depends on an earlier call having
        // filled and shown that container.
        ShareUtils.share(this,
                        ScreenshotUtils.loadBitmapFromView(qrContainer))
    }

    override fun openUrl(url: String) {
        startUrl(this, url)
    }

    override fun showConfirmSendDialog() {
        val dialog = ConfirmSendDialog.newInstance()
        dialog.show(supportFragmentManager)
    }

    override fun showShareLinkDialog(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap,
    ) {
        // Reloads the certificate as the dialog opens, so the card shows the balance after the
        // share.
        presenter.updateCertInfo()
        val dialog = ShareLinkDialog.newInstance(certificate, quantity, giftyonDeeplink, link, typeOfLink, shareQRImage)
        dialog.show(supportFragmentManager)
    }

    private fun showChooseNominalDialog(certificate: Certificate, requestCode: Int) {
        // Throws if nominalList is null; callers check only that multinominal is "1".
        val nominalList = certificate.nominalList!!
        val dialog = NominalPickerDialog.newInstance(NominalPickerDialog.Config(requestCode, nominalList))
        dialog.show(supportFragmentManager)
    }

    override fun startMainActivity() {
        // Starts MainActivity as the root of a new task stack, so this screen is not left behind
        // it.
        startAsRoot(this, MainActivity::class)
    }

    /**
     * The extra keys must match what QrActivity reads; "qr_secret" is a literal, not one of the
     * companion constants.
     */
    override fun startQrActivity(certificate: Certificate, quantity: Int, qrSecret: String) {
        start(this, QrActivity::class) {
            it.putExtra(CERTIFICATE, certificate as Serializable)
            it.putExtra(QUANTITY, quantity)
            it.putExtra("qr_secret", qrSecret)
        }
    }

    override fun startCertificateRedeemActivity(
            certificate: Certificate,
            quantity: Int,
            message: String,
            qrSecret: String,
            pin: String,
            expireDate: String,
            isPartner: Boolean
    ) {
        // Passes everything as separate extras: the certificate as Serializable, the rest as plain
        // values under literal keys.
        start(this, CertificateRedeemActivity::class) {
            it.putExtra(CERTIFICATE, certificate as Serializable)
            it.putExtra(QUANTITY, quantity)
            it.putExtra("message", message)
            it.putExtra("qr_secret", qrSecret)
            it.putExtra("pin", pin)
            it.putExtra("expire_date", expireDate)
            it.putExtra("is_partner", isPartner)
        }
    }

    override fun startInvoicePaymentActivity(invoiceId: String) {
        start(this, InvoicePaymentActivity::class) {
            it.putExtra("invoice_id", invoiceId)
        }
    }

    override fun startCertificateReceiveActivity(certificate: Certificate) {
        start(this, PurchaseCardActivity::class) {
            it.putExtra(CERTIFICATE, certificate as Serializable)
        }
    }

    override fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String) {
        start(this, ConfirmRedeemActivity::class) {
            it.putExtra("data", data as Serializable)
            it.putExtra("secret", secret)
        }
    }

    /**
     * The same as startConfirmRedeemActivity, except for the extra from_issuer=true flag.
     */
    override fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String) {
        start(this, ConfirmRedeemActivity::class) {
            it.putExtra("data", data as Serializable)
            it.putExtra("secret", secret)
            it.putExtra("from_issuer", true)
        }
    }

    override fun startRedeemInfoActivity(description: String) {
        // An OK result comes back under REDEEM_PARTNER_CERT, which calls onRedeemPartnerCert on
        // the presenter.
        startForResult(this, CertificateRedeemInfoActivity::class, REDEEM_PARTNER_CERT) {
            it.putExtra("description", description)
        }
    }

    /**
     * Draws into the same qrContainer as setQrCodeImage, always with the amount line, and stores a
     * snapshot in qrBitmap after 100 ms. The IMAGE extra carries shareQRImage as it was received.
     * Code 76 ties into the result-forwarding branch of onActivityResult.
     */
    override fun startCertificateSaleInfoShareActivity(
        typeOfLink: QrData.Type,
        certificate: Certificate,
        quantity: Int,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap,
    ) {
        qrContainer.makeVisible()
        qrCode.setImageBitmap(shareQRImage)
        val currencyCharacter = certificate.currency.character
        val shareText = String.format(
            "%s\n%s\n%s %s", certificate.authorName,
            certificate.title,
            certificate.nominal.toString(),
            currencyCharacter
        )
        qrDescription.text = shareText
        Timer().schedule(object : TimerTask() {
            override fun run() {
                qrBitmap = ScreenshotUtils.loadBitmapFromView(qrContainer)
                runOnUiThread {
                    startForResult(this@TemplateCardActivity, CertificateSaleInfoShareActivity::class, 76) {
                        it.putExtra(GIFTYON_LINK, giftyonDeeplink)
                        it.putExtra(LINK, link)
                        it.putExtra(IMAGE, shareQRImage)
                    }
                }
            }
        }, 100)
    }

    override fun updateCertificateCard() {
        // Rebinds the whole card from the presenter's current balance.
        bindBalance(presenter.balance)
    }

    override fun transferGift() {
        // The same routing as the send button, reached from the gift actions dialog.
        if (presenter.balance.certificate.multinominal == "1") {
            showChooseNominalDialog(presenter.balance.certificate, REQUEST_SEND_ID)
        } else {
            showQuantityDialog(REQUEST_SEND_ID, R.string.quantity_certificate_transfer_title)
        }
    }

    /**
     * The same permission and mode logic as the sellOnline button, but the share screen is opened
     * with start rather than for result, so no code 76 comes back here.
     */
    override fun sellGift() {
        if (presenter.balance.certificate.isShowOnlineSaleButton == 1) {
            start(this, CertificateSaleInfoActivity::class)
        } else if (presenter.balance.certificate.isShowOnlineSaleButton == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rxPermissions
                    .request(Manifest.permission.READ_MEDIA_IMAGES)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            start(
                                this,
                                CertificateSaleInfoShareActivity::class
                            ) {
                                it.putExtra(BALANCE, presenter.balance as Serializable)
                            }
                        } else {
                            log(this, "test")
                        }
                    }
            } else {
                rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            start(
                                this,
                                CertificateSaleInfoShareActivity::class
                            ) {
                                it.putExtra(BALANCE, presenter.balance as Serializable)
                            }
                        } else {
                            log(this, "test")
                        }
                    }
            }
        }
    }

    override fun deleteGift() {
        // Confirmation reaches onConfirmCertificateDelete.
        val dialog = DeleteConfirmDialog.newInstance()
        dialog.show(supportFragmentManager)
    }

    override fun agentGift() {
        // The same as the sendToAgent button: an OK result continues in the
        // REQUEST_APPOINT_AN_AGENT branch.
        startForResult(this, SendToAgentInfoActivity::class, REQUEST_APPOINT_AN_AGENT)
    }

    override fun nextButtonAction() {
        // The balance goes under the "cert" key; the return is handled by the
        // UPDATE_CERT_AFTER_EDIT check in onActivityResult.
        startForResult(this, EditDescriptionActivity::class, UPDATE_CERT_AFTER_EDIT) {
            it.putExtra("cert", presenter.balance as Serializable)
        }
    }

    override fun okButtonAction() {
        rxPermissions
            .request(Manifest.permission.CAMERA)
            .subscribe {
                // The scanner result returns under REQUEST_REDEEM_CERT and is passed to
                // onScannerResult as ScannerData.
                startForResult(this, ScannerActivity::class, REQUEST_REDEEM_CERT) { }
            }
    }

    companion object {
        /**
         * The public keys are intent extra names shared with the screens launched from here, and
         * with whatever launches this one.
         */
        const val BALANCE = "balance"
        const val IMAGE = "image"
        const val FOR_REDEEMING = "for_redeeming"
        const val OPEN_CONGRATULATIONS = "open_congratulations"
        const val CERTIFICATE = "certificate"
        const val LINK = "link"
        const val QUANTITY = "quantity"
        const val GIFTYON_LINK = "giftyon_link"

        /**
         * Request codes 1–7 are distinct so onActivityResult can tell the screens apart; the sale
         * share screen uses the literal 76 instead.
         */
        private const val REQUEST_SEND_ID = 1
        private const val REQUEST_USE_ID = 2
        private const val REQUEST_CONFIRM_BY_QR_CODE = 3
        private const val REQUEST_APPOINT_AN_AGENT = 4
        private const val REDEEM_PARTNER_CERT = 5
        private const val UPDATE_CERT_AFTER_EDIT = 6
        private const val REQUEST_REDEEM_CERT = 7

        const val VERIFICATION_URL = "https://certificates.example/ru/cert_verif"
    }
}
