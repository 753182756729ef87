/*
 * Checks buying certificates by driving the app under Robolectric against the test server. Each
 * test first creates offers through form posts made as another user. It then signs in through the
 * terms screen and clicks through Main's Buy tab or the purchase list to the purchase card and its
 * dialogs. Payment goes through CheckoutActivity, and the test hands its result back to the card;
 * Checkout.testPaymentToken decides whether a payment succeeds. offers() fills the shared issuer
 * and coffee fields, so it must run before anything reads them.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.ui.main.purchase.card.SuccessPaymentDialog
import ru.taltenia.obs.ui.main.purchase.verification.VerificationInfoDialog
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.CheckoutActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Buying a certificate: the offers of the Buy tab, the purchase card with its payment through the Checkout
 * stand-in (unpaid unless a test sets its token), and the purchase list that the code hides under Other.
 */
class PurchaseJobsTest : AppTest() {

    /** The config shows Buy; Send stays hidden, as the bottom bar holds five tabs at most. */
    @Before
    fun buyInsteadOfSend() {
        // The server's existing config entry is changed in place before each test body, so the app
        // reads the changed action from its first start; first throws if no entry has element_id
        // 9.
        server.config.first { it["element_id"] == 9 }["action"] = 0
    }

    @After
    fun unpaid() {
        // Runs after every test, failed ones included, so each test starts with Checkout unpaid
        // unless it sets a token itself.
        Checkout.testPaymentToken = null
    }

    /**
     * The expected order is the top header, Coffee House (the top seller), the other header, then
     * Bookshop and Flower Shop; a template added later shows only after pull-to-refresh.
     */
    @Test
    fun offersShowInSectionsFilterRefreshAndOpenTheirCard() {
        offers()
        val main = signIn()
        val list = buyTab(main)
        assertEquals(listOf(top, "Coffee House", more, "Bookshop", "Flower Shop"), rows(list) { it.size == 5 })
        // Bookshop's row lists both its nominals, each written with a space between thousands, so
        // 1000 appears as "1 000".
        val bookshop = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == "Bookshop" }
        assertTrue(texts(bookshop).containsAll(listOf("1 000", "2 000")))

        search(main.get(), "BOOK")
        // Search ignores case. "BOOK" leaves only Bookshop, and with Coffee House gone the top
        // header goes too, so two rows remain.
        assertEquals(listOf(more, "Bookshop"), rows(list) { it.size == 2 })
        // Clearing the query must bring all five rows back first, otherwise the six-row count
        // after the refresh could not be reached.
        search(main.get(), "")
        rows(list) { it.size == 5 }

        // This template is created after the list has loaded, so only the refresh below can bring
        // it in.
        template(issuer, "Dance School", "Lesson", 700)
        pull(main.get().findViewById(R.id.swipeRefresher))
        assertTrue(rows(list) { it.size == 6 }.contains("Dance School"))

        // The card must show the offer's title, the issuer's name and the price of 500.
        val card = open<PurchaseCardActivity>(list, "Coffee House")
        waitFor("card") { texts(card.get()).containsAll(listOf("Coffee 500", "Coffee House", "500")) }
    }

    /**
     * A template is created for the signed-in user and the app is relaunched. Each later Buy visit
     * is expected to show VerificationInfoDialog until the checkbox sets USER_VERIFICATION_INFO.
     */
    @Test
    fun verificationDialogLeadsToAccountAndStopsAfterDontShowAgain() {
        val main0 = signIn()
        template(userId(), "My Bakery", "Bread", 100, online = false)
        main0.pause().stop()
        val main = relaunch()

        buyTab(main)
        // Tapping the description text is expected to switch the bottom bar to the Account tab.
        verification(main).requireView().findViewById<View>(R.id.descriptionDetailText).performClick()
        waitFor("Account tab") { main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId == R.id.action_account }

        buyTab(main)
        val dialog = verification(main)
        dialog.requireView().findViewById<CheckBox>(R.id.notShowThisDialogCheckbox).performClick()
        dialog.requireView().findViewById<View>(R.id.okVerificationButton).performClick()
        assertTrue(prefs.getBoolean("USER_VERIFICATION_INFO", false))
        // Going to Home and back to Buy repeats the visit. An always-true waitFor serves as a
        // settling step before checking that no dialog was added.
        main.get().findViewById<View>(R.id.action_home).performClick()
        buyTab(main)
        waitFor { true }
        assertTrue(purchase(main).childFragmentManager.fragments.none { it is VerificationInfoDialog && it.isAdded })
    }

    @Test
    fun cardBuysOnlyWhenCheckoutPaysThenOrdersPaysAndDelivers() {
        offers()
        val main = signIn()
        val card = open<PurchaseCardActivity>(buyTab(main), "Coffee House")

        // Cancelled at the Checkout: nothing is ordered and the card stays.
        quantity(card, 2).run {
            // The quantity goes from 2 down to 1. The second tap would go below 1, so it is
            // refused with the one-certificate toast.
            findViewById<View>(R.id.remove).performClick()
            findViewById<View>(R.id.remove).performClick()
            assertEquals(app.getString(R.string.quantity_certificate_get_error_deal_one_certificate), ShadowToast.getTextOfLatestToast())
            findViewById<View>(R.id.ready).performClick()
        }
        // No token is set, so the Checkout result handed back is unpaid; the server must then hold
        // no orders and the card must stay open.
        checkout(card)
        waitFor { true }
        assertTrue(server.orders.isEmpty())
        assertFalse(card.get().isFinishing)

        // Paid: the order is created, paid with the token and 3-D Secure follows; Main opens again.
        Checkout.testPaymentToken = "tok-1"
        // This quantity of 3 is what the order created below must carry.
        quantity(card, 3).findViewById<View>(R.id.ready).performClick()
        checkout(card)
        // A token on an order shows that the app both created the order and paid it.
        waitFor("order paid") { server.orders.values.any { it.token != null } }
        val order = server.orders.values.single()
        assertEquals(listOf(3, "tok-1", coffee), listOf(order.quantity, order.token, order.type.id))
        // A second CheckoutActivity starts after payment. Handing its result back makes the card
        // give way to Main.
        checkout(card)
        next<MainActivity>()
        // Once the server marks the order paid, the buyer's balance of the coffee type equals the
        // ordered quantity of 3.
        server.pay(order.id)
        assertEquals(3, server.balance(userId(), coffee))
    }

    @Test
    fun multinominalOfferBuysTheChosenNominal() {
        offers()
        val card = open<PurchaseCardActivity>(buyTab(signIn()), "Bookshop")
        // The nominal row stays hidden on the card; the nominal is picked in a dialog after
        // Receive.
        assertFalse(card.get().findViewById<View>(R.id.nominalLayout).isShown)
        Checkout.testPaymentToken = "tok-2"
        server.threeDSecure = false // paid with no 3-D Secure step: the card says so at once
        card.get().findViewById<View>(R.id.receive).performClick()
        shown<NominalPickerDialog>(card.get()).requireView().run {
            // Index 1 is the second nominal, 2000 for Bookshop; the quantity dialog must then show
            // it, and the order's type must carry it.
            wheel(findViewById(R.id.numberPicker), 1)
            findViewById<View>(R.id.ready).performClick()
        }
        val dialog = shown<QuantityDialog>(card.get()).requireView()
        assertTrue(texts(dialog).any { it.contains("2 000") })
        dialog.findViewById<View>(R.id.ready).performClick()
        checkout(card)
        waitFor("order") { server.orders.values.any { it.token != null } }
        assertEquals(2000, server.orders.values.single().type.nominal)
        // Without the 3-D Secure step no second Checkout is needed, so the success dialog appears
        // on the card.
        shown<SuccessPaymentDialog>(card.get())
    }

    @Test
    fun anOfferWithdrawnBeforePaymentIsRefusedAndTheCardStays() {
        offers()
        val card = open<PurchaseCardActivity>(buyTab(signIn()), "Coffee House")
        // The template is archived after the card opened. The server then refuses the order even
        // though Checkout pays, and the card stays open.
        server.types[coffee]!!.template.archived = true
        Checkout.testPaymentToken = "tok-3"
        quantity(card, 1).findViewById<View>(R.id.ready).performClick()
        checkout(card)
        waitFor("refusal") { message(card.get(), "This certificate is not for sale") }
        assertTrue(server.orders.isEmpty())
        assertFalse(card.get().isFinishing)
    }

    @Test
    fun shareSendsTheOffersInfoLink() {
        offers()
        val card = open<PurchaseCardActivity>(buyTab(signIn()), "Coffee House")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(card.get()).clickMenuItem(R.id.action_share)
        val link = shown<ShareLinkDialog>(card.get()).requireView().findViewById<TextView>(R.id.linkText).text.toString()
        // The link in the dialog must be one that the server issued.
        assertTrue(server.links.containsValue(link))
        // Resolving the short link gives the long link. Its jsondata parameter holds JSON whose id
        // is the coffee type and whose type is INFO.
        val long = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link)).result!!.link!!
        val qr = JsonParser.parseString(long.getQueryParameter("jsondata")).asJsonObject
        assertEquals(listOf(coffee, "INFO"), listOf(qr["id"].asString, qr["type"].asString))
    }

    @Test
    fun purchaseListUnderOtherShowsTheSameOffers() {
        offers()
        val main = signIn()
        // PurchaseActivity is started straight from Main and must list the same five rows in the
        // same order as the Buy tab.
        val list = start(Intent(main.get(), PurchaseActivity::class.java))
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf(top, "Coffee House", more, "Bookshop", "Flower Shop"), rows(rows) { it.size == 5 })
        val card = open<PurchaseCardActivity>(rows, "Flower Shop")
        waitFor("card") { texts(card.get()).contains("Roses") }
    }

    /**
     * Set by offers(); reading it first throws UninitializedPropertyAccessException.
     */
    private lateinit var issuer: String
    private lateinit var coffee: String
    /**
     * Read from resources on each use and compared with the header rows' first text.
     */
    private val top get() = app.getString(R.string.purchase_top_retailes)
    private val more get() = app.getString(R.string.purchase_more_retailes)

    /** Another user's offers: a top seller, a multinominal one and a plain one. */
    private fun offers() {
        // Creates a separate user whose id owns all three templates, so none of them belongs to
        // the signed-in user.
        issuer = post("create_user.php", "send_date" to "").get("id").asString
        coffee = template(issuer, "Coffee House", "Coffee 500", 500)
        // Nominal 0 together with nominal_exist 1 and the two values 1000 and 2000 makes Bookshop
        // multinominal; the other three slots are sent as 0.
        template(issuer, "Bookshop", "Book token", 0, "nominal_exist" to 1, "nominal_value_1" to 1000, "nominal_value_2" to 2000,
            "nominal_value_3" to 0, "nominal_value_4" to 0, "nominal_value_5" to 0)
        template(issuer, "Flower Shop", "Roses", 1500)
        // Set on the server's copy, this puts Coffee House under the top header, ahead of the
        // other header.
        server.types[coffee]!!.template.topRetailer = 1
    }

    /** The first start as StartTest runs it: terms accepted, user created, Main open. */
    private fun signIn(): ActivityController<MainActivity> {
        val splash = launch()
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        // The terms screen must finish before the splash is resumed, or the splash would not go
        // on.
        waitFor("terms closed") { terms.get().isFinishing }
        // The splash is paused and resumed as if returning from the terms screen, which leads it
        // to Main.
        splash.pause().resume()
        // Main alone is not enough: the helper also waits until the server holds a user with a
        // token.
        return next<MainActivity>().also { waitFor("user") { server.users.values.any { it.token != null } } }
    }

    /** The app started again from the launcher by the same user. */
    private fun relaunch(): ActivityController<MainActivity> {
        // Drains every queued activity start, so that next() after launch() finds the relaunched
        // Main and not an older start.
        while (shadowOf(app).nextStartedActivity != null) continue
        launch()
        return next()
    }

    /**
     * Throws if no user is saved, so it works only after signIn.
     */
    private fun userId() = prefs.getString("USER_ID", null)!!

    private fun buyTab(main: ActivityController<MainActivity>): RecyclerView {
        // The Buy item may be missing until Main has built its bottom bar, so the helper waits for
        // it before clicking.
        waitFor("Buy tab") { main.get().findViewById<View>(R.id.action_buy) != null }
        main.get().findViewById<View>(R.id.action_buy).performClick()
        // The safe call keeps polling while the list is not yet in the view tree.
        waitFor("offers") { main.get().findViewById<View>(R.id.recyclerView)?.isShown == true }
        return main.get().findViewById(R.id.recyclerView)
    }

    /**
     * single() throws unless exactly one PurchaseFragment is attached.
     */
    private fun purchase(main: ActivityController<MainActivity>) =
        main.get().supportFragmentManager.fragments.filterIsInstance<PurchaseFragment>().single()

    private fun verification(main: ActivityController<MainActivity>): VerificationInfoDialog {
        var found: VerificationInfoDialog? = null
        waitFor("verification dialog") {
            // The dialog is looked up in the fragment's child manager, not the activity's, because
            // that is where it is shown.
            found = shown<VerificationInfoDialog>(purchase(main).childFragmentManager)
            found != null
        }
        return found!!
    }

    private fun search(main: Activity, text: String) {
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // Expanding creates the SearchView first. setQuery with submit false still filters, so the
        // list reacts to the text alone.
        item.expandActionView()
        (item.actionView as SearchView).setQuery(text, false)
    }

    /**
     * The pull-to-refresh gesture: down, a long drag down, up. The spinner then animates into place and the end of that
     * animation calls the refresh listener; Robolectric draws no frames, so that last step is played here.
     */
    private fun pull(view: SwipeRefreshLayout) {
        // All events share the down time t, so they form a single gesture. The drag from y 10 to
        // 900 must reach the refresh threshold, which the isRefreshing check confirms.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
                MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        assertTrue(view.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(view)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The texts of the list's rows once [done] holds for them. */
    private fun rows(list: RecyclerView, done: (List<String>) -> Boolean): List<String> {
        var r = emptyList<String>()
        waitFor("rows") {
            // With no window, the list is measured and laid out at 1080×5000 on every poll so that
            // it binds rows for all items. Each row's first text is its label, and rows without
            // text are dropped.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 5000)
            r = (0 until list.childCount).mapNotNull { texts(list.getChildAt(it)).firstOrNull() }
            done(r)
        }
        return r
    }

    private inline fun <reified T : Activity> open(list: RecyclerView, text: String): ActivityController<T> {
        rows(list) { it.contains(text) }
        while (shadowOf(app).nextStartedActivity != null) continue // Main's notification permission request, left unanswered
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == text }.performClick()
        return next()
    }

    /** Receive on the card, then [n] typed into the quantity dialog, which is returned. */
    private fun quantity(card: ActivityController<PurchaseCardActivity>, n: Int): View {
        card.get().findViewById<View>(R.id.receive).performClick()
        // The count is typed but not confirmed; callers press ready themselves.
        return shown<QuantityDialog>(card.get()).requireView().also { it.findViewById<EditText>(R.id.quantity).setText("$n") }
    }

    /** Follows the Checkout screen that the card starts and hands its answer back to the card. */
    private fun checkout(card: ActivityController<PurchaseCardActivity>) {
        val started = next<CheckoutActivity>()
        // Delivers the result code and data that CheckoutActivity set to the card, with its start
        // intent as the request, as onActivityResult would see them.
        shadowOf(card.get()).receiveResult(started.intent, shadowOf(started.get()).resultCode, shadowOf(started.get()).resultIntent)
    }

    /** Turns the wheel to [index], as a fling of the user does. */
    private fun wheel(picker: NumberPicker, index: Int) {
        // Public setValue does not notify the value-change listener. The private setValueInternal
        // with notify true does, so the dialog reacts as it would after a fling.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, index, true)
    }

    private inline fun <reified T : DialogFragment> shown(activity: AppCompatActivity): T {
        var found: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            // Polls until a matching dialog is shown, then returns it; this overload searches the
            // activity's own fragment manager.
            found = shown<T>(activity.supportFragmentManager)
            found != null
        }
        return found!!
    }

    private inline fun <reified T : DialogFragment> shown(fm: FragmentManager) =
        fm.fragments.filterIsInstance<T>().lastOrNull { it.view != null && it.isAdded }

    /**
     * Any fragment with a view is searched, dialogs and embedded fragments alike, and a substring
     * match is enough.
     */
    private fun message(activity: AppCompatActivity, text: String) =
        activity.supportFragmentManager.fragments.any { f -> f.view?.let { texts(it).any { t -> t.contains(text) } } == true }

    /** Calls the server as another device would; returns the answer after checking res_code. */
    private fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { o ->
            o.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        // The whole body is read as one JSON object.
        val answer = JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        // A nonzero res_code throws IllegalStateException naming the path and the answer.
        check(answer["res_code"].asInt == 0) { "$path: $answer" }
        return answer
    }

    /** A template of [owner] (online unless said); returns its first obs_type_id. */
    private fun template(owner: String, name: String, title: String, nominal: Int, vararg more: Pair<String, Any>,
                         online: Boolean = true) = post("create_ob_template.php", "issuer_id" to owner,
        "issuer_name" to name, "title" to title, "description" to "About $title", "logo_min" to server.url() + "img/none",
        "quantity" to 100, "nominal" to nominal, "currency" to "RUB", "is_online" to online, *more
    ).getAsJsonObject("trans").get("obs_type_id").asString
}
