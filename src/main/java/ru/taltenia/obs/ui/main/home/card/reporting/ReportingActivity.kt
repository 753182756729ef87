/*
 * Shows the reporting screen for one card. It reads a Balance from the launching intent, hands it
 * to ReportingPresenter and fills four summary lines from its statistic template. Each of the
 * three download buttons asks the presenter for a report from its own base address. The presenter
 * answers through ReportingView with the loading state, a saved-file dialog, a chooser or an error
 * toast. Confirming the dialog calls presenter.openFile, which needs the presenter's file to be
 * set first.
 */
package ru.taltenia.obs.ui.main.home.card.reporting

import android.content.Intent
import android.os.Bundle
import android.view.View
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_reporting.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.dialogs.MessageDialogWithAction

class ReportingActivity : BaseActivity(), ReportingView, MessageDialogWithAction.OnActionListener {

    /**
     * The launcher must put a Serializable Balance under BALANCE. Each address ends in a slash, as
     * Retrofit requires of a base URL.
     */
    companion object {
        const val BALANCE = "balance"
        const val reportIssuedUrl = "https://api.voucher-platform.example/get_report_issued.php/"
        const val reportSalesUrl = "https://api.voucher-platform.example/get_report_sales.php/"
        const val reportRedeemedUrl = "https://api.voucher-platform.example/get_report_redeemed.php/"
    }

    /**
     * provide() draws a new ReportingPresenter from this Dagger provider whenever Moxy asks for
     * one.
     */
    @Inject internal lateinit var provider: Provider<ReportingPresenter>

    @InjectPresenter internal lateinit var presenter: ReportingPresenter
    @ProvidePresenter fun provide(): ReportingPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is already set should the
        // presenter be created during it.
        Dagger.app.main.home.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reporting)

        setToolbarTitle(R.string.reporting_title)
        showBackButton()

        // The cast throws if the extra is missing or not a Balance. setBalance must run before any
        // button press, because getReport reads the balance.
        presenter.setBalance(intent.getSerializableExtra(BALANCE) as Balance)
        downloadIssued.setOnClickListener {
            presenter.getReport(reportIssuedUrl)
        }
        downloadSold.setOnClickListener {
            presenter.getReport(reportSalesUrl)
        }
        downloadRedeemed.setOnClickListener {
            presenter.getReport(reportRedeemedUrl)
        }
        // No button is wired for unredeemed certificates, so it is hidden, though setData still
        // fills its text line.
        downloadUnredeemed.visibility = View.GONE

        setData(intent.getSerializableExtra(BALANCE) as Balance)
    }

    /**
     * Nothing is filled when statisticTemplate is null. Each line passes a count, an opening
     * "(amount" and a closing "currency)" to its format string. With a count of 0 both extra
     * arguments are empty strings, so only the count is shown.
     */
    fun setData(balance: Balance) {
        balance.statisticTemplate?.apply {
            val amountCurrency = balance.certificate.currency.character
            issuedText.text = getString(R.string.report_issued, countCreatedIssued.addSpaces(),
                if (countCreatedIssued != 0) "(${amountCreatedIssued.addSpaces()}" else "",
                if (countCreatedIssued != 0) "$amountCurrency)" else "")
            soldText.text = getString(R.string.report_sold_online, countSoldOnlineCertificates.addSpaces(),
                if (countSoldOnlineCertificates != 0) "(${amountSoldOnlineCertificates.addSpaces()}" else "",
                if (countSoldOnlineCertificates != 0) "$amountCurrency)" else "")
            redeemedText.text = getString(R.string.report_redeemed, countRedeemedCertificates.addSpaces(),
                if (countRedeemedCertificates != 0) "(${amountRedeemedCertificates.addSpaces()}" else "",
                if (countRedeemedCertificates != 0) "$amountCurrency)" else "")
            unredeemedText.text = getString(R.string.report_remain_unredeemed, countOnCustomerCertificates.addSpaces(),
                if (countOnCustomerCertificates != 0) "(${amountOnCustomerCertificates.addSpaces()}" else "",
                if (countOnCustomerCertificates != 0) "$amountCurrency)" else "")
        }
    }

    /**
     * The toast is delayed 50 ms on a new Timer thread each call and brought back to the UI thread
     * by runOnUiThread.
     */
    override fun showErrorFileOpenToast() {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    showToastMessage("Error")
                }
            }
        }, 50)
    }

    /**
     * If startActivity throws here, openFile catches it and shows the error toast.
     */
    override fun showFileChooser(intent: Intent) {
        startActivity(Intent.createChooser(intent, "Open"))
    }

    /**
     * The message argument is ignored. The text is built from presenter.file, which
     * writeResponseBodyToDisk assigns before requesting this dialog.
     */
    override fun showCustomMessageDialog(message: String) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    MessageDialogWithAction.newInstance(getString(R.string.save_file_success_message,
                        presenter.file.toString()))
                        .show(supportFragmentManager)
                }
            }
        }, 10)
    }

    /**
     * Runs when the saved-file dialog's action is confirmed and opens the report just written.
     */
    override fun okButtonAction() {
        presenter.openFile()
    }
}
