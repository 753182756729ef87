/*
 * Shows the history screen as a pager with a transactions page and a rights page. Its tabs sit in
 * the host activity's toolbar, not in the fragment's layout. The Moxy presenter comes from a
 * Dagger provider and reports a type from loaded data. setAdapterType then rebuilds the pager if
 * needed and shows or hides the tabs, and setStubVisible toggles the empty stub. The tab layout is
 * built in onCreateView, added to the toolbar in onStart and removed in onStop.
 */
package ru.taltenia.obs.ui.main.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_history.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.isTransactionsRights
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.history.adapters.HistoryPagerAdapter
import ru.taltenia.obs.ui.main.history.rights.RightsFragment
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment

class HistoryFragment : BaseFragment(), HistoryView {

    interface OnActionListener {
        fun onAddToToolbar(view: View)
        fun onRemoveFromToolbar(view: View)
    }

    companion object {
        fun newInstance() = HistoryFragment()
    }

    private lateinit var adapter: HistoryPagerAdapter
    private lateinit var childTitles: List<String>
    /**
     * Set in onAttach from the host activity, so a host that does not implement OnActionListener
     * fails there with a ClassCastException.
     */
    private lateinit var listener: OnActionListener

    private lateinit var tabLayout: TabLayout

    @Inject
    internal lateinit var provider: Provider<HistoryPresenter>

    @InjectPresenter
    internal lateinit var presenter: HistoryPresenter

    @ProvidePresenter
    fun provide(): HistoryPresenter = provider.get()

    override fun onAttach(context: Context) {
        // Injection comes before anything else, so provider is set by the time Moxy calls
        // provide().
        Dagger.app.main.history.provide().inject(this)
        super.onAttach(context)
        listener = requireActivity() as OnActionListener
        childTitles = listOf(
            getString(R.string.history_transactions),
            getString(R.string.history_rights)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The tab layout is created here in code, before inflation, and is only handed to the
        // activity toolbar in onStart.
        initTabLayout()
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.history_title)
        adapter = HistoryPagerAdapter(
            childFragmentManager,
            listOf(
                TransactionsFragment.newInstance(),
                RightsFragment.newInstance()
            ),
            childTitles
        )
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        // The view changes later through setAdapterType and setStubVisible, not from this call.
        presenter.onRefreshData()
    }

    override fun onStart() {
        super.onStart()
        listener.onAddToToolbar(tabLayout)
    }

    override fun onStop() {
        super.onStop()
        listener.onRemoveFromToolbar(tabLayout)
    }

    override fun setAdapterType(type: HistoryPagerAdapter.Type) {
        // The pages are rebuilt only when the type really changes, by a new adapter with new pages:
        // notifyDataSetChanged would keep a page that the type has moved, and the same adapter would
        // hand one page's saved state to the other.
        if (adapter.type != type) {
            adapter = HistoryPagerAdapter(childFragmentManager, listOf(TransactionsFragment.newInstance(), RightsFragment.newInstance()), childTitles)
            adapter.type = type
            viewPager.adapter = adapter
        }
        tabLayout.setVisible(type.isTransactionsRights)

        // A child_screen_id argument of 101 picks the page once. The key is then removed, so later
        // calls keep the user's page, and a missing key reads as 0, which matches nothing. For
        // example, with isTransactionsRights true the pager jumps to index 1 without animation,
        // and otherwise to index 0.
        arguments?.let {
            val screenId: Int? = it.getInt("child_screen_id")
            if (screenId == 101) {
                it.remove("child_screen_id")
                val index = if (type.isTransactionsRights) 1 else 0
                if (viewPager.currentItem != index) {
                    viewPager.setCurrentItem(index, false)
                }
            }
        }
    }

    override fun setStubVisible(visible: Boolean) {
        stub.setVisible(visible)
    }

    private fun initTabLayout() {
        tabLayout = TabLayout(requireContext()).apply {
            layoutParams = ViewPager.LayoutParams().apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The layout starts hidden, and setAdapterType shows it only for types where
            // isTransactionsRights holds.
            setTabTextColors(0xFFFFCDD2.toInt(), 0xFFFFFFFF.toInt())
            setSelectedTabIndicatorColor(0xFFFFFFFF.toInt())
            setVisible(false)
        }
    }
}
