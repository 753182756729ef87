/*
 * Robolectric tests that drive the app from a launcher or link intent through the splash, terms,
 * main shell, notification list, drawer, settings and push service, and check both the screens and
 * the stub server behind them. Most tests first call signIn, which accepts the terms and waits
 * until the server holds one user with a token. Later steps read that user from server.users and
 * compare it with the ids the app keeps in prefs. An activity the app starts is either followed
 * into a controller with next, or its intent is taken off the queue with started so it can be
 * inspected. Conditions the app meets later are polled with waitFor instead of being asserted at
 * once.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.services.PushService
import ru.taltenia.obs.ui.auth.splash.SplashActivity
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.account.AccountFragment
import ru.taltenia.obs.ui.main.exit.ExitDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.history.HistoryFragment
import ru.taltenia.obs.ui.main.home.HomeFragment
import ru.taltenia.obs.ui.main.notification.NotificationsActivity
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupInfoActivity
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment
import ru.taltenia.obs.ui.main.settings.SettingsActivity
import stubs.server.StubServer
import java.net.URLEncoder

/** Onboarding, the main shell, notifications, drawer, settings and push. */
class OnboardingJobsTest : AppTest() {

    /** The user allows notifications, so MainActivity does not ask for them (a started permission request). */
    @Before
    fun allowNotifications() {
        // Runs before each test, so even tests that never reach MainActivity start with the
        // permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Clicking the one clickable span in the terms text must only start a view intent: the screen
     * stays open and CONFIRMED_TERMS_OF_USE stays false until Next is pressed, which both finishes
     * the screen and stores true. single() fails the test if the text carries no link or more than
     * one.
     */
    @Test
    fun termsLinkOpensTheBrowserAndNextStoresTheConsent() {
        launch()
        val terms = next<TermsOfUseActivity>().get()
        val link = terms.findViewById<TextView>(R.id.termsOfUseUrl)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        assertView("https://www.vendor.example/ru/terms", started())
        assertFalse(terms.isFinishing || prefs.getBoolean("CONFIRMED_TERMS_OF_USE", false))
        terms.findViewById<View>(R.id.next).performClick()
        assertTrue(terms.isFinishing && prefs.getBoolean("CONFIRMED_TERMS_OF_USE", false))
    }

    /**
     * For a returning user the splash must send the current messaging token again and keep the
     * same USER_ID. Clearing the token on the server copy makes the resend visible, and the user
     * count of 1 shows that no second user was created.
     */
    @Test
    fun returningLaunchChecksTheUserAndOpensMain() {
        signIn()
        val user = server.users.values.single().apply { token = null }
        launch()
        next<MainActivity>()
        // Polled, since the token may reach the server only after MainActivity is already open.
        waitFor("token sent again") { user.token != null }
        assertEquals(FirebaseMessaging.getInstance().token.result, user.token)
        assertEquals(user.id, prefs.getString("USER_ID", null))
        assertEquals(1, server.users.size)
    }

    /**
     * Runs two launches over the same signed-in state. Without a network the splash shows the
     * no-connection text and starts nothing. With the network back but the server no longer
     * knowing the user, it shows the server's message in a MessageDialog, again starts nothing,
     * and creates no replacement user.
     */
    @Test
    fun splashStopsWithoutNetworkAndShowsTheServerMessage() {
        signIn()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        // The network info is kept first so that the second launch can put it back.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = launch().get()
        assertTrue(texts(offline).contains(app.getString(R.string.no_internet_connection)))
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(cm).setActiveNetworkInfo(network)
        forgetUsers() // the server no longer knows the user: it answers with its message, no new user is made
        val splash = launch().get() as FragmentActivity
        waitFor("server message") { dialog<MessageDialog>(splash) != null }
        // Only the first text of the dialog is compared, so other texts in it, such as its
        // buttons, do not affect the check.
        assertEquals(listOf("Unknown user"), texts(dialog<MessageDialog>(splash)!!.requireView()).take(1))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(server.users.isEmpty())
    }

    /**
     * A link that arrives before the terms are accepted is written to prefs under DEEPLINK_DATE,
     * survives a fresh start, and is opened as InvoicePaymentActivity once Main is reached, after
     * which the stored value is cleared. A second link for an existing user skips the terms
     * entirely, and a link without invoice data is ignored without stopping the start.
     */
    @Test
    fun dynamicLinkIsKeptBeforeTermsAndActedOnByHome() {
        launch(linkIntent("INV7"))
        next<TermsOfUseActivity>()
        assertTrue(prefs.getString("DEEPLINK_DATE", "")!!.contains("INV7"))
        // The user leaves the terms; the next launch is a new process (a new graph) from the launcher.
        Dagger.app.destroy()
        // This launch carries no link, so the invoice opened after Main can only come from the
        // value kept in prefs before the graph was destroyed.
        val splash = launch()
        acceptTerms(splash)
        next<MainActivity>()
        assertInvoice("INV7", started())
        // Cleared once acted on, so a later start does not open the same invoice again.
        assertEquals("", prefs.getString("DEEPLINK_DATE", ""))

        // A user already exists now, so this link goes straight to Main and is acted on without a
        // terms step.
        launch(linkIntent("INV8"))
        next<MainActivity>()
        assertInvoice("INV8", started())
        assertEquals("", prefs.getString("DEEPLINK_DATE", ""))

        // A link without data is passed over and the start goes on.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.shop.example/?link=https://www.shop.example/ru/"))
            .setClassName(app, SplashActivity::class.java.name))
        // The deep link here has no jsondata, so nothing is opened and the start still reaches
        // Main.
        next<MainActivity>()
    }

    /**
     * When the terms are accepted in the same run that received the link, the invoice is still
     * opened and no stored link is left behind.
     */
    @Test
    fun dynamicLinkAcceptedInTheSameRunIsNotKeptForTheNextStart() {
        val splash = launch(linkIntent("INV9"))
        acceptTerms(splash)
        next<MainActivity>()
        assertInvoice("INV9", started())
        assertEquals("", prefs.getString("DEEPLINK_DATE", ""))
    }

    /**
     * Checks the bottom navigation under the default config, where Send is added and Buy stays
     * absent, then the badge, tab switching and the back order: back from another tab returns to
     * Home, and back on Home finishes MainActivity.
     */
    @Test
    fun mainShellSwitchesTabsShowsConfigTabsAndFollowsTheBadge() {
        val main = signIn().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The Send item appears only after the config has arrived, so it is polled.
        waitFor("send tab") { tabs.menu.findItem(R.id.action_send) != null }
        assertNull(tabs.menu.findItem(R.id.action_buy)) // Send is asked first and takes the fifth place
        assertFalse(badge(main))

        // The message is put straight into the server's list; the badge is then polled because it
        // shows only after the app fetches messages again.
        addMessage(server.users.values.single(), "Hello", "", "")
        tab(main, R.id.action_history)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameContainer) is HistoryFragment)
        waitFor("badge shown") { badge(main) }
        tab(main, R.id.action_account)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameContainer) is AccountFragment)

        // The first back from the Account tab selects Home instead of leaving.
        main.onBackPressed()
        waitFor { true }
        assertEquals(R.id.action_home, tabs.selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameContainer) is HomeFragment)
        // A second back, now on Home, finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Config element 9 with action 0 makes the shell offer Buy instead of Send. Separately, a
     * screen_id extra of 2 starts MainActivity on the History tab.
     */
    @Test
    fun mainShellFollowsTheConfigAndTheScreenExtra() {
        // The stub config is edited before sign-in so that the app reads the changed value on its
        // first fetch.
        server.config.first { it["element_id"] == 9 }["action"] = 0
        val main = signIn().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor("buy tab") { tabs.menu.findItem(R.id.action_buy) != null }
        assertNull(tabs.menu.findItem(R.id.action_send))
        tab(main, R.id.action_buy)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameContainer) is PurchaseFragment)

        // The extra selects the tab when MainActivity is started directly.
        val history = start(Intent(app, MainActivity::class.java).putExtra("screen_id", 2)).get() as MainActivity
        assertEquals(R.id.action_history, history.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /**
     * Two messages with different dates, one of them linked, show newest first in the list and are
     * stored oldest first by createDate in the local database. The linked row opens its address,
     * and after the list has been viewed the badge hides.
     */
    @Test
    fun notificationsListTheServerMessagesKeepThemAndOpenTheirLink() {
        val main = signIn()
        val user = server.users.values.single()
        addMessage(user, "Old news", "", "", "2024-01-01 10:00:00")
        addMessage(user, "See the offer", "HYPERLINK", "https://www.shop.example/offer", "2024-02-01 10:00:00")
        // Pausing and resuming Main makes it fetch messages again, which turns the badge on.
        main.pause().resume()
        waitFor("badge shown") { badge(main.get()) }
        (main.get().findViewById<View>(R.id.count).parent as View).performClick()
        val notifications = next<NotificationsActivity>().get()
        val recycler = notifications.findViewById<RecyclerView>(R.id.recycler)
        waitFor("messages shown") { recycler.adapter!!.itemCount == 2 }
        // Measured and laid out by hand so that the RecyclerView creates the child rows read next.
        layout(recycler)
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() }
        // A HYPERLINK row shows its text and its link on two lines, and the newer message comes
        // before the older one.
        assertEquals(listOf("See the offer\nhttps://www.shop.example/offer", "Old news"), rows)
        // The database copy is polled separately, since saving it need not be done when the list
        // is drawn.
        waitFor("messages kept") { storedMessages() == listOf("Old news", "See the offer") }

        // Child 0 is the newer, linked message.
        recycler.getChildAt(0).performClick()
        assertView("https://www.shop.example/offer", started())
        main.pause().resume()
        waitFor("badge hidden") { !badge(main.get()) }
    }

    /**
     * An empty list shows the empty stub. Once the server forgets the user, the same screen shows
     * the error stub plus a MessageDialog carrying the server's text.
     */
    @Test
    fun notificationsShowTheEmptyAndErrorStubs() {
        signIn()
        val empty = start(Intent(app, NotificationsActivity::class.java)).get()
        waitFor("empty stub") { texts(empty).contains(app.getString(R.string.message_empty)) }

        forgetUsers()
        val failed = start(Intent(app, NotificationsActivity::class.java)).get()
        waitFor("error stub") { texts(failed).contains(app.getString(R.string.message_error)) }
        assertTrue(texts(dialog<MessageDialog>(failed as FragmentActivity)!!.requireView()).contains("Unknown user"))
    }

    /**
     * Settings, backup and restore open their activities, and the four web rows open the server
     * address followed by their page name. Exit asks first: No closes the dialog with the process
     * alive, and Yes kills it.
     */
    @Test
    fun drawerOpensItsScreensLinksAndExit() {
        val main = signIn().get()
        // The links come with the config, which also adds the Send tab.
        waitFor("config") { main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.action_send) != null }
        drawer(main, R.id.nav_settings)
        assertEquals(SettingsActivity::class.java.name, started().component!!.className)
        drawer(main, R.id.nav_backup)
        assertEquals(AccountBackupActivity::class.java.name, started().component!!.className)
        drawer(main, R.id.nav_restore)
        assertEquals(RestoreFromBackupInfoActivity::class.java.name, started().component!!.className)
        mapOf(R.id.nav_web_version to "web", R.id.nav_support to "support", R.id.nav_reporting to "reporting",
            R.id.nav_terms_of_use to "terms").forEach { (id, page) ->
            drawer(main, id)
            // For example, the support row must open the server address with "support" appended.
            assertView(server.url() + page, started())
        }

        // The exit dialog is opened twice so that both answers can be tested on the same activity.
        drawer(main, R.id.nav_exit)
        val exit = dialog<ExitDialog>(main)!!
        exit.requireView().findViewById<View>(R.id.no).performClick()
        waitFor { true }
        assertNull(dialog<ExitDialog>(main))
        // ShadowProcess records killProcess calls, so this shows that No did not end the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        drawer(main, R.id.nav_exit)
        dialog<ExitDialog>(main)!!.requireView().findViewById<View>(R.id.yes).performClick()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    /**
     * Settings list the user id, the public id and the server address. Create new user goes back
     * through the splash and terms and leaves a second user active. Applying another server
     * address makes a user there, saves SERVER_ADDRESS and leaves the first server's two users
     * untouched.
     */
    @Test
    fun settingsShowTheIdsCreateANewUserAndApplyAServerAddress() {
        signIn()
        val first = server.users.values.single()
        var settings = start(Intent(app, SettingsActivity::class.java)).get()
        waitFor { true }
        val shown = texts(settings)
        assertTrue(shown.containsAll(listOf(first.id, first.pub, server.url())))
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(),
            settings.findViewById<TextView>(R.id.appVersion).text.toString())

        settings.findViewById<View>(R.id.createNewUser).performClick()
        acceptTerms(next<SplashActivity>())
        next<MainActivity>()
        // Two users on the server and a token on the newer one show that the new user was created
        // and finished setup.
        waitFor("new user") { server.users.size == 2 && server.users.values.last().token != null }
        assertEquals(server.users.values.last().id, prefs.getString("USER_ID", null))

        // A second stub server is used for the address change; it is stopped in finally so that a
        // failed assertion does not leave it running.
        val other = StubServer.start()
        try {
            settings = start(Intent(app, SettingsActivity::class.java)).get()
            waitFor { true }
            // The address is typed into the field as a user would, then applied.
            settings.findViewById<TextView>(R.id.serverAddress).text = other.url()
            settings.findViewById<View>(R.id.applyServerAddress).performClick()
            acceptTerms(next<SplashActivity>())
            next<MainActivity>()
            waitFor("user on the other server") { other.users.values.singleOrNull()?.token != null }
            assertEquals(other.url(), prefs.getString("SERVER_ADDRESS", null))
            assertEquals(other.users.values.single().id, prefs.getString("USER_ID", null))
            // The address change created nothing new on the first server.
            assertEquals(2, server.users.size)
        } finally {
            other.stop()
        }
    }

    /**
     * Config element 1 with action 0 hides the user id, the server address and the new-user
     * button, while the app version stays visible.
     */
    @Test
    fun settingsHideTheExtraFieldsWhenTheConfigSaysSo() {
        server.config.first { it["element_id"] == 1 }["action"] = 0
        signIn()
        val settings = start(Intent(app, SettingsActivity::class.java)).get()
        waitFor { true }
        for (id in listOf(R.id.userIdContainer, R.id.serverAddressContainer, R.id.createNewUser))
            assertEquals(View.GONE, settings.findViewById<View>(id).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.appVersion).visibility)
    }

    /**
     * onNewToken sends a token, and the assertion shows it is the one FirebaseMessaging returns,
     * not the argument. A plain notification is posted under id 0 with a content intent for
     * SplashActivity and opens nothing. One with operation_type RECEIVING_ONLINE also starts
     * MainActivity, and one with only status 0 just posts. Each replaces the previous one.
     */
    @Test
    fun pushServiceSendsTheTokenPostsTheNotificationAndOpensMainOnOffer() {
        signIn()
        val user = server.users.values.single().apply { token = null }
        val service = Robolectric.buildService(PushService::class.java).create().get()
        // The argument "new" is not what ends up on the server, as the next assertion shows.
        service.onNewToken("new")
        waitFor("token sent") { user.token != null }
        assertEquals(FirebaseMessaging.getInstance().token.result, user.token)

        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Gift", "You received a gift")))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = nm.getNotification(0)
        assertEquals("Gift", posted.extras.getCharSequence("android.title").toString())
        assertEquals("You received a gift", posted.extras.getCharSequence("android.text").toString())
        // The tap target is read from the PendingIntent's saved intent, so the activity it opens
        // is checked without sending it.
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)

        service.onMessageReceived(RemoteMessage(mapOf("operation_type" to "RECEIVING_ONLINE"), RemoteMessage.Notification("Offer", "New offer")))
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("Offer", nm.getNotification(0).extras.getCharSequence("android.title").toString())
        // Posting under the same id 0 replaced the first notification instead of adding a second
        // one.
        assertEquals(1, nm.allNotifications.size)

        service.onMessageReceived(RemoteMessage(mapOf("status" to "0"), RemoteMessage.Notification("Note", "No operation")))
        assertEquals("Note", nm.getNotification(0).extras.getCharSequence("android.title").toString())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * While ScannerActivity is resumed, a REDEEMING push with status 0 starts Main on screen 2,
     * and RECEIVING_RIGHTS with status 1 starts it with no screen_id. While the scanner is paused,
     * the same push starts nothing.
     */
    @Test
    fun pushOperationReachesTheListeningScanner() {
        val main = signIn().get()
        // Granted before the toolbar's scan action starts the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val service = Robolectric.buildService(PushService::class.java).create().get()

        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_scan, 0)
        val scanner = next<ScannerActivity>()
        service.onMessageReceived(RemoteMessage(mapOf("operation_type" to "REDEEMING", "status" to "0")))
        var home = started()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(2, home.getIntExtra("screen_id", -1))

        scanner.pause()
        service.onMessageReceived(RemoteMessage(mapOf("operation_type" to "REDEEMING", "status" to "0")))
        waitFor { true }
        // Nothing is started while the scanner is paused, so only a resumed scanner reacts to the
        // push.
        assertNull(shadowOf(app).nextStartedActivity)

        scanner.resume()
        service.onMessageReceived(RemoteMessage(mapOf("operation_type" to "RECEIVING_RIGHTS", "status" to "1")))
        home = started()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertFalse(home.hasExtra("screen_id"))
    }

    /** The first start as StartTest runs it: terms accepted, a new user, the main screen. */
    private fun signIn(): ActivityController<MainActivity> {
        // A first start leads from the splash to the terms; acceptTerms resumes the splash
        // afterwards so that it carries on to Main.
        acceptTerms(launch())
        // singleOrNull keeps the wait going while there are zero or several users, so the helper
        // returns only with exactly one user holding a token.
        return next<MainActivity>().also { waitFor("user ready") { server.users.values.singleOrNull()?.token != null } }
    }

    private fun acceptTerms(splash: ActivityController<out Activity>) {
        // Next finishes the terms screen; the splash is then paused and resumed, which lets it
        // carry on past the terms.
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        splash.pause().resume()
    }

    /** The next activity the app starts, without running it. */
    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the queue, so each call reads a different
        // start and an intent already read cannot be read twice.
        waitFor("a started activity") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun assertView(url: String, intent: Intent) {
        // Only the action and the data are checked; the target component is not.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    private fun assertInvoice(id: String, intent: Intent) {
        // The payment screen is identified by class name and the invoice by its invoice_id extra.
        assertEquals(InvoicePaymentActivity::class.java.name, intent.component!!.className)
        assertEquals(id, intent.getStringExtra("invoice_id"))
    }

    /** A dynamic link whose deep link carries an invoice QR, as the invoice screen shares it. */
    private fun linkIntent(invoiceId: String): Intent {
        // The JSON is URL-encoded into jsondata, and that whole deep link becomes the link query
        // parameter of the outer link, with apn set to the app's package.
        val deep = "https://www.shop.example/ru/cert_invoice/?jsondata=" +
            URLEncoder.encode("""{"id":"$invoiceId","type":"INVOICE"}""", "UTF-8")
        val link = Uri.parse("https://links.shop.example/").buildUpon().appendQueryParameter("link", deep)
            .appendQueryParameter("apn", app.packageName).build()
        // The splash class is set explicitly so that the intent goes to it regardless of intent
        // filters.
        return Intent(Intent.ACTION_VIEW, link).setClassName(app, SplashActivity::class.java.name)
    }

    /** A message as the server keeps it (no endpoint writes a free message to a user). */
    private fun addMessage(user: StubServer.User, text: String, linkType: String, link: String, date: String = "2024-03-01 10:00:00") {
        // Done while holding the server's monitor, so the change does not interleave with other
        // code that locks it.
        synchronized(server) {
            // Ids are 1000 plus the current count, for example 1000 and 1001 for a user's first
            // two messages, so they stay distinct within one user.
            user.messages.add(linkedMapOf<String, Any>("id" to user.messages.size + 1000, "obs_type_id" to "", "text" to text,
                "is_system_msg" to 0, "link_type" to linkType, "link_id" to link, "create_date" to date))
        }
    }

    /**
     * With no users left, requests carrying the stored user id get the server's "Unknown user"
     * message, as the tests that call this expect.
     */
    private fun forgetUsers() = synchronized(server) { server.users.clear() }

    private fun storedMessages(): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("obs_database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT text FROM message ORDER BY createDate", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }

    /**
     * A missing count view counts as no badge.
     */
    private fun badge(main: Activity) = main.findViewById<View>(R.id.count)?.visibility == View.VISIBLE

    private fun tab(main: Activity, id: Int) {
        // Clicks the bottom navigation item whose view carries that menu id.
        main.findViewById<View>(id).performClick()
        waitFor { true }
    }

    /** Clicks the drawer row of [id] as the user does after opening the drawer. */
    private fun drawer(main: Activity, id: Int) {
        val nav = main.findViewById<NavigationView>(R.id.navigationView)
        // The row is found by its title text, so the title is read from the menu item first.
        val title = nav.menu.findItem(id).title.toString()
        // Laid out so that the NavigationView has created its row views.
        layout(nav)
        val row = rows(nav).first { v -> v is TextView && v.text.toString() == title }
        // The TextView itself may not be clickable, so the walk up its parents finds the first
        // ancestor with a click listener and clicks that instead.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { true }
    }

    /**
     * Pre-order list of the view and all its descendants; for example, a group with two plain
     * children gives three entries, with the group first.
     */
    private fun rows(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())

    private fun layout(v: View) {
        // A fixed, exact size of 1080 by 1920, so that rows can be created off screen.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
