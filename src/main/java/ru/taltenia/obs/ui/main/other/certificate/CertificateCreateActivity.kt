/*
 * Screen that collects a certificate template's name, title, description, nominal and currency and
 * pushes each edit into its Moxy presenter, which holds the form state. The presenter answers
 * through the CertificateCreateView methods, which show field errors, the image, the two dialogs
 * or the main screen. The done menu item triggers presenter.onDone. The dialogs call back into
 * this activity, which hands a confirmed unsigned upload back to the presenter.
 */
package ru.taltenia.obs.ui.main.other.certificate

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.Glide
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_create_certificate.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.intWatcher
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.other.certificate.addnominals.AddNominalActivity
import ru.taltenia.obs.ui.main.other.certificate.design.MainCertificateDesignActivity
import ru.taltenia.obs.ui.main.other.certificate.finished.PermissionsDialog
import ru.taltenia.obs.ui.main.other.certificate.sign.NoSignsDialog

/**
 * Form for a new certificate template. The image comes from the designer, which starts this
 * screen again with the saved image under "URI"; NEW_DESIGN opens the designer at once.
 */
class CertificateCreateActivity : BaseActivity(), CertificateCreateView,
    NoSignsDialog.OnActionListener, PermissionsDialog.OnActionListener {

    /**
     * Set by Moxy during super.onCreate, so reading it any earlier throws an
     * uninitialized-property error.
     */
    @InjectPresenter
    internal lateinit var presenter: CertificateCreatePresenter

    /**
     * provide() returns whatever this provider yields; Moxy calls provide() only when it keeps no
     * presenter for this screen.
     */
    @Inject
    internal lateinit var provider: Provider<CertificateCreatePresenter>

    @ProvidePresenter
    fun provide(): CertificateCreatePresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, where Moxy asks provide() for the presenter.
        Dagger.app.main.other.certificate.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_certificate)
        showBackButton()

        // Each edit is pushed into the presenter as it happens, so the presenter, not the views,
        // holds the form values.
        textWatcher(editNameLayout, editName) { presenter.name = it }
        textWatcher(editTitleLayout, editTitle) { presenter.title = it }
        textWatcher(editDescriptionLayout, editDescription) { presenter.description = it }
        intWatcher(editNominalLayout, editNominal) { presenter.nominal = it }

        uploadImage.setOnClickListener { openDesigner() }
        addNominal.setOnClickListener {
            // The current nominals and currency go to AddNominalActivity, so it opens with the
            // list as it stands; its answer comes back in onActivityResult under REQUEST_NOMINAL.
            startForResult(AddNominalActivity::class, REQUEST_NOMINAL) {
                putIntegerArrayListExtra(AddNominalActivity.NOMINAL, presenter.nominalArrayList)
                putExtra(AddNominalActivity.CURRENCY, presenter.currency)
            }
        }

        // The presenter outlives a recreation, so the extras are read on the first creation only
        if (savedInstanceState == null) {
            // The string is parsed back to a Uri and handed to the presenter together with this
            // activity.
            intent.getStringExtra("URI")?.let { presenter.onGalleryResult(this, Uri.parse(it)) }
            if (intent.getBooleanExtra("NEW_DESIGN", false)) openDesigner()
        }
    }

    /**
     * The designer receives NEW_DESIGN = true on every call, whether the call comes from the
     * button or from the extra.
     */
    private fun openDesigner() = start(MainCertificateDesignActivity::class) { putExtra("NEW_DESIGN", true) }

    /**
     * Inflates the menu that holds the done action; returning true makes it show.
     */
    override fun onCreateOptionsMenu(menu: Menu) = menuInflater.inflate(R.menu.activity_edit_description_menu, menu).run { true }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // run turns the call into true, marking the item as handled.
        R.id.action_done -> presenter.onDone().run { true }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * AddNominalActivity always answers with result code 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; when data is null, the presenter's nominals and currency stay
        // unchanged.
        if (requestCode == REQUEST_NOMINAL && data != null) {
            // A missing list becomes empty rather than null, so an answer without a NOMINAL extra
            // clears all nominals.
            presenter.nominalArrayList = data.getIntegerArrayListExtra(AddNominalActivity.NOMINAL) ?: arrayListOf()
            // CURRENCY is required in every answer that has data; the cast to non-null Currency
            // throws when the extra is missing.
            presenter.currency = data.getSerializableExtra(AddNominalActivity.CURRENCY) as Currency
        }
    }

    override fun setImageVisible(visible: Boolean) {
        imageCardView.setVisible(visible)
    }

    override fun changeUploadButtonTitle(stringId: Int) {
        uploadImage.setText(stringId)
    }

    /**
     * Shows the given bitmap in the image view; null clears it.
     */
    override fun setImageName(bitmap: Bitmap?) {
        image.setImageBitmap(bitmap)
    }

    /**
     * Glide loads the URI off the main thread and ties the load to the image view, so a later load
     * into the same view replaces this one.
     */
    override fun setImageData(uri: Uri?) {
        Glide.with(image).load(uri).into(image)
    }

    /**
     * Each error setter resolves a string resource id, so the presenter passes ids and not text.
     */
    override fun setEditNameLayoutError(stringId: Int) {
        editNameLayout.error = getString(stringId)
    }

    override fun setEditTitleLayoutError(stringId: Int) {
        editTitleLayout.error = getString(stringId)
    }

    override fun setEditDescriptionLayoutError(stringId: Int) {
        editDescriptionLayout.error = getString(stringId)
    }

    override fun setEditNominalLayoutError(stringId: Int) {
        editNominalLayout.error = getString(stringId)
    }

    override fun onSupportButton() {
    }

    override fun showPermissionsDialog() {
        PermissionsDialog.newInstance().show(supportFragmentManager)
    }

    override fun disableUi() {
        // The done menu item is not in this list and stays active.
        listOf(editName, editTitle, editDescription, editNominal, uploadImage, addNominal).forEach { it.isEnabled = false }
    }

    override fun showNoSignsDialog() {
        NoSignsDialog.newInstance().show(supportFragmentManager)
    }

    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }

    override fun onConfirmNotSignCertificate() {
        // Confirming in NoSignsDialog uploads the certificate anyway through the presenter.
        presenter.uploadCertificateDate()
    }

    override fun openLearnMoreLink() {
    }

    /**
     * Opens this app's system settings page, where denied permissions can be granted by hand.
     */
    override fun onPermissionsCalled() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    companion object {
        /**
         * Request code for AddNominalActivity, checked in onActivityResult.
         */
        private const val REQUEST_NOMINAL = 1
    }
}
