/*
 * Shows one employee's card and lets the user share a link or remove the employee. Dagger injects
 * the presenter provider, and the presenter gets its employee from the intent. The presenter then
 * drives the screen through the view callbacks: data binding, the share dialog with a link and
 * image, and closing. Removal takes two steps: the menu opens a confirmation dialog, and the
 * dialog's confirm callback asks the presenter to delete.
 */
package ru.taltenia.obs.ui.main.other.employee.card

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_employee_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.other.employee.delete.DeleteAgentDialog

class EmployeeCardActivity : BaseActivity(), EmployeeCardView,
    DeleteAgentDialog.OnActionListener {

    @Inject
    internal lateinit var provider: Provider<EmployeeCardPresenter>

    @InjectPresenter
    internal lateinit var presenter: EmployeeCardPresenter

    companion object {
        const val AGENT = "agent"
    }

    private var menuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so provider is already filled when provide() is
        // asked for the presenter.
        Dagger.app.main.other.employee.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_card)

        setToolbarTitle(R.string.employess_list_title)
        showBackButton()

        // The intent must carry an Employees under AGENT. A missing extra fails the non-null cast.
        // The presenter reads this value when it first attaches the view.
        presenter.agentInfo = intent?.getSerializableExtra(AGENT) as Employees

        shareLinkButton.setOnClickListener {
            presenter.shareLink()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_main_design_certificate, menu)
        return true
    }

    /**
     * The shared menu's done action is hidden on this screen, so only the clean action stays
     * usable.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        val destroyItem = menu?.findItem(R.id.action_done)
        destroyItem?.isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The clean action only opens the confirmation dialog. Deletion waits for
     * onConfirmAgentDelete. Other items return false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clean -> {
                DeleteAgentDialog.newInstance()
                    .show(supportFragmentManager)
                true
            }
            else -> return false
        }
    }

    @ProvidePresenter
    fun provide(): EmployeeCardPresenter = provider.get()

    override fun setEmployeeData(agent: Employees) {
        agentName.text = agent.agentName
        agentStatus.text = agent.text
        agentDate.text = agent.acceptanceDate

        // An all-zero acceptance timestamp makes the date row invisible but keeps its space in the
        // layout.
        if (agent.acceptanceDate == "0000-00-00 00:00:00") {
            agentDateView.makeInvisible()
        } else {
            agentDateView.makeVisible()
            agentDate.text= agent.acceptanceDate
        }

        // Accepted employees lose the share button. Nothing makes it visible again here.
        if (agent.accepted == "1"){
            shareLinkButton.makeGone()
        }
    }

    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // Opens the share dialog with the deeplink, link, type and image from the presenter. The
        // first two arguments are passed as null.
        val dialog =
            ShareLinkDialog.newInstance(
                null,
                null,
                giftyonDeeplink,
                link,
                typeOfLink,
                shareQRImage
            )
        dialog.show(supportFragmentManager)
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * Called by DeleteAgentDialog after confirmation. The presenter closes this screen only if the
     * update succeeds.
     */
    override fun onConfirmAgentDelete() {
        presenter.deleteAgent()
    }
}
