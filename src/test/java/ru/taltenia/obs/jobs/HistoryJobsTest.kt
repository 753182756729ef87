/*
 * Drives the History tab of a signed-in MainActivity under Robolectric against the test server.
 * Each test makes another user with newUser, has that user issue a template and send certificates
 * or rights, then opens History. It checks the rows, the cards they open and the Room tables the
 * screen fills. The helpers build on each other: history selects the tab and waits for
 * HistoryFragment's view, tab then polls HistoryFragment's child fragments for the page of type T,
 * and list takes that page's RecyclerView. The last test stops the server and destroys the Dagger
 * graph to exercise the offline path.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.taltenia.domain.database.AppDatabase
import ru.taltenia.domain.database.dao.RightTransactionDao
import ru.taltenia.domain.database.dao.TransactionDao
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.requests.agent_transfer_ob.CertificateSendToAgentBody
import ru.taltenia.domain.enums.SendType
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.history.HistoryFragment
import ru.taltenia.obs.ui.main.history.rights.RightsFragment
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity

/** The History tab: transactions and rights, and their cards. */
class HistoryJobsTest : AppTest() {

    @Test
    fun historyShowsTransactionsAndRightsFromTheServerAndRefreshesOnPull() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val main = signIn()
        history(main)
        // Before anything is sent, the screen shows its stub view instead of a list.
        waitFor("empty") { main.get().findViewById<View>(R.id.stub).isShown }

        // With nothing to show there is no list to pull; leaving the tab and coming back reloads it.
        send(shop, tea, pubId(), 3)
        // appoint makes this user an agent of tea, which later fills the rights page.
        appoint(shop, tea)
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_home
        history(main)
        // Amounts are quantity times nominal, written with a space between thousands: 3 × 500
        // gives "1 500".
        waitFor("transactions") { rows(list<TransactionsFragment>(main.get())).containsAll(listOf("Tea house", "Received", "3", "1 500")) }
        send(shop, tea, pubId(), 2)
        pull(tab<TransactionsFragment>(main.get()))
        // The pull keeps the earlier row, so two "Received" rows mean both transfers are listed;
        // the new one shows 2 × 500 = "1 000".
        waitFor("pulled") { rows(list<TransactionsFragment>(main.get())).count { it == "Received" } == 2 }
        assertTrue(rows(list<TransactionsFragment>(main.get())).containsAll(listOf("2", "1 000")))

        waitFor("two tabs") { tabs(main).tabCount == 2 }
        // Tab 1 is the rights page; it must list both the redeem and the distribute right that
        // appoint gave.
        tabs(main).getTabAt(1)!!.select()
        waitFor("rights") { rows(list<RightsFragment>(main.get())).containsAll(listOf("Tea house", "Redemption", "Distribution", "Rights received")) }
        // Both transfers land in the transaction table and the two rights from appoint land in
        // rightTransaction.
        waitFor("Room") { stored("transaction") == 2 && stored("rightTransaction") == 2 }

        // A fresh MainActivity started with screen_id 2 and child_screen_id 101 must open History
        // with its pager on page 1, the rights page.
        val rights = start(Intent(app, MainActivity::class.java).putExtra("screen_id", 2).putExtra("child_screen_id", 101))
        val pager3 = rights.get().findViewById<ViewPager>(R.id.viewPager)
        waitFor("rights tab") { pager3.adapter?.count == 2 && pager3.currentItem == 1 }
    }

    @Test
    fun transactionCardShowsDetailsOpensTheOfferAndSharesAQrTransfer() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val main = signIn()
        send(shop, tea, pubId(), 3)
        // This user sends one of the three by QR with the note "For you", which becomes the "Sent"
        // row.
        certificates.sendByQr(tea, 1, "For you").subscribeOn(Schedulers.io()).blockingGet()
        history(main)
        val list = list<TransactionsFragment>(main.get())
        waitFor("two") { rows(list).containsAll(listOf("Received", "Sent")) }

        tap(list, "Received")
        val received = next<TransactionCardActivity>()
        waitFor("details") { texts(received.get()).containsAll(listOf("Tea house", "Received from ${server.users[shop]!!.pub}", "3", "1 500")) }
        // A received transfer has nothing to share, so its save button is gone.
        assertEquals(View.GONE, received.get().findViewById<View>(R.id.save).visibility)
        // Tapping the header opens PurchaseCardActivity with the transfer's certificate in the
        // "certificate" extra.
        received.get().findViewById<View>(R.id.headerContainer).performClick()
        assertEquals("Tea house", (next<PurchaseCardActivity>().intent.getSerializableExtra("certificate") as Certificate).title)
        received.get().finish()

        tap(list, "Sent")
        val sent = next<TransactionCardActivity>()
        // The test waits until the QR view holds a BitmapDrawable before reading the rest of the
        // card.
        waitFor("QR drawn") { (sent.get().findViewById<ImageView>(R.id.qrCode).drawable as? BitmapDrawable) != null }
        assertTrue(texts(sent.get()).containsAll(listOf("Sent by link", "For you", "1", "500")))
        // The media permission is granted before the click, so saving goes on to ShareLinkDialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        sent.get().findViewById<View>(R.id.save).performClick()
        shown<ShareLinkDialog>(sent.get())
        // The server saw exactly one QR request and made exactly one short link; resolving that
        // link through FirebaseDynamicLinks must give a long link with the same secret and type
        // QR_SEND.
        val secret = server.requests.values.single().secret
        val short = Uri.parse(server.links.values.single())
        assertTrue(FirebaseDynamicLinks.getInstance().getDynamicLink(short).result!!.link.toString().contains("\"id\":\"$secret\",\"type\":\"QR_SEND\""))
    }

    @Test
    fun rightsCardShowsDetailsWithOrWithoutACertificate() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        // As the shop, the employee repository issues rights by QR and returns the QR's secret.
        val secret = asUser(shop) { employees.sendRightsAsQr("Boris").blockingGet().secret!! }
        val main = signIn()
        appoint(shop, tea)
        // Claiming that QR gives this user a right with no certificate attached, next to the
        // certificate-bound rights from appoint.
        employees.getRightsByQr(secret).subscribeOn(Schedulers.io()).blockingGet()
        history(main)
        val list = list<RightsFragment>(main.get())
        waitFor("rights") { rows(list).contains("Tea house") }

        tap(list, "Distribution")
        val card = next<RightsCardActivity>()
        waitFor("details") { texts(card.get()).containsAll(listOf("Tea house", "Right granted: distribute")) }
        card.get().findViewById<View>(R.id.headerContainer).performClick()
        assertEquals("Tea house", (next<PurchaseCardActivity>().intent.getSerializableExtra("certificate") as Certificate).title)
        card.get().finish()

        // rows lays the list out so its child views exist; the next line then clicks the first row
        // that does not show the certificate title.
        rows(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { !texts(it).contains("Tea house") }.performClick()
        val plain = next<RightsCardActivity>()
        waitFor("details") { texts(plain.get()).contains("Right granted: redeem") }
        // A right without a certificate has no header to open.
        assertEquals(View.GONE, plain.get().findViewById<View>(R.id.headerContainer).visibility)
    }

    @Test
    fun aPartnerRedeemCodeOffersRedeemAndAUsedQrOffersNoSave() {
        val shop = newUser()
        val tea = template(shop.userId, "Tea house", 500)
        // The type is marked as partner on the server; this is the condition the test sets for the
        // redeem button.
        server.types[tea]!!.template.partner = 1
        val main = signIn()
        send(shop.userId, tea, pubId(), 3)
        // Two outgoing entries are made: a redeem code for one certificate, and a QR transfer that
        // a second new user then claims, so that QR is already used.
        val code = certificates.getBarcodeDataForRedeem(tea, 1, "").subscribeOn(Schedulers.io()).blockingGet()
        val qr = certificates.sendByQr(tea, 1, "").subscribeOn(Schedulers.io()).blockingGet().secret!!
        asUser(newUser().userId) { certificates.getByQr(qr).subscribeOn(Schedulers.io()).blockingGet() }

        history(main)
        val list = list<TransactionsFragment>(main.get())
        // The two "Sent" rows sit beside the received one; the label counts all three.
        waitFor("three") { rows(list).count { it == "Sent" } == 2 }
        // The checks below expect row 1 to be the redeem code and row 0 the claimed QR transfer.
        list.getChildAt(1).performClick()
        val card = next<TransactionCardActivity>()
        waitFor("card") { card.get().findViewById<View>(R.id.redeemByCertBtn).isShown }
        card.get().findViewById<View>(R.id.redeemByCertBtn).performClick()
        val redeem = next<CertificateRedeemActivity>()
        // The redeem screen is told it came from History and receives the code's secret.
        assertTrue(redeem.intent.getBooleanExtra("from_history", false))
        assertEquals(code.secret, redeem.intent.getStringExtra("secret"))
        redeem.get().finish()
        card.get().finish()

        list.getChildAt(0).performClick()
        val used = next<TransactionCardActivity>()
        waitFor("card") { texts(used.get()).contains("Sent by link") }
        // Once claimed, the QR transfer offers neither saving nor redeeming.
        assertFalse(used.get().findViewById<View>(R.id.save).isShown)
        assertFalse(used.get().findViewById<View>(R.id.redeemByCertBtn).isShown)
    }

    /**
     * Offline, History falls back to Room, which holds the rows; but TransactionDao and RightTransactionDao.getAll keep
     * their given SQL, which names columns these tables lack, so the fallback fails and History stays empty.
     */
    @Test
    fun offlineHistoryStaysEmptyBecauseTheGivenRoomQueriesFail() {
        val shop = newUser().userId
        val tea = template(shop, "Tea house", 500)
        val main = signIn()
        send(shop, tea, pubId(), 3)
        appoint(shop, tea)
        history(main)
        waitFor("shown") { rows(list<TransactionsFragment>(main.get())).contains("Tea house") }
        // One transfer and the two rights from appoint are in Room before the app goes offline.
        waitFor("Room") { stored("transaction") == 1 && stored("rightTransaction") == 2 }
        // The online activity is torn down, so only the offline one runs.
        main.pause().stop().destroy()

        server.stop()
        // With the server stopped and the app's Dagger graph destroyed, MainActivity is started
        // again directly on History (screen_id 2).
        Dagger.app.destroy()
        val offline = start(Intent(app, MainActivity::class.java).putExtra("screen_id", 2))
        // A waitFor whose condition already holds gives the new activity one pass before the
        // checks.
        waitFor { true }
        // Each DAO read is called directly through the graph and must fail with SQLite's "no such
        // column" error.
        for (read in listOf(graph<TransactionDao>("provideTransactionDaoProvider").getTransactionList(),
                graph<RightTransactionDao>("provideRightTransactionDaoProvider").getRightTransactionList()))
            assertTrue(runCatching { read.subscribeOn(Schedulers.io()).blockingGet() }.exceptionOrNull()!!.message!!.contains("no such column"))
        assertTrue(rows(list<TransactionsFragment>(offline.get())).none { it == "Tea house" })
        val swipe = tab<TransactionsFragment>(offline.get()).findViewById<SwipeRefreshLayout>(R.id.swipeRefresher)
        // The spinner is set by hand, then a pull runs the reload that fails; the screen must
        // still hide the spinner.
        swipe.isRefreshing = true
        pull(tab<TransactionsFragment>(offline.get()))
        waitFor("spinner hidden") { !swipe.isRefreshing }
    }

    /** Bottom navigation › History, once its view is up. */
    private fun history(main: ActivityController<MainActivity>) {
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_history
        // Selecting the item is not enough: later lookups need HistoryFragment's view to exist.
        waitFor("History") { main.get().supportFragmentManager.fragments.any { it is HistoryFragment && it.view != null } }
    }

    /**
     * The page tabs are the only TabLayout among the app bar's direct children; single() fails the
     * test if there are none or several.
     */
    private fun tabs(main: ActivityController<MainActivity>) =
        main.get().findViewById<AppBarLayout>(R.id.appBarLayout).let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }
            .filterIsInstance<TabLayout>().single()

    /** The view of History's page [T] (transactions or rights). */
    private inline fun <reified T : Fragment> tab(main: Activity): View {
        var view: View? = null
        // Polls until HistoryFragment's child manager holds a T whose view exists, and takes the
        // first such T.
        waitFor("${T::class.java.simpleName}") {
            view = (main as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<HistoryFragment>()
                .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.view != null }?.view
            view != null
        }
        return view!!
    }

    private inline fun <reified T : Fragment> list(main: Activity) =
        tab<T>(main).findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Counts rows with raw SQL on Room's open helper, bypassing the DAOs; the name is quoted in
     * backticks because transaction is an SQL keyword.
     */
    private fun stored(table: String) = graph<AppDatabase>("provideAppDatabaseProvider").openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }

    /** [issuer] makes this user an agent of [type] with redeem and distribute rights (agent_transfer_ob.php). */
    private fun appoint(issuer: String, type: String) {
        // The certificate is read back and put in the agent body together with the issuer and this
        // user's public id, so the send needs no asUser switch.
        val certificate = certificates.getCertificateById(type).subscribeOn(Schedulers.io()).blockingGet()
        certificates.send(CertificateSendToAgentBody("1", "1", "Anna", certificate, type, SendType.SEND, issuer, pubId(), 0, "", ""))
            .subscribeOn(Schedulers.io()).blockingGet()
    }
}
