/*
 * Shows the screen behind the "more" toolbar title, where each container opens its own activity,
 * and implements OtherView so the presenter can show or hide the present, purchase and invoice
 * containers. Dagger injects a Provider in onAttach, and Moxy gets the presenter through
 * provide(). On every onResume the fragment sets the toolbar title and asks the presenter to
 * refresh which containers are visible.
 */
package ru.taltenia.obs.ui.main.other

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_other.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity
import ru.taltenia.obs.ui.main.other.present.PresentActivity
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity

class OtherFragment : BaseFragment(), OtherView {
    @InjectPresenter
    @Suppress("LateinitUsage")
    internal lateinit var presenter: OtherPresenter

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var provider: Provider<OtherPresenter>

    /**
     * Moxy calls this through the generated binder, not this class, hence the Unused suppression;
     * it takes the presenter from the Dagger provider.
     */
    @Suppress("Unused")
    @ProvidePresenter
    fun provide(): OtherPresenter {
        return provider.get()
    }

    companion object {

        fun newInstance(): OtherFragment {
            return OtherFragment()
        }

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that provider is already set whenever the base
        // lifecycle asks for the presenter.
        Dagger.app.main.other.provide().inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_other, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createContainer.setOnClickListener {
            // Of the launches shown here, only this one passes the NEW_DESIGN extra, set to true.
            start(CertificateCreateActivity::class) { intent -> intent.putExtra("NEW_DESIGN", true) }
        }
        presentContainer.setOnClickListener { start(PresentActivity::class) }
        purchaseContainer.setOnClickListener { start(PurchaseActivity::class) }
        invoiceContainer.setOnClickListener { start(InvoicesActivity::class) }
        employeeContainer.setOnClickListener { start(EmployeeActivity::class) }
    }

    override fun onResume() {
        super.onResume()

        setToolbarTitle(R.string.main_action_more)
        // Running this here and not once in onViewCreated rechecks container visibility each time
        // the screen comes back to the foreground.
        presenter.refreshUiState()
    }

    override fun setPurchaseContainerVisible(visible: Boolean) {
        purchaseContainer.setVisible(visible)
    }

    override fun setInvoiceContainerVisible(visible: Boolean) {
        invoiceContainer.setVisible(visible)
    }

    override fun setPresentContainerVisible(visible: Boolean) {
        presentContainer.setVisible(visible)
    }
}
