/*
 * Runs the invoice creation screen. The certificate button opens a picker screen, and its result
 * (a certificate and a quantity) is stored on the presenter and drawn by bind. Every edit of the
 * description is copied to the presenter, and confirm asks it to check the input and create the
 * invoice. The presenter answers through setDescriptionError, or on success through
 * startInvoiceActivity.
 */
package ru.taltenia.obs.ui.main.other.invoice.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_invoice_create.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.extensions.getInt
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity

class InvoiceCreateActivity : BaseActivity(),
        InvoiceCreateView {

    companion object {
        /**
         * Request code for the certificate picker; onActivityResult matches it to know which
         * result arrived.
         */
        private const val REQUEST_CERTIFICATE = 1
    }

    /**
     * Filled in by the presenters binder, which gets the instance from provide().
     */
    @InjectPresenter
    internal lateinit var presenter: InvoiceCreatePresenter

    @Inject
    internal lateinit var provider: Provider<InvoiceCreatePresenter>

    /**
     * The binder calls this when a new presenter is needed, so the instance comes from the Dagger
     * provider.
     */
    @ProvidePresenter
    fun provide(): InvoiceCreatePresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because provide() reads the lateinit provider,
        // which must already be set when the presenter is created.
        Dagger.app.main.other.invoice.provide()
                .inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_create)

        setToolbarTitle(R.string.invoice_create_title)
        showBackButton()

        selectCertificate.setOnClickListener {
            startForResult<InvoiceSelectCertificateActivity>(REQUEST_CERTIFICATE)
        }
        selectCertificate.setElevationAsDp(7)

        // The presenter keeps the latest text, so confirm checks what is on screen, not a value
        // read at click time.
        textWatcher(descriptionLayout, descriptionEdit) {
            presenter.description = it
        }

        cancel.setOnClickListener { finish() }

        confirm.setOnClickListener { presenter.onCreate() }

    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored, so a cancelled pick leaves the earlier
        // selection and screen as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CERTIFICATE -> {
                    // The certificate and quantity come from the extras "certificate" and
                    // "quantity".
                    presenter.certificate = data?.let { it.getSerializableExtra("certificate") as Certificate }
                    presenter.quantity = data.getInt("quantity")

                    bind(presenter.certificate!!, presenter.quantity)
                }
            }
        }
    }

    override fun setDescriptionError(stringId: Int) {
        descriptionLayout.error = getString(stringId)
    }

    override fun startInvoiceActivity(invoice: Invoice) {
        start<InvoiceCardActivity> {
            putExtra("invoice", invoice)
        }
    }

    /**
     * Turns on the description input and swaps the select button for the certificate card. Amounts
     * are shown only when the nominal is above zero; for example, nominal 500 and quantity 3 give
     * 1500, which is formatted by addSpaces. A nominal of zero or less shows the absent-amount
     * text with no currency.
     */
    private fun bind(certificate: Certificate, quantity: Int) {
        val currencySymbol = certificate.currency.character

        descriptionLayout.isEnabled = true
        descriptionEdit.isEnabled = true

        certificateContainer.makeVisible()
        selectCertificate.makeGone()
        nominal.setVisible(certificate.nominal > 0)
        nominalCurrency.setVisible(certificate.nominal > 0)

        if (certificate.nominal > 0) {
            totalAmount.text = (certificate.nominal * quantity).addSpaces()
            totalAmountCurrency.makeVisible()
            totalAmountCurrency.text = currencySymbol
        } else {
            totalAmount.setText(R.string.invoice_create_amount_absent)
            totalAmountCurrency.makeGone()
        }

        Glide.with(icon)
                .load(certificate.imageUrl)
                .applyRoundedCorner(this@InvoiceCreateActivity, 5)
                .into(icon)
        titleText.text = certificate.authorName
        name.text = certificate.title
        count.text = quantity.toString()
        nominal.text = certificate.nominal.toString()
        nominalCurrency.text = currencySymbol

        if (certificate.nominal > 0) {
            // Same product as totalAmount, shown a second time inside the certificate card.
            amount.makeVisible()
            amountCurrency.makeVisible()

            amount.text = (quantity * certificate.nominal).addSpaces()
            amountCurrency.text = currencySymbol

        } else {
            amount.makeInvisible()
            amountCurrency.makeInvisible()
        }



    }

}
