/*
 * Shows RightTransaction items in a pull-to-refresh RecyclerView as the RightsView that a Moxy
 * RightsPresenter drives. The presenter comes from an injected Provider, so injection must finish
 * before Moxy requests it. A refresh gesture goes to presenter.onRefresh. Presenter callbacks hide
 * the spinner, size the item cache, submit the sorted list, toggle the empty stub and scroll to
 * the top. Tapping a row opens RightsCardActivity with that item's id.
 */
package ru.taltenia.obs.ui.main.history.rights

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.history.rights.adapters.RightsAdapter
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity

class RightsFragment : BaseFragment(), RightsView, RightsAdapter.OnActionListener {
    companion object {
        fun newInstance() = RightsFragment()
    }

    /**
     * Only provide() reads this, so the presenter is built by the dependency graph rather than by
     * Moxy's default constructor.
     */
    @Inject
    lateinit var provider: Provider<RightsPresenter>
    @InjectPresenter
    lateinit var presenter: RightsPresenter

    /**
     * Moxy reaches this through the generated binder when it needs a new presenter instance.
     */
    @ProvidePresenter
    fun provide() = provider.get()

    private lateinit var adapter: RightsAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so provider is set before any later lifecycle step
        // calls provide().
        Dagger.getApp().main.history.provide().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_history_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresher).apply {
            setColorSchemeColors(
                    getCompatColor(R.color.colorAccent),
                    getCompatColor(R.color.colorPrimary),
                    getCompatColor(R.color.colorPrimaryDark)
            )
            setOnRefreshListener { presenter.onRefresh() }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        // submitList depends on this line having run, because adapter is a lateinit property
        // assigned only here.
        adapter = RightsAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun hideRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresher).isRefreshing = false
    }

    override fun submitList(list: List<RightTransaction>) {
        // A new list instance is passed on every call, so the adapter never keeps a reference to
        // the presenter's own list.
        adapter.submitList(list.toMutableList())
    }

    override fun setStubVisible(visible: Boolean) {
        val view: View = requireView().findViewById(R.id.stub)
        view.setVisible(visible)
    }

    override fun scrollAdapterToTop() {
        // The scroll runs 500 ms later, and view? makes it a no-op if the fragment's view is gone
        // by then.
        Handler().postDelayed({
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
        }, 500)
    }

    override fun setRecycleViewSize() {
        // The cache size equals the count in the presenter's latest unsorted emission, so
        // presenter.lst must already be assigned when the view gets this call.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setItemViewCacheSize(presenter.lst.size)
    }

    override fun onItemClicked(transaction: RightTransaction) {
        // The card screen receives the id under the "transaction_id" extra key.
        start(RightsCardActivity::class) { it.putExtra("transaction_id", transaction.id) }
    }

}
