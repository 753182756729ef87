/*
 * Shows the user's invoices in a list, with a stub text for empty or failed loads and a button
 * that opens the creation screen. The presenter comes from the injected provider, reloads data on
 * every resume and sends lists, stub state and scroll requests back through the view methods.
 * Tapping an item reaches the presenter through the adapter and comes back here as
 * startInvoiceCardActivity.
 */
package ru.taltenia.obs.ui.main.other.invoice.list

import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_invoices.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity
import ru.taltenia.obs.ui.main.other.invoice.list.adapter.InvoicesAdapter

class InvoicesActivity : BaseActivity(), InvoicesView {

    private lateinit var adapter: InvoicesAdapter

    @InjectPresenter
    internal lateinit var presenter: InvoicesPresenter

    @Inject
    internal lateinit var provider: Provider<InvoicesPresenter>

    @ProvidePresenter
    fun provide(): InvoicesPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so provider is already set when provide() is asked
        // for the presenter.
        Dagger.app.main.other.invoice.provide().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoices)
        showBackButton()
        setToolbarTitle(R.string.invoices_list_title)

        // The presenter doubles as the adapter's item-selection listener.
        adapter =
            InvoicesAdapter(
                presenter
            )

        recycler.adapter = adapter
        scrollAdapterToTop()
        recycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // No result is awaited; returning from the creation screen triggers onResume, which
        // reloads the list.
        add.setOnClickListener { start(InvoiceCreateActivity::class) }

        add.setElevationAsDp(7)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        scrollAdapterToTop()
    }

    override fun submitList(list: List<Invoice>) {
        // clear the adapter first so the new list is always submitted as a fresh one
        adapter.submitList(arrayListOf<Invoice>())
        adapter.submitList(list.toMutableList())
    }

    override fun scrollAdapterToTop() {
        // Posting defers the scroll until the recycler has handled the list just submitted.
        recycler.post { recycler.scrollToPosition(0) }
    }

    override fun setStubVisible(visible: Boolean) {
        stub setVisible visible
    }

    override fun setStubText(stringId: Int) {
        stub.text = getString(stringId)
    }

    override fun startInvoiceCardActivity(invoice: Invoice?) {
        start(InvoiceCardActivity::class) {
            // The invoice, which may be null, is passed under the key "invoice".
            it.putExtra("invoice", invoice)
        }
    }

}
