/*
 * Screen where the user enters an agent name, a message, two rights switches and a certificate
 * quantity, then scans the agent's QR code to make the transfer. Every widget change is forwarded
 * to AgentPresenter, which decides what to show and calls back through the AgentView methods here.
 * Confirm leads the presenter to request the scanner. The scan result comes back through
 * onActivityResult and goes to the presenter, which performs the transfer and then makes
 * MainActivity the root screen. The presenter is built through the injected provider, so injection
 * must happen before provide() is called.
 */
package ru.taltenia.obs.ui.main.home.card.agent

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_agent.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.checkWatcher
import ru.taltenia.obs.extensions.intWatcher
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity

class AgentActivity : BaseActivity(), AgentView {

    /**
     * Supplies new AgentPresenter instances and is filled by the Dagger component in onCreate.
     */
    @Inject
    internal lateinit var provider: Provider<AgentPresenter>

    @InjectPresenter
    internal lateinit var presenter: AgentPresenter

    /**
     * Moxy calls this to create the presenter, so provider must already be injected.
     */
    @ProvidePresenter
    fun provide(): AgentPresenter = provider.get()

    /**
     * Used by startScannerActivity to ask for the camera permission before the scanner is opened.
     */
    private val rxPermissions = RxPermissions(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so provider is set before the presenter can be
        // requested through provide().
        Dagger.app.main.home.provide().inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_agent)

        setToolbarTitle(R.string.agent_title)
        showBackButton()

        // The caller must pass a Balance under BALANCE, because the cast throws if the extra is
        // missing or has another type.
        presenter.setupBalance(intent?.getSerializableExtra(BALANCE) as Balance)

        // Switch states feed the presenter, which recomputes whether confirm is enabled.
        checkWatcher(switchRights) { presenter.onRightsChanged(it) }
        checkWatcher(switchSendCertificates) { presenter.onSendCertificateChanged(it) }

        // Name and message are only stored on the presenter, which reads them when confirming and
        // transferring.
        textWatcher(editAgentNameLayout, editAgentName) { presenter.agentName = it }
        textWatcher(messageEdit) { presenter.message = it }
        // Typed quantities go through onQuantityChanged, which may write a corrected value back
        // into this field.
        intWatcher(quantity) { presenter.onQuantityChanged(it) }

        add.setOnClickListener { presenter.onAdd() }
        remove.setOnClickListener { presenter.onRemove() }

        confirm.setOnClickListener { presenter.onConfirm() }
        cancel.setOnClickListener { finish() }

        // Quantity widgets start hidden and appear only while sending certificates is switched on.
        setQuantityContainerVisible(false)
        confirm.setElevationAsDp(7)
        cancel.setElevationAsDp(7)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful scanner result is handled, and it carries the scanned QrData under the
        // "data" extra.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SCANNER) {
            presenter.onTransferToAgent(data!!.getSerializableExtra("data") as QrData)
        }
    }

    override fun setConfirmEnable(enable: Boolean) {
        confirm.isEnabled = enable
    }

    override fun setAgentNameError(@StringRes stringId: Int) {
        editAgentNameLayout.error = resources.getString(stringId)
    }

    override fun setQuantityContainerVisible(visible: Boolean) {
        quantityContainer.setVisible(visible)
        nominal.setVisible(visible)
        amount.setVisible(visible)
        // The bordered background is shown only together with the quantity widgets.
        if (visible) borderLinearLayout.background = getDrawable(R.drawable.bg_agent_top)
        else borderLinearLayout.background = null
    }

    override fun setQuantityText(text: String) {
        quantity.setText(text)
    }

    override fun setNominal(text: String, currency: String) {
        nominal.text = getString(R.string.base_quantity_nominal, text, currency)
    }

    override fun setNominalAbsent() {
        nominal.text = getString(R.string.base_quantity_nominal_absent)
    }

    override fun setAmount(text: String, currency: String) {
        amount.text = getString(R.string.base_quantity_amount, text, currency)
    }

    override fun setAmountAbsent() {
        amount.text = getString(R.string.base_quantity_amount_absent)
    }

    override fun startScannerActivity() {
        // The scanner opens only if the camera permission is granted, and a refusal does nothing.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
            if (granted)
                // The scanner gets a title about the agent's address and may also read the code
                // from the gallery.
                startForResult<ScannerActivity>(REQUEST_SCANNER) {
                    it.putExtra(
                        "config",
                        ScannerActivity.Config(
                            title = StringIdProvider(R.string.scanner_address_of_agent),
                            useGallery = true
                        )
                    )
                }
        }
    }

    override fun startMainActivity() {
        startAsRoot<MainActivity>()
    }

    companion object {
        /**
         * Intent extra key under which callers pass the Balance that onCreate reads.
         */
        const val BALANCE = "balance"

        private const val REQUEST_SCANNER = 1
    }
}
