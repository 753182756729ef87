/*
 * Shows the details of one rights transaction, looked up by the id passed in the launching intent.
 * The activity forwards that id to RightsCardPresenter, which calls back either bind or
 * bindWithoutObsDef depending on whether the transaction has a certificate. Each row is a hint,
 * value and divider trio that is hidden as a group when its data is absent. Tapping the
 * certificate header makes the presenter fetch the certificate, after which startPurchaseActivity
 * opens the purchase card.
 */
package ru.taltenia.obs.ui.main.history.rights.card

import android.os.Bundle
import com.bumptech.glide.Glide
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_rights_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.applyRoundedCorner
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.isSend
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity

class RightsCardActivity : BaseActivity(), RightsCardView {

    @InjectPresenter
    internal lateinit var presenter: RightsCardPresenter

    @ProvidePresenter
    fun provide(): RightsCardPresenter {
        return provider.get()
    }

    @Inject
    internal lateinit var provider: Provider<RightsCardPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate because provide() reads the lateinit provider
        // when the presenter is created, and an unset lateinit throws on access.
        Dagger.app.main.history.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rights_card)

        setToolbarTitle(R.string.transaction_card_title)
        showBackButton()

        // A missing extra becomes an empty string, so the lookup still runs rather than failing on
        // null.
        presenter.getTransactionById(intent.getStringExtra(TRANSACTION_ID) ?: "")
    }

    /**
     * Reduced layout for transactions without a certificate: only the date and, if present, the
     * description remain visible.
     */
    override fun bindWithoutObsDef(transaction: RightTransaction) {
        makeGone(headerContainer)

        date.text = DateConverter.mask(transaction.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)

        // Whitespace-only descriptions count as absent, so the whole description trio is hidden.
        if (transaction.description.isNotBlank()) {
            description.text = transaction.description
        } else {
            makeGone(descriptionHint)
            makeGone(description)
            makeGone(descriptionDivider)
        }

        makeGone(messageHint)
        makeGone(message)
        makeGone(messageDivider)

        makeGone(image)
        makeGone(certificateTitle)
        makeGone(certificateDescription)
        makeGone(agentHint)
        makeGone(agent)
        makeGone(agentDivider)
        makeGone(number)
        makeGone(numberHint)
        makeGone(numberDivider)
    }

    override fun bind(transaction: RightTransaction) {
        val certificate = transaction.certificate

        // The id is captured from this transaction; the presenter fetches that certificate and
        // then calls startPurchaseActivity.
        headerContainer.setOnClickListener {
            presenter.getCertificateInfo(certificate.id)
        }

        // Loads the certificate icon with a corner radius of 5 through the project's
        // applyRoundedCorner extension.
        Glide.with(image)
            .load(certificate.iconUrl)
            .applyRoundedCorner(this, 5)
            .into(image)

        certificateTitle.text = certificate.authorName
        certificateDescription.text = certificate.title

        if (transaction.description.isNotBlank()) {
            description.text = transaction.description
        } else {
            makeGone(descriptionHint)
            makeGone(description)
            makeGone(descriptionDivider)
        }

        // The agent row needs both conditions: a received transaction that carries an agent name
        // still hides it, as does a sent one whose name is empty.
        if (transaction.type.isSend() && transaction.agentName.isNotEmpty()) {
            agent.text = transaction.agentName
        } else {
            makeGone(agentHint)
            makeGone(agent)
            makeGone(agentDivider)
        }

        // Uses isNotEmpty, so a message made only of spaces is still shown.
        if (transaction.messageToRecipient.isNotEmpty()) {
            message.text = transaction.messageToRecipient
        } else {
            makeGone(messageHint)
            makeGone(message)
            makeGone(messageDivider)
        }

        number.text = transaction.id
        date.text = DateConverter.mask(transaction.createDate, DateMask.DD_MM_YYYY_HH_MM_SS)
    }

    override fun startPurchaseActivity(certificate: Certificate) {
        start(PurchaseCardActivity::class) {
            // Certificate travels under the "certificate" key, which the purchase screen must read
            // with the same name.
            it.putExtra("certificate", certificate)
        }
    }

    companion object {
        /**
         * Intent key the caller uses to pass the transaction id read in onCreate.
         */
        const val TRANSACTION_ID = "transaction_id"
    }
}
