/*
 * Drives the Home tab end to end against the test server: balances created by and sent to the
 * signed-in user, the spent and to-redeem lists, a received certificate's card (refresh, delete,
 * server refusals), the owner's messages and an offline start from Room. Each test builds server
 * state through the app's own repositories, acting for other users through asUser, which swaps
 * USER_ID in prefs for the length of one call. It then opens Main through signIn, fires the list's
 * refresh with pull and polls the rows until the expected text appears. The module-wide helpers
 * below the class reach into the running Dagger graph by reflection. rows forces a measure and
 * layout on each read, so rows are bound before their texts are taken.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.taltenia.domain.database.dao.BalanceDao
import ru.taltenia.domain.entities.network.requests.transfer_ob.CertificateSendBody
import ru.taltenia.domain.enums.SendType
import ru.taltenia.domain.repositories.AuthRepository
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.EmployeeRepository
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity
import ru.taltenia.obs.ui.main.home.card.delete.DeleteConfirmDialog
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity
import ru.taltenia.obs.ui.main.home.spent.SpentActivity
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity
import javax.inject.Provider

/**
 * The Home tab and a received certificate's card. Other users' phones are the app's own repositories
 * run under that user's id (see [asUser]).
 */
class HomeJobsTest : AppTest() {

    /**
     * An empty Home shows its stub with Create and Buy shortcuts; once balances exist, one pull
     * lists own templates under "Created by me" before received ones under "Received", and Room
     * keeps all three.
     */
    @Test
    fun homeShowsCreatedAndReceivedBalancesFromTheServerAndRoom() {
        // Another user; its templates supply the obs_type_ids that the sends below transfer.
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val cinema = template(shop, "Cinema", 250)
        val main = home()
        val tabs = main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // backView is the empty-state stub; its buttons exist only while nothing is held.
        waitFor("stub") { main.get().findViewById<View>(R.id.backView).isShown }
        main.get().findViewById<View>(R.id.createButton).performClick()
        // Finishing the create screen at once returns to Main without creating anything.
        next<CertificateCreateActivity>().get().finish()
        main.get().findViewById<View>(R.id.buyButton).performClick()
        assertEquals(R.id.action_buy, tabs.selectedItemId)
        // The safe call covers the moment during the tab switch when the Home view is not in place
        // yet.
        tabs.selectedItemId = R.id.action_home
        waitFor("Home") { main.get().findViewById<View>(R.id.backView)?.isShown == true }

        // The user's own template, which belongs in the "Created by me" group.
        template(userId(), "Bakery", 300)
        send(shop, tea, pubId(), 3)
        send(shop, cinema, pubId(), 2)
        pull(main.get().window.decorView)
        val list = list(main.get())
        waitFor("balances") { rows(list).contains("Cinema") }
        val titles = listOf("Created by me", "Bakery", "Received", "Tea house", "Cinema")
        // Keeping only the expected labels and dropping repeats leaves their order of first
        // appearance: own header, own template, received header, received templates.
        assertEquals(titles, rows(list).filter { it in titles }.distinct())
        // "3" and "1 500" are Tea house, 3 × 500 with a space as the thousands separator; "2" and
        // "500" are Cinema, 2 × 250.
        assertTrue(rows(list).containsAll(listOf("3", "1 500", "2", "500")))
        assertFalse(main.get().findViewById<View>(R.id.backView).isShown)
        assertFalse(rows(list).contains(app.getString(R.string.home_header_title)))
        // Room is written after the server answers, so it is polled; three rows are Bakery plus
        // the two received.
        waitFor("Room") { stored().size == 3 }
        assertEquals(setOf("Bakery", "Tea house", "Cinema"), stored().map { it.certificate.title }.toSet())
    }

    /**
     * The Spent row appears only after redeeming; its list shows each redeemed total, and a tap
     * opens that transaction with the redeemer's public id.
     */
    @Test
    fun spentHeaderListsRedeemedCertificatesAndOpensTheirTransactions() {
        val shop = newUser()
        val tea = template(shop.userId, "Tea house", 500)
        val cinema = template(shop.userId, "Cinema", 250)
        val main = home()
        send(shop.userId, tea, pubId(), 3)
        send(shop.userId, cinema, pubId(), 2)
        pull(main.get().window.decorView)
        waitFor("balances") { rows(list(main.get())).contains("Cinema") }
        // Nothing has been redeemed yet, so the header must be absent.
        assertFalse(rows(list(main.get())).contains("Spent certificates"))

        // RDP_SEND to the issuer's public id is a redemption: Tea house drops from 3 to 1, Cinema
        // from 2 to 1.
        send(userId(), tea, shop.publicUserId, 2, SendType.RDP_SEND)
        send(userId(), cinema, shop.publicUserId, 1, SendType.RDP_SEND)
        pull(main.get().window.decorView)
        tap(list(main.get()), "Spent certificates")
        val spent = next<SpentActivity>()
        val rows = spent.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("spent") { rows(rows).containsAll(listOf("Tea house", "Cinema")) }
        // Redeemed totals: 2 × 500 = "1 000" and 1 × 250 = "250".
        assertTrue(rows(rows).containsAll(listOf("1 000", "250")))
        tap(rows, "Tea house")
        val card = next<TransactionCardActivity>()
        waitFor("details") { texts(card.get()).contains("Redeemed by ${shop.publicUserId}") }
        assertTrue(texts(card.get()).contains("1 000"))
    }

    /**
     * After accepting an issuer's rights from its QR secret, Home offers "Certificates to redeem"
     * listing that issuer's templates, whose card opens in redeeming mode.
     */
    @Test
    fun redeemingHeaderListsTheIssuersCertificatesAndOpensTheirCards() {
        val shop = newUser().userId
        template(shop, "Tea house", 500)
        template(shop, "Cinema", 250)
        // The invitation must be the shop's, so it is created as the shop; !! asserts the server
        // returned a secret.
        val secret = asUser(shop) { employees.sendRightsAsQr("Anna").blockingGet().secret!! }
        val main = home()
        // Back as the signed-in user, who accepts the rights with that secret.
        employees.getRightsByQr(secret).blockingGet()
        pull(main.get().window.decorView)
        tap(list(main.get()), "Certificates to redeem")
        val redeeming = next<ForRedeemingActivity>()
        val rows = redeeming.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("list") { rows(rows).containsAll(listOf("Tea house", "Cinema")) }
        tap(rows, "Cinema")
        val card = next<TemplateCardActivity>()
        // The flag that marks the card as opened from the to-redeem list.
        assertTrue(card.intent.getBooleanExtra("for_redeeming", false))
        waitFor("card") { texts(card.get()).contains("Cinema") }
    }

    /**
     * The card asks the server again instead of trusting the list: two more teas sent after the
     * list loaded must show as 5.
     */
    @Test
    fun receivedCardShowsTheBalanceRefreshedFromTheServer() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val cinema = template(shop, "Cinema", 250)
        val main = home()
        send(shop, tea, pubId(), 3)
        send(shop, cinema, pubId(), 2)
        pull(main.get().window.decorView)
        waitFor("balances") { rows(list(main.get())).contains("Cinema") }

        // Sent after the list shows 3, so only a fresh server read can produce 5.
        send(shop, tea, pubId(), 2)
        tap(list(main.get()), "Tea house")
        val card = next<CertificateCardActivity>()
        waitFor("refreshed") { card.get().findViewById<TextView>(R.id.count).text == "5" }
        // 5 × 500 = "2 500"; tea, the obs_type_id, is among the card's texts too.
        assertTrue(texts(card.get()).containsAll(listOf("Tea house", "500", "2 500", tea)))
        // Finishing returns to the same Main, whose list the next tap uses.
        card.get().finish()
        tap(list(main.get()), "Cinema")
        val second = next<CertificateCardActivity>()
        // Cinema: 2 held at 250 each, "500" in all.
        waitFor("second") { texts(second.get()).containsAll(listOf("Cinema", "2", "250", "500")) }
    }

    /**
     * Cancel keeps the balance; confirm zeroes it on the server, drops its Room row, toasts
     * success and reopens Main without it while the other balance stays.
     */
    @Test
    fun deletingAReceivedCertificateRemovesItFromServerRoomAndHome() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val cinema = template(shop, "Cinema", 250)
        val main = home()
        send(shop, tea, pubId(), 3)
        send(shop, cinema, pubId(), 2)
        pull(main.get().window.decorView)
        tap(list(main.get()), "Cinema")
        val card = next<CertificateCardActivity>()
        // Both balances are in Room before deleting, so the single row left afterwards proves one
        // was removed.
        waitFor("Room") { stored().size == 2 }

        shadowOf(card.get()).clickMenuItem(R.id.action_delete)
        shown<DeleteConfirmDialog>(card.get()).requireView().findViewById<View>(R.id.cancel).performClick()
        waitFor { true }
        // The cancelled dialog left the server's balance at 2.
        assertEquals(2, server.balance(userId(), cinema))
        shadowOf(card.get()).clickMenuItem(R.id.action_delete)
        shown<DeleteConfirmDialog>(card.get()).requireView().findViewById<View>(R.id.confirm).performClick()
        // Confirming leads to a newly started MainActivity, which the checks below read.
        val again = next<MainActivity>()
        assertEquals(app.getString(R.string.delete_confirm_success), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.balance(userId(), cinema))
        assertEquals(3, server.balance(userId(), tea))
        assertEquals(listOf("Tea house"), stored().map { it.certificate.title })
        waitFor("Home without it") { rows(list(again.get())).contains("Tea house") }
        assertFalse(rows(list(again.get())).contains("Cinema"))
    }

    /**
     * The owner of a template broadcasts to its holders: empty and over-long texts are refused,
     * sent texts land in the holder's inbox after the transfer's own notice, and a reopened chat
     * loads them back.
     */
    @Test
    fun ownerBroadcastsMessagesToHoldersAndHoldersReadThem() {
        home()
        val bakery = template(userId(), "Bakery", 300)
        val buyer = newUser()
        send(userId(), bakery, buyer.publicUserId, 2)
        // The only owned balance is Bakery; nothing has been received, so single cannot match
        // twice.
        val owned = certificates.getBalance().blockingGet().single { it.isOwner }
        val chat = start(Intent(app, MessagesActivity::class.java).putExtra("balance", owned))
        waitFor("empty") { chat.get().findViewById<View>(R.id.stub).isShown }
        val box = chat.get().findViewById<EditText>(R.id.message)
        val sendButton = chat.get().findViewById<View>(R.id.send)
        // Empty, the button is disabled; a click that gets through anyway meets the presenter's own check.
        assertFalse(sendButton.isEnabled)
        sendButton.performClick()
        assertEquals(app.getString(R.string.message_send_empty), ShadowToast.getTextOfLatestToast())
        // 257 characters meets message_length_error and sends nothing.
        box.setText("x".repeat(257))
        sendButton.performClick()
        assertEquals(app.getString(R.string.message_length_error), ShadowToast.getTextOfLatestToast())

        for (text in listOf("Fresh bread today", "Closed on Monday")) {
            box.setText(text)
            sendButton.performClick()
            // The box is cleared only after a send goes through, so waiting on it keeps the two
            // sends in order.
            waitFor("sent $text") { box.text.isEmpty() }
        }
        val list = chat.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("shown") { rows(list).containsAll(listOf("Fresh bread today", "Closed on Monday")) }
        assertFalse(chat.get().findViewById<View>(R.id.stub).isShown)
        // The holder's first message is the server's notice for the transfer, naming our public
        // id, then the two broadcasts in sending order.
        assertEquals(listOf("You received 2 x Bakery from ${pubId()}", "Fresh bread today", "Closed on Monday"),
            server.users[buyer.userId]!!.messages.map { it["text"] })
        chat.get().finish()
        // A new activity starts with no rows of its own, so what it shows must come from the
        // server.
        val again = start(Intent(app, MessagesActivity::class.java).putExtra("balance", owned))
        waitFor("from the server") { rows(again.get().findViewById(R.id.recyclerView)).containsAll(listOf("Fresh bread today", "Closed on Monday")) }
    }

    /**
     * A holder who does not own the template sees the transfer notice but gets no box for sending.
     */
    @Test
    fun holderReadsMessagesWithoutASendBox() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        home()
        send(shop, tea, pubId(), 3)
        // The received Tea house is the only balance.
        val held = certificates.getBalance().blockingGet().single()
        val chat = start(Intent(app, MessagesActivity::class.java).putExtra("balance", held))
        waitFor("message") { rows(chat.get().findViewById(R.id.recyclerView)).any { it.startsWith("You received 3 x Tea house") } }
        assertFalse(chat.get().findViewById<View>(R.id.sendMessageContainer).isShown)
    }

    /**
     * With the server gone and the graph rebuilt, Home lists the balances saved in Room and keeps
     * the Buy tab from the config saved while online.
     */
    @Test
    fun withoutTheServerHomeShowsTheBalancesKeptInRoomAndTheSavedTabs() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val main = home()
        template(userId(), "Bakery", 300)
        send(shop, tea, pubId(), 3)
        pull(main.get().window.decorView)
        waitFor("Room") { stored().size == 2 }
        // Main is torn down fully before the server stops, so no old screen keeps loading.
        main.pause().stop().destroy()

        server.stop()
        // Dropping the app graph makes the next start build a new one, which finds no server.
        Dagger.app.destroy()
        val offline = start(Intent(app, MainActivity::class.java))
        // "3" is the Tea house quantity held in Room.
        waitFor("balances from Room") { rows(list(offline.get())).containsAll(listOf("Bakery", "Tea house", "3")) }
        // home() turned the Send tab off, so Buy is present only if that saved config is read
        // back.
        waitFor("Buy tab from the config saved online") {
            offline.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.action_buy) != null
        }
    }

    /**
     * After the certificate is deleted through the repository, the card shows the server's refusal
     * on opening, again on delete, and stays open.
     */
    @Test
    fun aCertificateDeletedElsewhereShowsTheServersRefusalsOnItsCard() {
        val shop = newUser()
        val tea = template(shop.userId, "Tea house", 500)
        val main = home()
        send(shop.userId, tea, pubId(), 3)
        pull(main.get().window.decorView)
        waitFor("balance") { rows(list(main.get())).contains("Tea house") }
        // Run off the test thread and awaited, so the server has dropped the balance before the
        // tap.
        certificates.delete(tea).subscribeOn(Schedulers.io()).blockingAwait()

        tap(list(main.get()), "Tea house")
        val card = next<CertificateCardActivity>()
        // The card's own fetch of the balance meets this refusal.
        refusal(card.get(), "This certificate is not in your balance")
        shadowOf(card.get()).clickMenuItem(R.id.action_delete)
        shown<DeleteConfirmDialog>(card.get()).requireView().findViewById<View>(R.id.confirm).performClick()
        refusal(card.get(), "You hold no such certificate")
        // A refused delete does not close the card.
        assertFalse(card.get().isFinishing)
    }

    /**
     * Turns off config element 9 on the server before signing in, then follows signIn to the open
     * Main.
     */
    private fun home(): ActivityController<MainActivity> {
        // Five tabs at most: with the Send tab on (config 9) the Buy tab finds no room.
        server.config.first { it["element_id"] == 9 }["action"] = 0
        return signIn()
    }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Reads Room's balances straight from the graph's DAO, run on the io scheduler and awaited.
     */
    private fun stored() = graph<BalanceDao>("provideBalanceDaoProvider").getBalance().subscribeOn(Schedulers.io()).blockingGet()
}

/** The first start as StartTest runs it: terms accepted, user created, Main open on Home. */
internal fun AppTest.signIn(): ActivityController<MainActivity> {
    // Notifications allowed beforehand, so Main's request for them starts no activity between the followed ones.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    // A first start with no terms accepted, so TermsOfUseActivity follows the splash.
    val splash = launch()
    val terms = next<TermsOfUseActivity>()
    terms.get().findViewById<View>(R.id.next).performClick()
    waitFor("terms closed") { terms.get().isFinishing }
    // The splash resumes after terms close and moves on to Main.
    splash.pause().resume()
    // A user counts as created once the server holds a token for any user.
    return next<MainActivity>().also { waitFor("user") { server.users.values.any { it.token != null } } }
}

/**
 * Written during sign-in; !! fails at once if called earlier.
 */
internal fun AppTest.userId() = prefs.getString("USER_ID", null)!!
internal fun AppTest.pubId() = prefs.getString("PUBLIC_USER_ID", null)!!

/** A member of the app's running Dagger graph, by its provider field (the graph has no getters for them). */
@Suppress("UNCHECKED_CAST")
internal fun <T> graph(field: String): T = Dagger.app.provide().let { c ->
    (c.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(c) as Provider<T>).get()
}

/**
 * A getter, so each use asks the current graph; after the graph is rebuilt the new repository is
 * used.
 */
internal val certificates get() = graph<CertificateRepository>("provideCertificateRepositoryProvider")
internal val employees get() = graph<EmployeeRepository>("provideEmployeeRepositoryProvider")

/** Another phone's first start (create_user.php). */
internal fun newUser() = graph<AuthRepository>("provideAuthRepositoryProvider").createUser().blockingGet()

/** Runs [call] with the app's repositories acting for user [id], as on that user's phone. */
internal fun <T> AppTest.asUser(id: String, call: () -> T): T {
    // The id to put back; putString with null on restore removes the key, as before the call.
    val own = prefs.getString("USER_ID", null)
    // commit writes synchronously, so repositories called next read the swapped id.
    prefs.edit().putString("USER_ID", id).commit()
    try {
        return call()
    } finally {
        prefs.edit().putString("USER_ID", own).commit()
    }
}

/** Waits for the server's refusal [message] in the activity's message dialog. */
internal fun AppTest.refusal(activity: AppCompatActivity, message: String) = waitFor("refusal: $message") {
    // Only fragments with a created view are searched; texts are taken from that view.
    activity.supportFragmentManager.fragments.any { it.view != null && texts(it.requireView()).contains(message) }
}

/** [issuer] creates a one-nominal template (create_ob_template.php); returns its obs_type_id. */
internal fun AppTest.template(issuer: String, title: String, nominal: Int): String = asUser(issuer) {
    // Nominal and price go in as strings; the created transaction's certificateId is the
    // obs_type_id used by send and balance checks.
    certificates.createTemplate(true, title, title, "About $title", "", "logo.png", byteArrayOf(1, 2, 3), "100", "0",
        "", "", "", "", "", nominal.toString(), "RUB", "", "").blockingGet().transaction.certificateId
}

/** [from] sends [quantity] of [type] to public id [to] (transfer_ob.php). */
internal fun send(from: String, type: String, to: String, quantity: Int, how: SendType = SendType.SEND) =
    certificates.send(CertificateSendBody(type, how, from, to, quantity, "", "")).blockingGet()

/** A pull on the list under [root]: the swipe gesture ends by calling the layout's refresh listener. */
internal fun pull(root: View) {
    // The private mListener is read by reflection and called, standing in for the gesture's end
    // without any animation.
    val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresher)
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The texts of a list's rows, laid out on a phone-sized screen. */
internal fun AppTest.rows(list: RecyclerView): List<String> {
    // A 1080 × 4000 pixel exact size, tall enough to bind the rows these tests use.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return texts(list)
}

/** Taps the row of [list] that shows [text]. */
internal fun AppTest.tap(list: RecyclerView, text: String) {
    var row: View? = null
    // Each pass lays the list out again, so rows bound after a refresh are seen.
    waitFor("row $text") {
        rows(list)
        // Matches a row holding a text equal to text, not one merely containing it.
        row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        row != null
    }
    row!!.performClick()
}

/**
 * Returns the newest dialog fragment of type T once its view exists; waitFor fails the wait
 * otherwise.
 */
internal inline fun <reified T : DialogFragment> AppTest.shown(activity: AppCompatActivity): T {
    var found: T? = null
    waitFor("${T::class.java.simpleName} shown") {
        found = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
        found?.view != null
    }
    return found!!
}
