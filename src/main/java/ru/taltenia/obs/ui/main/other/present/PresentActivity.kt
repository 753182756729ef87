/*
 * Screen for sending a held certificate to another user. It lists balances through BalanceAdapter,
 * with the presenter as the adapter's listener, and carries out the presenter's requests to show
 * the quantity dialog, open the camera scanner or return to MainActivity. Injection runs before
 * super.onCreate, and the recipient id is read from the USER_ID extra. Results from the quantity
 * dialog and the scanner come back here and go to the presenter, which decides the next step.
 */
package ru.taltenia.obs.ui.main.other.present

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_present.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.home.adapters.BalanceAdapter

class PresentActivity :
    BaseActivity(),
    PresentView,
    QuantityDialog.OnActionListener {

    companion object {
        /**
         * Intent extra key for the recipient id; when it is missing, addresseeId stays blank and a
         * scan is asked for instead.
         */
        const val USER_ID = "user_id"
        /**
         * Request code that ties the scanner's result back to onActivityResult.
         */
        private const val REQUEST_SCANNER = 1
    }

    @Inject
    internal lateinit var provider: Provider<PresentPresenter>

    @InjectPresenter
    internal lateinit var presenter: PresentPresenter

    @ProvidePresenter
    fun provide(): PresentPresenter = provider.get()

    private lateinit var adapter: BalanceAdapter

    private val rxPermission = RxPermissions(this)

    //region base
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so provider is already set if the presenter is created through
        // provide() within super.onCreate.
        Dagger.app.main.other.present.provide().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_present)

        // orEmpty turns a missing extra into a blank id, which the presenter treats as no
        // recipient yet.
        presenter.addresseeId = intent.getStringExtra(USER_ID).orEmpty()

        setToolbarTitle(R.string.present_title)
        showBackButton()

        // The presenter doubles as the adapter's action listener, so row taps go straight to it.
        adapter = BalanceAdapter(presenter)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        // Posted so the scroll runs after pending layout, putting the list back at its top each
        // time the screen resumes.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SCANNER -> if (resultCode == Activity.RESULT_OK) {
                // A successful scan is expected to carry its QrData under "data"; the presenter
                // takes the recipient id from it and sends.
                presenter.onScannerResult(data?.getSerializableExtra("data") as QrData)
            }
        }
    }

    /**
     * The presenter's quantity is left unchanged, so nothing is sent until a balance is picked
     * again.
     */
    override fun onQuantityCancel(requestCode: Int) {
        // nothing
    }

    override fun onQuantityReady(requestCode: Int, result: QuantityDialog.Result) {
        // requestCode is not checked, because this screen opens the quantity dialog without one.
        presenter.onQuantityResult(result)
    }

    /**
     * The list mixes string resource ids for section headers with Balance items, hence List<Any>.
     */
    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        // Shown when the presenter finds no balances at all.
        stub.setVisible(visible)
    }

    override fun startMainActivity() {
        // Called by the presenter after a send succeeds.
        startAsRoot(MainActivity::class)
    }

    override fun showQuantityDialog(balance: Balance) {
        // The message field is shown and the price is not a differing one, so the dialog
        // validates the amount against the held quantity for sending.
        QuantityDialog.newInstance(
            QuantityDialog.Config(
                maxQuantity = balance.quantity,
                nominal = balance.certificate.nominal,
                currency = balance.certificate.currency,
                messageEditVisible = true,
                differentPrice = false,
                readyButtonStringId = R.string.send_certificate_title,
                errorLessOneStringId = R.string.quantity_error_transfer_less_one,
                errorMoreMaxStringId = R.string.quantity_error_transfer_more_max
            )
        ).show(supportFragmentManager)
    }

    override fun startScanner() {
        // The scanner opens only once camera permission is granted. On denial nothing happens, and
        // the presenter keeps its balance and quantity, so the next tap asks for the scan again.
        rxPermission.request(Manifest.permission.CAMERA)
            .subscribe { isGranted ->
                if (isGranted) {
                    // The config carries the string to show on a successful scan, and the result
                    // returns through REQUEST_SCANNER.
                    startForResult(
                        activityClass = ScannerActivity::class,
                        requestCode = REQUEST_SCANNER,
                        extras = {
                            it.putExtra(
                                "config",
                                ScannerActivity.Config(
                                    successMessageIdProvider = StringIdProvider(R.string.scanner_address_of_receiver)
                                )
                            )
                        }
                    )
                }
            }
    }
    //endregion
}
