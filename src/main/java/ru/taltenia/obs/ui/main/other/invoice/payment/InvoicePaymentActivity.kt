/*
 * Shows one invoice and lets the user confirm or cancel its payment. onCreate injects the
 * provider, reads the invoice id and origin flag from the intent and asks the presenter to load
 * the invoice. The presenter answers through bind, which fills the views, and through
 * startMainActivity, which leaves the screen. fromHomeFr decides how leaving works, for cancel, a
 * confirmed payment and up navigation alike.
 */
package ru.taltenia.obs.ui.main.other.invoice.payment

import android.os.Bundle
import com.bumptech.glide.Glide
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_invoice_payment.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity

class InvoicePaymentActivity : BaseActivity(), InvoicePaymentView {

    @InjectPresenter
    internal lateinit var presenter: InvoicePaymentPresenter

    @Inject
    internal lateinit var provider: Provider<InvoicePaymentPresenter>

    @ProvidePresenter
    fun provide(): InvoicePaymentPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is already set whenever the
        // presenter binder calls provide().
        Dagger.app.main.other.invoice.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_payment)
        setToolbarTitle(R.string.invoice_title)
        showBackButton()

        presenter.run {
            // This runs on every onCreate, so a recreated activity starts a new load. A missing
            // extra is still sent, as an empty id.
            onSetInvoiceId(intent.getStringExtra(INVOICE_ID) ?: "")
        }
        fromHomeFr = intent.getBooleanExtra(FROM_HOME_FRAGMENT, false)

        cancel.setOnClickListener { startMainActivity() }
        confirm.setOnClickListener { presenter.onConfirm() }
    }

    override fun bind(invoice: Invoice) {
        val certificate = invoice.certificate
        val currency = invoice.certificate.currency.character

        val invoiceTitle = getString(R.string.invoice_payment_title, invoice.id)
        setToolbarTitle(invoiceTitle)

        description.text = invoice.description
        // A zero or negative nominal means there is no amount to show, so the total falls back to
        // a placeholder string and its currency label is hidden.
        if (certificate.nominal > 0) {
            totalAmount.text = invoice.amount.toString()
            totalAmountCurrency.makeVisible()
            totalAmountCurrency.text = currency
        } else {
            totalAmount.setText(R.string.invoice_payment_amount_absent)
            totalAmountCurrency.makeGone()
        }

        Glide.with(icon)
                .load(certificate.imageUrl)
                .applyRoundedCorner(this, 5)
                .into(icon)
        titleText.text = certificate.authorName
        name.text = certificate.title
        count.text = invoice.quantity.toString()

        // Same test as above. For example, nominal 0 hides the nominal pair and the amount pair,
        // while nominal 100 writes 100 beside the currency and invoice.amount into amount.
        if (certificate.nominal > 0) {
            nominal.makeVisible()
            nominalCurrency.makeVisible()
            amount.makeVisible()
            amountCurrency.makeVisible()

            nominal.text = certificate.nominal.toString()
            nominalCurrency.text = currency
            amount.text = invoice.amount.toString()
            amountCurrency.text = currency
        } else {
            nominal.makeGone()
            nominalCurrency.makeGone()
            amount.makeInvisible()
            amountCurrency.makeInvisible()
        }
    }

    override fun startMainActivity() {
        // When opened from the home fragment this screen only finishes; any other origin starts
        // MainActivity through startAsRoot.
        if (fromHomeFr) finish()
        else startAsRoot(MainActivity::class)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled here only for the home fragment origin. Otherwise this method returns
        // false and navigates nowhere.
        return if (fromHomeFr) {
            startMainActivity()
            true
        } else false
    }

    var fromHomeFr = false

    companion object {
        const val INVOICE_ID = "invoice_id"
        const val FROM_HOME_FRAGMENT = "from_home_fragment"
    }
}
