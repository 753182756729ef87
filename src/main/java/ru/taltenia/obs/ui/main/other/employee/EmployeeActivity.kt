/*
 * Shows the user's employee list with pull-to-refresh and lets the user add an employee by typing
 * into a dialog, while EmployeePresenter does the loading and creating and drives the screen back
 * through the EmployeeView callbacks. Dagger injection fills the presenter provider, Moxy builds
 * the presenter through provide(), and the adapter gets that same presenter. Each resume asks the
 * presenter for fresh data, which comes back through submitList, setStubVisible and
 * hideRefreshing. Presenter callbacks also open the share dialog for a QR image and start the
 * employee card screen.
 */
package ru.taltenia.obs.ui.main.other.employee

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_employee.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.databinding.DialogInputFieldBinding
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.other.employee.adapters.EmployeeAdapter
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity
import ru.taltenia.obs.ui.main.purchase.HeaderItemDecoration

class EmployeeActivity : BaseActivity(),
    EmployeeView {

    @InjectPresenter
    lateinit var presenter: EmployeePresenter

    @Inject
    lateinit var provider: Provider<EmployeePresenter>

    @ProvidePresenter
    fun provide(): EmployeePresenter {
        return provider.get()
    }

    private lateinit var adapter: EmployeeAdapter

    private lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that provider is already set when the presenter
        // binder calls provide().
        Dagger.app.main.other.employee.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee)
        setToolbarTitle(R.string.other_employee_title)
        showBackButton()

        swipeRefresher.setColorSchemeColors(
            getCompatColor(R.color.colorAccent),
            getCompatColor(R.color.colorPrimary),
            getCompatColor(R.color.colorPrimaryDark)
        )

        swipeRefresher
            .setOnRefreshListener {
                presenter.onRefresh()
            }

        // The adapter gets the presenter, so this line must come after the presenter has been
        // bound.
        adapter = EmployeeAdapter(presenter)

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter

        // The test relies on the adapter's view types being layout ids: a position counts as a
        // header only when its type equals R.layout.item_employee.
        val isHeader: (position: Int) -> Boolean = { position ->
            adapter.getItemViewType(position) == R.layout.item_employee
        }

        recyclerView.addItemDecoration(HeaderItemDecoration(recyclerView, true, isHeader))

        createButton.setOnClickListener {
            // A new dialog is built on every click and replaces the field, so hideAlertDialog
            // closes only the newest one and needs at least one click first.
            alertDialog = AlertDialog.Builder(this).create()

            val binding = DialogInputFieldBinding.inflate(layoutInflater)
            alertDialog.setView(binding.root)

            binding.nominal.setText(R.string.employess_list_employees_added)

            binding.okButton.setOnClickListener {
                // Blank input such as three spaces sends nothing and leaves the dialog open; any
                // other text goes to the presenter as it was typed, with no trimming.
                if (!binding.messageEdit.text.toString().isBlank()) {
                    presenter.createAgent(binding.messageEdit.text.toString())
                }
            }

            binding.cancelButton.setOnClickListener {
                alertDialog.dismiss()
            }

            alertDialog.show()
        }
    }

    /**
     * Asks the presenter again on every resume, including the first one after onCreate and each
     * return from the card screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The list mixes item types, which the adapter tells apart by view type.
     */
    override fun submitList(list: List<Any>) {
        adapter.submitList(list)
    }

    override fun setStubVisible(visible: Boolean) {
        stub setVisible visible
    }

    override fun hideRefreshing() {
        swipeRefresher.isRefreshing = false
    }

    override fun scrollAdapterToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun hideAlertDialog() {
        alertDialog.dismiss()
    }

    override fun setQrCodeImage(
        typeOfLink: QrData.Type,
        giftyonDeeplink: String,
        link: String,
        shareQRImage: Bitmap
    ) {
        // Both leading arguments are passed as null and only the link data and QR bitmap are
        // supplied.
        ShareLinkDialog.newInstance(
            null,
            null,
            giftyonDeeplink,
            link,
            typeOfLink,
            shareQRImage
        )
            .show(supportFragmentManager)
    }

    override fun startEmployeeCardActivity(agent: Employees) {
        start<EmployeeCardActivity> {
            // The employee is stored in the intent extras under the key "agent" as a Serializable.
            it.putExtra("agent", agent as Serializable)
        }
    }
}
