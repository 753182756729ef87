/*
 * Confirms the redeeming of a certificate from three intent extras: a secret, a Data payload and a
 * flag that says whether the redeem comes from the issuer. onCreate gives the secret and the flag
 * to the presenter and fills the screen through one of two binders. It also sends the confirm
 * button to the matching presenter call. On success the presenter calls startMainActivity.
 */
package ru.taltenia.obs.ui.main.redeem

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_confirm_redeem.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse.Data
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity

class ConfirmRedeemActivity : BaseActivity(), ConfirmRedeemView {

    @InjectPresenter
    internal lateinit var presenter: ConfirmRedeemPresenter

    @Inject
    internal lateinit var provider: Provider<ConfirmRedeemPresenter>

    @ProvidePresenter
    fun provide(): ConfirmRedeemPresenter {
        return provider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is already set when the presenter
        // is created through provide() and used below.
        Dagger.app.main.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_redeem)

        presenter.apply {
            // A missing secret becomes an empty string; fromIssuer is kept on the presenter so the
            // confirm click can choose the request later.
            secret = intent.getStringExtra(SECRET) ?: ""
            fromIssuer = intent.getBooleanExtra(FROM_ISSUER, false)
            if (!fromIssuer)
                // DATA must hold a Data; if the extra is missing, the cast fails and the screen
                // crashes.
                bindData(intent.getSerializableExtra(DATA) as Data)
            else
                bindDataFromIssuer(intent.getSerializableExtra(DATA) as Data)
        }

        findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { this.finish() }
        findViewById<AppCompatButton>(R.id.confirm).setOnClickListener {
            if (!presenter.fromIssuer)
                presenter.onConfirm()
            else
                presenter.onConfirmByQrByIssuer()
        }
    }

    /**
     * Fills the screen the same way as bindData, except that the description is replaced by the
     * issuer-specific text.
     */
    private fun bindDataFromIssuer(data: Data) {
        findViewById<AppCompatTextView>(R.id.descriptionText).setText(R.string.confirm_redeem_from_issuer_description)
        val certificate = data.certificate
        val currencyName = data.certificate.currency.character
        val quantity = data.quantity
        val countText = quantity
        // The total shown is quantity times nominal, e.g. 3 certificates with a nominal of 500
        // show 1500.
        val amountText = quantity * certificate.nominal

        Glide.with(this).load(certificate.imageUrl).into(icon)

        // The amount row depends on whether the nominal is positive; warning1 is shown only when
        // the certificate's domain is not confirmed.
        amountContainer.makeInvisible { certificate.nominal <= 0 }
        warning1.setVisible(!certificate.isDomainConfirmed)

        count.text = countText.addSpaces()
        amount.text = amountText.addSpaces()
        currency.text = currencyName
        // The toolbar shows the certificate's author, while certificateTitle shows its title.
        supportActionBar?.title = certificate.authorName
        certificateTitle.text = certificate.title

        cancel.setElevationAsDp(7)
        confirm.setElevationAsDp(7)
    }

    private fun bindData(data: Data) {
        val certificate = data.certificate
        val currencyName = data.certificate.currency.character
        val quantity = data.quantity
        val countText = quantity
        val amountText = quantity * certificate.nominal

        Glide.with(this).load(certificate.imageUrl).into(icon)

        amountContainer.makeInvisible { certificate.nominal <= 0 }
        warning1.setVisible(!certificate.isDomainConfirmed)

        count.text = countText.addSpaces()
        amount.text = amountText.addSpaces()
        currency.text = currencyName
        supportActionBar?.title = certificate.authorName
        certificateTitle.text = certificate.title

        cancel.setElevationAsDp(7)
        confirm.setElevationAsDp(7)
    }

    /**
     * Called by the presenter after a successful confirmation; opens MainActivity through
     * startAsRoot.
     */
    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }

    companion object {
        /**
         * Intent extra keys: SECRET is a String, DATA is a serializable Data, and FROM_ISSUER is a
         * Boolean that defaults to false.
         */
        const val SECRET = "secret"
        const val DATA = "data"
        const val FROM_ISSUER = "from_issuer"
    }
}
