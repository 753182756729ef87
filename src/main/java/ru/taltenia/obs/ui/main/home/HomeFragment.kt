/*
 * Shows the user's balance list and routes every user action to HomePresenter, which answers
 * through the HomeView callbacks below. The presenter is created by Moxy through provide(), using
 * the Dagger provider injected in onAttach. Pull-to-refresh, list item events (through the
 * adapter) and the resume/pause lifecycle all go to the presenter. The presenter replies by
 * pushing lists, toggling the empty-state view or opening other screens with Intent extras.
 */
package ru.taltenia.obs.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_home.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.home.adapters.BalanceAdapter
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity
import ru.taltenia.obs.ui.main.home.spent.SpentActivity
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity

class HomeFragment : BaseFragment(), HomeView {

    companion object {
        fun newInstance() = HomeFragment()
    }

    @InjectPresenter
    internal lateinit var presenter: HomePresenter

    @ProvidePresenter
    fun provide(): HomePresenter = provider.get()

    @Inject
    internal lateinit var provider: Provider<HomePresenter>

    private lateinit var adapter: BalanceAdapter

    private var once = false

    override fun onAttach(context: Context) {
        // provide() reads provider, so injection runs before the superclass attach step, ahead of
        // any request for the presenter.
        Dagger.app.main.home.provide().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(swipeRefresher) {
            setColorSchemeColors(
                getCompatColor(R.color.colorAccent),
                getCompatColor(R.color.colorPrimary),
                getCompatColor(R.color.colorPrimaryDark)
            )
            // The presenter reloads balances and ends the spinner by calling hideRefresh().
            setOnRefreshListener { presenter.onRefreshBalance() }
        }

        // The adapter gets the presenter so that taps on list items reach it directly.
        adapter = BalanceAdapter(presenter)
        recyclerView.adapter = adapter

        buyButton.setOnClickListener { openBuyTab() }
        createButton.setOnClickListener { openCreateScreen() }
    }

    override fun onResume() {
        super.onResume()

        setToolbarTitle(R.string.all_certificate_title)
        // Each return to the screen starts the list from the top.
        recyclerView.scrollToPosition(0)

        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
    }

    override fun showOnce() {
        // After this, showSuccessAlertFromRes shows nothing for the rest of this fragment's life.
        once = true
    }

    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        // When shown, the stub is raised above its siblings so the list cannot cover it.
        backView.setVisible(visible)
        backView.let {
            if (it.isVisible)
                backView.bringToFront()
        }
    }

    override fun openBuyTab() {
        // Switches tabs by changing the host activity's bottom navigation selection, so the host
        // must have a view with this id.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .selectedItemId = R.id.action_buy
    }

    override fun openCreateScreen() {
        start(CertificateCreateActivity::class)
    }

    override fun hideRefresh() {
        swipeRefresher.isRefreshing = false
    }

    override fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String) {
        // Same extras as startConfirmRedeemActivity, plus from_issuer set to true.
        start(ConfirmRedeemActivity::class) {
            it.putExtra("data", data)
            it.putExtra("secret", secret)
            it.putExtra("from_issuer", true)
        }
    }

    override fun startBalanceCard(balance: Balance, openCongratulations: Boolean) {
        start(CertificateCardActivity::class) {
            it.putExtra("balance", balance)
            it.putExtra("open_congratulations", openCongratulations)
        }
    }

    override fun startTemplateCard(balance: Balance, openCongratulations: Boolean) {
        // Started for a result, with request code 76, unlike the certificate card screen.
        startForResult(TemplateCardActivity::class, 76) {
            it.putExtra("balance", balance)
            it.putExtra("open_congratulations", openCongratulations)
        }
    }

    override fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String) {
        start(ConfirmRedeemActivity::class) {
            it.putExtra("data", data)
            it.putExtra("secret", secret)
        }
    }

    override fun startInvoicePaymentActivity(invoiceId: String) {
        // The extra keys must match the ones InvoicePaymentActivity reads.
        start(InvoicePaymentActivity::class) {
            it.putExtra("invoice_id", invoiceId)
            it.putExtra("from_home_fragment", true)
        }
    }

    override fun startPurchaseCertificateActivity(certificate: Certificate) {
        start(PurchaseCardActivity::class) {
            it.putExtra("certificate", certificate)
        }
    }

    override fun showSuccessAlert(message: String) {
        showMessageDialogThis(message)
    }

    override fun showSuccessAlertFromRes(message: Int) {
        // The message argument is not used; a fixed string resource is shown at most once, and
        // never after showOnce().
        if (!once) {
            showMessageDialog(R.string.right_by_qr_message)
            once = true
        }
    }

    override fun startSpentList() {
        start(SpentActivity::class) {}
    }

    override fun startForRedeemingList() {
        start(ForRedeemingActivity::class)
    }

    override fun setHeaderVisible(visible: Boolean) {}
}
