/*
 * Hosts the main screen: a drawer, a toolbar with a messages badge and a scan action, and a bottom
 * bar that swaps reused fragments into the frame container. The Moxy presenter receives drawer
 * selections, scanner results and send confirmations. It answers through the MainView callbacks,
 * which start activities, add bar items, switch tabs and show dialogs. The intent extra screen_id
 * picks the first tab. The extra child_screen_id is handed once to the first fragment shown.
 * Results from the scanner and the restore-info screen come back through onActivityResult.
 */
package ru.taltenia.obs.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.inflate
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_main.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.core_ui.extensions.views.addItem
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.core_ui.provider.StringIdProvider
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.ScannerData
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.account.AccountFragment
import ru.taltenia.obs.ui.main.address.AddressFragment
import ru.taltenia.obs.ui.main.exit.ExitDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.history.HistoryFragment
import ru.taltenia.obs.ui.main.home.HomeFragment
import ru.taltenia.obs.ui.main.home.confirm.ConfirmSendDialog
import ru.taltenia.obs.ui.main.notification.NotificationsActivity
import ru.taltenia.obs.ui.main.other.OtherFragment
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.other.present.PresentActivity
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupInfoActivity
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity
import ru.taltenia.obs.ui.main.send.SendFragment
import ru.taltenia.obs.ui.main.settings.SettingsActivity

class MainActivity : BaseActivity(), MainView,
    SendFragment.OnActionListener,
    HistoryFragment.OnActionListener,
    ConfirmSendDialog.OnActionListener {

    /**
     * The presenter binder fills this field with the instance returned by provide().
     */
    @InjectPresenter
    internal lateinit var presenter: MainPresenter

    /**
     * Set by the Dagger injection at the start of onCreate, so provide() must not run before that.
     */
    @Inject
    internal lateinit var provider: Provider<MainPresenter>

    @ProvidePresenter
    fun provide(): MainPresenter = provider.get()

    /**
     * Built when the activity object is constructed. It is used only for the camera request behind
     * the scan action.
     */
    private val rxPermissions = RxPermissions(this)

    private var currentFragment: Fragment? = null

    /**
     * Each tab fragment is created once and reused on every tab switch. callSendCertificateId
     * writes arguments into sendCertificateFragment before its tab is selected.
     */
    private var sendCertificateFragment = SendFragment.newInstance()
    private var homeFragment = HomeFragment.newInstance()
    private var historyFragment = HistoryFragment.newInstance()
    private var qrAddressFragment = AddressFragment.newInstance()
    private var purchaseFragment = PurchaseFragment.newInstance()
    private var otherFragment = OtherFragment.newInstance()
    private var accountFragment = AccountFragment.newInstance()

    /**
     * Inflated in onCreate and attached as the messages item's action view in onCreateOptionsMenu.
     * badge is its count child, which setBadgeVisible toggles.
     */
    private lateinit var badgeContainer: View
    private lateinit var badge: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so provider is set before anything, including super.onCreate, can
        // call provide(). Reading an uninitialized lateinit would throw.
        Dagger.app.main.provide().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setSupportActionBar(toolbar)

        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        bottomNavigation.setElevationAsDp(7)

        // Closes the drawer, then returns the presenter's answer as the listener's result.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            val b = presenter.onNavigationItemSelected(menuItem); drawerLayout.closeDrawer(
                GravityCompat.START
            ); b
        }
        // Any id not listed, including action_other, falls through to otherFragment. Returning
        // true lets the bar mark the item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val fragmentFromMenu: Fragment
            when (item.itemId) {
                (R.id.action_home) -> fragmentFromMenu = homeFragment
                (R.id.action_buy) -> fragmentFromMenu = purchaseFragment
                (R.id.action_send) -> fragmentFromMenu = sendCertificateFragment
                (R.id.action_history) -> fragmentFromMenu = historyFragment
                (R.id.action_account) -> fragmentFromMenu = accountFragment
                else -> fragmentFromMenu = otherFragment
            }
            presenter.refreshMessages()
            callFragment(fragmentFromMenu)
            currentFragment = fragmentFromMenu
            true
        }
        // Assigning the id fires the listener above, so this line shows the first fragment and
        // consumes child_screen_id.
        bottomNavigation.selectedItemId = getScreenId()

        badgeContainer = inflate(this, R.layout.item_menu_action_messages, null)
        badge = badgeContainer.findViewById(R.id.count)

        // Both conditions must hold. The request is only made on API 33 or later while the
        // permission is denied.
        if (ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            ActivityCompat.requestPermissions(
                this@MainActivity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.main, menu)

        // This assumes the messages item is the first entry in R.menu.main. A custom action view
        // takes the clicks itself, so its listener forwards them to onOptionsItemSelected.
        val messages = menu.getItem(0)
        messages.actionView = badgeContainer
        badgeContainer.setOnClickListener {
            onOptionsItemSelected(messages)
        }
        return true
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_messages -> {
                start<NotificationsActivity>()
                true
            }
            R.id.action_scan -> {
                // The scanner opens from the permission callback. Its config asks it to recognize
                // both addresses and certificates. The result returns to onActivityResult under
                // REQUEST_SCANNER_CODE.
                rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe {
                        startForResult<ScannerActivity>(code = REQUEST_SCANNER_CODE) {
                            putExtra(
                                "config", ScannerActivity.Config(
                                    title = StringIdProvider(R.string.scanner_title),
                                    buttonHint = StringIdProvider(R.string.scanner_address_title),
                                    buttonText = StringIdProvider(R.string.scanner_address_info),
                                    recognizeAddress = true,
                                    recognizeCertificate = true
                                )
                            )
                        }
                    }
                true
            }
            else -> false
        }
    }

    /**
     * The drawer closes first. Because callFragment adds every tab switch to the back stack, the
     * count is above zero once any tab has been shown. On the home tab, back finishes the
     * activity. On any other tab it selects home instead. For example, from History one back press
     * shows Home and a second one finishes.
     */
    override fun onBackPressed() {
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            supportFragmentManager.backStackEntryCount > 0 -> {
                if (bottomNavigation.selectedItemId == R.id.action_home) {
                    super.onBackPressed()
                    finish()
                } else {
                    bottomNavigation.selectedItemId = R.id.action_home
                }
            }
            else -> super.onBackPressed()
        }
    }


    /**
     * Maps screen_id 1 to 4 onto send, history, other and account. Any other value, including the
     * default R.id.action_home, opens home. For example, screen_id 2 gives action_history.
     */
    private fun getScreenId() = when (intent.getIntExtra("screen_id", R.id.action_home)) {
        1 -> R.id.action_send
        2 -> R.id.action_history
        3 -> R.id.action_other
        4 -> R.id.action_account
        else -> R.id.action_home
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        fragment.id
        fragment.arguments
    }

    /**
     * Refreshes on every return to the screen, such as coming back from NotificationsActivity.
     */
    override fun onResume() {
        super.onResume()
        presenter.refreshMessages()
        presenter.onResume()
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner puts its ScannerData under the extra "data". Without data, the presenter is
        // not called.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SCANNER_CODE) {
            val scannerData: ScannerData? = data?.let { it.getSerializableExtra("data") as ScannerData }
            scannerData?.let(presenter::onScannerResult)
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_RESTORE_ACCOUNT_CODE) {
            // The restore-info screen was started for this code, so an OK result continues into
            // the restore screen.
            startRestoreActivity()
        }
        // This runs for any request code. The newest fragment in the manager becomes
        // currentFragment, and only a PurchaseFragment is told to hide its window.
        if (resultCode == RESULT_OK && (data?.getBooleanExtra("notShowVerification", false) == true)) {
            val list = supportFragmentManager.fragments
            currentFragment = list.last()
            if(currentFragment is PurchaseFragment) {
                (currentFragment as PurchaseFragment).notShowWindow()
            }
        }
        // Result code 76 from any launched activity switches to the account tab.
        if (resultCode == 76) {
            bottomNavigation.selectedItemId = R.id.action_account
        }
    }

    override fun onAddToToolbar(view: View) {
        appBarLayout.addView(view)
    }

    override fun onRemoveFromToolbar(view: View) {
        appBarLayout.removeView(view)
    }


    override fun onSendConfirmed() {
        presenter.onSendConfirmed()
    }

    override fun openBuyFragment() {
        bottomNavigation.selectedItemId = R.id.action_buy
    }

    override fun setBadgeVisible(visible: Boolean) {
        badge.setVisible(visible)
    }

    /**
     * Inserted at position 0 of the bottom bar.
     */
    override fun addSendMenuItem() {
        bottomNavigation.addItem(
            id = R.id.action_send,
            pos = 0,
            titleRes = R.string.main_action_send,
            iconRes = R.drawable.ic_arrow_top
        )
    }

    /**
     * Inserted at position 3 of the bottom bar.
     */
    override fun addPurchaseMenuItem() {
        bottomNavigation.addItem(
            id = R.id.action_buy,
            pos = 3,
            titleRes = R.string.main_action_buy,
            iconRes = R.drawable.ic_shopping_cart
        )
    }

    override fun startSettingsActivity() {
        start<SettingsActivity>()
    }

    override fun startBackupActivity() {
        start<AccountBackupActivity>()
    }

    override fun startRestoreActivity() {
        start<RestoreFromBackupActivity>()
    }

    override fun startRestoreInfoActivity() {
        startForResult<RestoreFromBackupInfoActivity>(code = REQUEST_RESTORE_ACCOUNT_CODE)
    }

    override fun openUrl(url: String) {
        startUrl(url)
    }

    override fun showExitDialog() {
        ExitDialog.newInstance().show(supportFragmentManager)
    }

    private fun callFragment(fragment: Fragment) {
        // The extra is removed after first use, so only the fragment shown first receives it. Any
        // arguments that fragment already had are replaced.
        val childScreenId = intent.getIntExtra("child_screen_id", -1)
        if (childScreenId != -1) {
            intent.removeExtra("child_screen_id")
            fragment.arguments = bundleOf("child_screen_id" to childScreenId)
        }
        // replace swaps out the previous tab's fragment. addToBackStack gives onBackPressed the
        // nonzero count it checks.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun startCertificateReceiveActivity(certificate: Certificate) {
        start<PurchaseCardActivity> {
            putExtra("certificate", certificate)
        }
    }

    /**
     * Same screen as startConfirmRedeemActivity, but with from_issuer set to true.
     */
    override fun startConfirmRedeemActivityFromIssuer(data: BarcodeInfoResponse.Data, secret: String) {
        start<ConfirmRedeemActivity> {
            putExtra("data", data)
            putExtra("secret", secret)
            putExtra("from_issuer", true)
        }
    }

    override fun callSendCertificateId(userId: String) {
        // Arguments are set before the tab is selected, so the send fragment has user_id when the
        // listener shows it.
        sendCertificateFragment.arguments = bundleOf("user_id" to userId)
        bottomNavigation.selectedItemId = R.id.action_send
    }

    override fun startPresentActivity(userId: String) {
        start<PresentActivity> {
            putExtra("user_id", userId)
        }
    }

    override fun startInvoicePaymentActivity(invoiceId: String) {
        // from_home_fragment is false because this launch comes from the activity, not from the
        // home tab.
        start<InvoicePaymentActivity> {
            putExtra("invoice_id", invoiceId)
            putExtra("from_home_fragment", false)
        }
    }

    override fun showConfirmSendDialog() {
        ConfirmSendDialog.newInstance().show(supportFragmentManager)
    }

    override fun startConfirmRedeemActivity(data: BarcodeInfoResponse.Data, secret: String) {
        start<ConfirmRedeemActivity> {
            putExtra("data", data)
            putExtra("secret", secret)
        }
    }

    /**
     * Request codes match launches here with their results in onActivityResult.
     */
    companion object {
        private const val REQUEST_SCANNER_CODE = 1
        private const val REQUEST_PURCHASE_CARD_CODE = 2
        private const val REQUEST_RESTORE_ACCOUNT_CODE = 3
    }
}
