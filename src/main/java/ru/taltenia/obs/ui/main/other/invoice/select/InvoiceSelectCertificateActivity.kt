/*
 * Shows the certificates available for an invoice as a list and returns the chosen one, with a
 * count, to the caller. The presenter loads the list and pushes it here through submitList and
 * setStubVisible. A tapped row goes from the adapter to the presenter, which asks for the quantity
 * dialog. The dialog's onQuantityReady hands the count back to the presenter, whose setResult call
 * packs certificate and quantity into the result intent and closes the screen.
 */
package ru.taltenia.obs.ui.main.other.invoice.select

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_certificate_select.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.other.invoice.select.adapters.InvoiceSelectCertificateAdapter

class InvoiceSelectCertificateActivity : BaseActivity(),
    InvoiceSelectCertificateView,
    QuantityDialog.OnActionListener {

    companion object {
        /**
         * Extra keys for the result intent built in setResult; the caller reads the chosen
         * certificate and count under these names.
         */
        const val CERTIFICATE = "certificate"
        const val QUANTITY = "quantity"
    }

    @Inject
    internal lateinit var provider: Provider<InvoiceSelectCertificatePresenter>

    @InjectPresenter
    internal lateinit var presenter: InvoiceSelectCertificatePresenter

    @ProvidePresenter
    fun provide(): InvoiceSelectCertificatePresenter = provider.get()

    private lateinit var adapter: InvoiceSelectCertificateAdapter

    override fun submitList(list: List<Certificate>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        stub.setVisible(visible)
    }

    /**
     * The dialog's upper bound is the certificate's own quantity, and the message field is
     * hidden, so only the count can change.
     */
    override fun showQuantityDialog(certificate: Certificate) {
        QuantityDialog.newInstance(
            config = QuantityDialog.Config(
                maxQuantity = certificate.quantity,
                nominal = certificate.nominal,
                currency = certificate.currency,
                messageEditVisible = false,
                differentPrice = false,
                readyButtonStringId = R.string.quantity_for_invoice_select,
                errorLessOneStringId = R.string.quantity_for_invoice_certificate_error_one_certificate,
                errorMoreMaxStringId = R.string.quantity_for_invoice_certificate_error_more_certificate
            )
        ).show(supportFragmentManager)
    }

    override fun setResult(certificate: Certificate, quantity: Int) {
        // -1 is Activity.RESULT_OK; finish() then closes the screen so the caller receives the
        // result.
        setResult(-1, Intent().also {
            it.putExtra(CERTIFICATE, certificate)
            it.putExtra(QUANTITY, quantity)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is already set when the presenter
        // binder calls provide(); reading the lateinit field earlier would throw.
        Dagger.app.main.other.invoice
            .provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_select)

        setToolbarTitle(R.string.select_certificate_title)
        showBackButton()


        // The presenter is the adapter's click listener, so a tapped row goes straight to
        // onSelectedCertificate.
        adapter = InvoiceSelectCertificateAdapter(presenter)

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun onQuantityReady(requestCode: Int, result: QuantityDialog.Result) {
        presenter.onQuantitySelected(result.quantity)
    }

    override fun onQuantityCancel(requestCode: Int) {

    }
}
