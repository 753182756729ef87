/*
 * Shows the user's certificate balances as a refreshable list and lets the user send certificates
 * to a receiver. SendPresenter drives the screen through SendView callbacks such as
 * showQuantityDialog and startScanner. The quantity and message from the dialog, and a receiver id
 * read by ScannerActivity, are written into presenter fields before trySend is called. A hint text
 * view is built with each view and placed in the host activity's toolbar from onStart to onStop.
 */
package ru.taltenia.obs.ui.main.send

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tbruyelle.rxpermissions2.RxPermissions

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core.extensions.dpToPxInt
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.home.adapters.BalanceAdapter

class SendFragment : BaseFragment(), SendView, QuantityDialog.OnActionListener {

    /**
     * Dagger fills this in onAttach; provide() calls get() on it when Moxy asks for the presenter.
     */
    @Inject
    lateinit var provider: Provider<SendPresenter>

    @InjectPresenter
    lateinit var presenter: SendPresenter

    @ProvidePresenter
    fun provide(): SendPresenter = provider.get()

    private lateinit var rxPermissions: RxPermissions

    private lateinit var listener: OnActionListener

    private lateinit var message: AppCompatTextView

    private lateinit var adapter: BalanceAdapter

    companion object {
        /**
         * Request code for the scanner launch; onActivityResult does not check it.
         */
        private const val REQUEST_USER_ID = 1

        /**
         * Argument key for a preset receiver id; if the key is absent, addresseeId becomes an
         * empty string.
         */
        const val USER_ID = "user_id"

        fun newInstance(): SendFragment {
            return SendFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that provider is set before anything can reach
        // provide(); otherwise reading the lateinit would throw.
        Dagger.app.main.send.provide().inject(this)
        super.onAttach(context)
        rxPermissions = RxPermissions(this)
        // The host activity must implement OnActionListener, or this cast throws
        // ClassCastException.
        listener = requireActivity() as OnActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_send, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.addresseeId = arguments?.getString(USER_ID) ?: ""
        // A new text view is built each time the view is created; onStart and onStop pass this
        // same instance, so each add has a matching remove.
        message = getMessageView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresher).apply {
            setOnRefreshListener {
                presenter.onRefreshBalance()
            }
        }
        adapter = BalanceAdapter(presenter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@SendFragment.adapter
        }
    }

    override fun onStart() {
        super.onStart()
        listener.onAddToToolbar(message)
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(R.string.send_certificate_title)
        // Every resume scrolls the list back to the first item.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    override fun onStop() {
        super.onStop()
        listener.onRemoveFromToolbar(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result that carries an intent is handled here; the "data" extra must hold a
        // QrData, whose id becomes the receiver before sending is tried again.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val qrData = data.getSerializableExtra("data") as QrData
            presenter.addresseeId = qrData.id
            presenter.trySend()
        }
    }

    override fun onQuantityReady(requestCode: Int, result: QuantityDialog.Result) {
        // Both dialog values are set before trySend is called; requestCode is ignored.
        presenter.quantity = result.quantity
        presenter.message = result.message
        presenter.trySend()
    }

    /**
     * Cancelling the dialog leaves presenter state unchanged.
     */
    override fun onQuantityCancel(requestCode: Int) = Unit

    override fun hideRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresher).isRefreshing = false
    }

    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.stub).setVisible(visible)
    }

    override fun showQuantityDialog(balance: Balance) {
        // maxQuantity comes from the chosen balance, e.g. a balance holding 5 passes 5; the error
        // strings are the transfer variants, and the ready button uses the send title.
        val config = QuantityDialog.Config(
            maxQuantity = balance.quantity,
            nominal = balance.certificate.nominal,
            currency = balance.certificate.currency,
            messageEditVisible = true, differentPrice = false,
            readyButtonStringId = R.string.send_certificate_title,
            errorLessOneStringId = R.string.quantity_error_transfer_less_one,
            errorMoreMaxStringId = R.string.quantity_error_transfer_more_max,
        )
        QuantityDialog
            .newInstance(config)
            .show(childFragmentManager)
    }

    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }

    override fun startScanner() {
        // Camera permission is requested first; once the request emits, the scanner opens with
        // REQUEST_USER_ID, and its result comes back through onActivityResult.
        rxPermissions
            .request(Manifest.permission.CAMERA)
            .subscribe {
                startForResult(ScannerActivity::class, REQUEST_USER_ID) {
                    // The config sets only the scanner's title, which names the receiver's
                    // address.
                    it.putExtra("config", ScannerActivity.Config(
                        title = StringIdProvider(R.string.scanner_address_of_receiver)
                    ))
                }
            }
    }

    private fun getMessageView() = AppCompatTextView(requireContext())
        .apply {
            setText(R.string.send_certificate_message)
            gravity = Gravity.CENTER
            // 16 dp left and right and 8 dp top and bottom, converted to pixels for the current
            // display.
            setPadding(16.dpToPxInt(requireContext()), 8.dpToPxInt(requireContext()), 16.dpToPxInt(requireContext()), 8.dpToPxInt(requireContext()))
            setBackgroundColor(getCompatColor(R.color.colorPrimary))
            setTextColor(getCompatColor(R.color.colorWhite))
        }

    /**
     * Callbacks to the host activity: onAddToToolbar gets the hint view in onStart, and
     * onRemoveFromToolbar gets the same view in onStop.
     */
    interface OnActionListener {
        fun onAddToToolbar(view: View)
        fun onRemoveFromToolbar(view: View)
    }
}
