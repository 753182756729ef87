/*
 * Shows the transaction history as a pull-to-refresh list, hands refresh gestures to
 * TransactionsPresenter and renders whatever the presenter pushes through the TransactionsView
 * methods. Moxy builds the presenter through provide(), which reads the Dagger provider injected
 * in onAttach. Tapping a row opens the card screen for that entry.
 */
package ru.taltenia.obs.ui.main.history.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.fragment_history_tab.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.history.transactions.adapters.TransactionsAdapter
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity

class TransactionsFragment : BaseFragment(), TransactionsView,
    TransactionsAdapter.OnActionListener {
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so provider is set before anything can call
        // provide(); reading the lateinit before that would throw.
        Dagger.app.main.history.provide().inject(this)
        super.onAttach(context)
    }

    /**
     * Created in onViewCreated; submitList assumes the view has already been created.
     */
    private lateinit var adapter: TransactionsAdapter

    @Inject
    lateinit var provider: Provider<TransactionsPresenter>

    @InjectPresenter
    lateinit var presenter: TransactionsPresenter

    /**
     * Moxy calls this instead of a no-argument constructor, so the presenter gets its dependencies
     * from Dagger.
     */
    @ProvidePresenter
    fun provide(): TransactionsPresenter = provider.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefresher.setColorSchemeColors(
            getCompatColor(R.color.colorAccent),
            getCompatColor(R.color.colorPrimary),
            getCompatColor(R.color.colorPrimaryDark)
        )
        // A pull calls onRefresh; the spinner stays on until the presenter calls hideRefreshing.
        swipeRefresher.setOnRefreshListener { presenter.onRefresh() }
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        adapter = TransactionsAdapter(this)
        recyclerView.adapter = adapter
    }

    override fun hideRefreshing() {
        swipeRefresher.isRefreshing = false

    }

    override fun submitList(list: List<Transaction>) {
        // A fresh copy goes to the adapter on each call, so the adapter never shares the
        // presenter's list instance.
        adapter.submitList(list.toMutableList())
    }

    override fun setStubVisible(visible: Boolean) {
        stub.setVisible(visible)
    }

    override fun scrollAdapterToTop() {
        // Position 0 holds the newest entry, because the presenter sorts newest first.
        recyclerView.scrollToPosition(0)
    }

    override fun onItemClicked(transaction: Transaction) {
        start(TransactionCardActivity::class) {
            // Only the entry id is passed, under the extra "transaction_id", not the whole
            // transaction.
            it.putExtra("transaction_id", transaction.entryId)
        }
    }

    companion object {
        fun newInstance() = TransactionsFragment()
    }

}
