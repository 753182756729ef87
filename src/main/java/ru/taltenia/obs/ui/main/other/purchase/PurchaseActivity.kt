/*
 * Shows a pull-to-refresh list of purchase items supplied by a PurchasePresenter and opens a card
 * screen for a chosen certificate. onCreate injects the presenter provider, sets up the layout and
 * toolbar, wires pull-to-refresh to presenter.onRefresh and builds a PurchaseAdapter around the
 * presenter. After that the presenter drives the screen through the PurchaseView methods below,
 * which update the adapter, the stub, the refresh spinner and the scroll position.
 */
package ru.taltenia.obs.ui.main.other.purchase

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_purchase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.purchase.HeaderItemDecoration
import ru.taltenia.obs.ui.main.purchase.PurchasePresenter
import ru.taltenia.obs.ui.main.purchase.PurchaseView
import ru.taltenia.obs.ui.main.purchase.adapters.PurchaseAdapter
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity

class PurchaseActivity : BaseActivity(), PurchaseView {

    /**
     * Assigned by the presenter binder's bind, using the instance returned from provide().
     */
    @InjectPresenter
    internal lateinit var presenter: PurchasePresenter

    /**
     * Set by Dagger in onCreate; provide() reads it, so it has to be injected before the presenter
     * is requested.
     */
    @Inject
    internal lateinit var provider: Provider<PurchasePresenter>

    private lateinit var adapter: PurchaseAdapter

    @ProvidePresenter
    fun provide(): PurchasePresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so provider is already set for any presenter
        // request made during creation.
        Dagger.app.main.purchase.provide().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)

        setToolbarTitle(R.string.purchase_title)

        showBackButton()

        swipeRefresher.setColorSchemeColors(
            getCompatColor(R.color.colorAccent),
            getCompatColor(R.color.colorPrimary),
            getCompatColor(R.color.colorPrimaryDark)
        )

        swipeRefresher.setOnRefreshListener { presenter.onRefresh() }

        adapter = PurchaseAdapter(presenter)

        with(recyclerView) {
            adapter = this@PurchaseActivity.adapter
            addItemDecoration(DividerItemDecoration(this@PurchaseActivity, RecyclerView.VERTICAL))
            adapter = this@PurchaseActivity.adapter
            // Gets the RecyclerView itself (this inside with) and a predicate that is true for
            // positions whose view type equals R.layout.item_balance_title, so the adapter's view
            // types are layout ids.
            addItemDecoration(
                HeaderItemDecoration(
                    this,
                    true,
                    { this@PurchaseActivity.adapter.getItemViewType(it) == R.layout.item_balance_title }
                )
            )
        }
    }

    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        stub.setVisible(visible)
    }

    /**
     * Turns off the spinner that a pull-to-refresh switches on.
     */
    override fun hideRefreshing() {
        swipeRefresher.isRefreshing = false
    }

    override fun acceptVerification(decision: Boolean) {

    }

    override fun showVerificationWindow() {

    }

    override fun startPurchaseCertificateActivity(certificate: Certificate) {
        // The certificate is passed as an extra under the key "certificate"; the opened activity
        // reads it by that same key.
        start(PurchaseCardActivity::class) {
            it.putExtra("certificate", certificate)
        }
    }

    /**
     * Jumps to the first item without animation.
     */
    override fun scrollAdapterToTop() {
        recyclerView.scrollToPosition(0)
    }
}
