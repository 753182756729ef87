/*
 * Shows the purchase list screen, with swipe-to-refresh, a search box and a sticky-header list.
 * The presenter drives the view through submitList, setStubVisible, hideRefreshing and
 * scrollAdapterToTop, while refresh gestures and search text go back to it and the adapter is
 * handed the presenter. Injection in onAttach has to come before the presenter is created, because
 * provide() reads the injected provider. Each resume installs a purchase listener that can show
 * the verification dialog once per resume, guarded by flags that onPause resets.
 */
package ru.taltenia.obs.ui.main.purchase

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_purchase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.purchase.adapters.PurchaseAdapter
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.ui.main.purchase.verification.VerificationInfoDialog

class PurchaseFragment : BaseFragment(), PurchaseView, VerificationInfoDialog.OnActionListener {

    companion object {
        private const val REQUEST_PURCHASE_CARD_CODE = 2

        fun newInstance(): PurchaseFragment {
            return PurchaseFragment()
        }
    }

    @InjectPresenter
    internal lateinit var presenter: PurchasePresenter

    @ProvidePresenter
    fun provide() : PurchasePresenter {
        return provider.get()
    }

    @Inject
    internal lateinit var provider: Provider<PurchasePresenter>

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that provider is set by the time provide() is asked for a
        // presenter; otherwise the lateinit access would throw.
        Dagger.app.main.purchase.provide().inject(this)
        super.onAttach(context)
    }

    private lateinit var vd : VerificationInfoDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // A fresh dialog per view creation; this is the instance the resume listener shows and
        // onPause dismisses.
        vd = VerificationInfoDialog.newInstance()
        return inflater.inflate(R.layout.fragment_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresher.setColorSchemeColors(
            getCompatColor(R.color.colorAccent),
            getCompatColor(R.color.colorPrimary),
            getCompatColor(R.color.colorPrimaryDark)
        )
        swipeRefresher.setOnRefreshListener {
            presenter.onRefresh()
        }
        adapter = PurchaseAdapter(presenter)
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter
        // The predicate marks a position as a header when the adapter reports the title item
        // layout id as its view type.
        val headersDecoration = HeaderItemDecoration(recyclerView, false) {
            adapter.getItemViewType(it) == R.layout.item_purchase_title
        }
        recyclerView.addItemDecoration(headersDecoration)
    }
    
    /**
     * Set once the resume listener has shown vd, so later purchase events in the same resume do
     * not show it again; cleared in onPause.
     */
    private var dialogAlreadyShow = false
    private lateinit var adapter: PurchaseAdapter
    /**
     * Set by notShowWindow to suppress the verification dialog until the next pause.
     */
    private var notShow = false

    override fun onPause() {
        super.onPause()
        print("pause")
        // Clearing both flags on pause lets the dialog appear again after the next resume.
        notShow = false
        dialogAlreadyShow = false
        if (vd.isAdded) {
            vd.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(R.string.purchase_title)
        presenter.onRes()
        // Replaced on every resume. The dialog is shown only if the user has no bank data, the
        // fragment is resumed, notShowWindow was not called and the dialog has not been shown
        // since the last pause.
        presenter.purchaseListener = {
            if (!presenter.isUserSetBankData()){
                if (this.isResumed) {
                    if (!notShow) {
                        if (!dialogAlreadyShow) {
                            dialogAlreadyShow = true
                            vd.show(childFragmentManager)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_purchase, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The SearchView gets the activity's searchable config; if the menu item is missing or is
        // not a SearchView, the null-safe calls below skip setup.
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        var searchView: SearchView? = null
        if (searchItem != null) {
            searchView = searchItem.actionView as? SearchView
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView?.queryHint = getString(R.string.main_action_search)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting is consumed with no action, because filtering already happens on each
                // text change.
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is sent as an empty string, so clearing the box is filtering by
                // empty text.
                presenter.onTextChanged(newText ?: "")
                return true
            }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides these items if this menu holds them; findItem returns null otherwise, and the safe
        // call then does nothing.
        menu.findItem(R.id.action_messages)?.isVisible = false
        menu.findItem(R.id.action_scan)?.isVisible = false
    }

    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        stub.setVisible(visible)
    }

    override fun hideRefreshing() {
        swipeRefresher.isRefreshing = false
    }

    override fun startPurchaseCertificateActivity(certificate: Certificate) {
        startForResult(PurchaseCardActivity::class, REQUEST_PURCHASE_CARD_CODE) {
            // Passes the certificate as a Serializable extra with verification turned off, under
            // request code 2.
            it.putExtra("certificate", certificate as Serializable)
            it.putExtra("show_verification", false)
        }
    }

    override fun scrollAdapterToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun showVerificationWindow() {
        // Uses a new dialog instance rather than vd, so the flags do not gate it and onPause does
        // not dismiss it.
        VerificationInfoDialog.newInstance().show(childFragmentManager)
    }

    override fun acceptVerification(decision: Boolean) {
        presenter.acceptVerification(decision)
    }

    fun notShowWindow() {
        notShow = true
    }

    /**
     * The dialog's "don't show again" choice goes through the same presenter call as a
     * verification decision.
     */
    override fun acceptToNotShowThisWindow(decision: Boolean) = acceptVerification(decision)

}
