/*
 * Tests the Other tab: employees and their invitation links, an employee's card with sharing and
 * removal, paying an invoice scanned from its QR, and the invoice list, create screen and card.
 * Other users act here through raw form POSTs to the test server (post), which fail on a non-zero
 * res_code, while the signed-in user drives the screens. Screens started for a result are followed
 * with forResult, which hands the child's result back to the caller by hand; scanning goes through
 * Main's scanner and then the payment screen. The private tap here matches substrings and lays
 * nothing out, unlike the module-wide one, and template and newUser here return ids from the HTTP
 * answers.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity
import ru.taltenia.obs.ui.main.other.employee.delete.DeleteAgentDialog
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The Other tab: employees (agents) and their cards, paying an invoice from its QR, and the invoices that
 * the code hides under Other (started as OtherFragment starts them).
 */
class OtherJobsTest : AppTest() {

    /**
     * Each name typed into the create dialog becomes a server agent whose share link carries its
     * secret as RIGHT_SEND; both then wait for acceptance, issued by us and not blocked.
     */
    @Test
    fun employeesCreateInvitationsAndTheListRefreshes() {
        val emp = employees(signIn())
        waitFor("empty list") { emp.get().findViewById<View>(R.id.stub).isShown }

        for (name in listOf("Anna", "Boris")) {
            val dialog = createAgent(emp.get(), name)
            // Both must hold: the server recorded the agent and the name dialog closed.
            waitFor("invitation of $name") { server.agents.any { it.name == name } && !dialog.isShowing }
            val share = shown<ShareLinkDialog>(emp.get())
            val secret = server.agents.single { it.name == name }.secret
            // The link itself is the failure message, so a mismatch shows what was shared.
            assertTrue(deepLink(share), deepLink(share).contains("\"id\":\"$secret\",\"type\":\"RIGHT_SEND\""))
            share.dismiss()
        }
        val list = emp.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("two rows") { texts(list).containsAll(listOf("Anna", "Boris")) }
        // Two rows carry the waiting status, one for each invitation.
        assertEquals(2, texts(list).count { it == emp.get().getString(R.string.employess_list_in_waiting) })
        assertTrue(server.agents.all { it.issuer.id == userId() && !it.blocked })
    }

    @Test
    fun agentCardSharesTheInvitationAgainAndDeletesTheAgent() {
        // Anna stays an open invitation while a fresh user accepts Boris's secret, giving one card
        // of each status.
        val main = signIn()
        post("send_right_as_qr.php", "user_id" to userId(), "agent_name" to "Anna")
        post("send_right_as_qr.php", "user_id" to userId(), "agent_name" to "Boris")
        val boris = server.agents.single { it.name == "Boris" }
        post("get_right_request_by_qr.php", "user_id" to newUser(), "qr_secret" to boris.secret)
        val emp = employees(main)

        // An accepted agent shows its acceptance date and no button to share the invitation again.
        val accepted = open<EmployeeCardActivity>(emp.get().findViewById(R.id.recyclerView), "Boris")
        waitFor("details") { texts(accepted.get()).contains("Accepted") }
        assertTrue(texts(accepted.get()).contains(boris.date))
        assertEquals(View.GONE, accepted.get().findViewById<View>(R.id.shareLinkButton).visibility)
        accepted.get().finish()

        val card = open<EmployeeCardActivity>(emp.get().findViewById(R.id.recyclerView), "Anna")
        val anna = server.agents.single { it.name == "Anna" }
        waitFor("details") { texts(card.get()).containsAll(listOf("Anna", "Waiting for acceptance")) }
        card.get().findViewById<View>(R.id.shareLinkButton).performClick()
        val share = shown<ShareLinkDialog>(card.get())
        assertTrue(deepLink(share).contains("\"id\":\"${anna.secret}\""))
        share.dismiss()

        // action_clean opens DeleteAgentDialog; confirming blocks the agent and closes the card.
        shadowOf(card.get()).clickMenuItem(R.id.action_clean)
        shown<DeleteAgentDialog>(card.get()).requireView().findViewById<View>(R.id.confirm).performClick()
        waitFor("card closed") { card.get().isFinishing }
        // anna was fetched before the delete, yet it shows the block, so the server changes that
        // record in place.
        assertTrue(anna.blocked && !anna.redeem && !anna.distribute)
        assertFalse(boris.blocked)
        // Resuming the list makes it load again without the blocked agent.
        emp.pause().resume()
        val list = emp.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("list without Anna") { !texts(list).contains("Anna") }
        assertTrue(texts(list).contains("Boris"))
    }

    /**
     * Scanned invoices open the payment screen: confirm pays the first and returns to Main; cancel
     * leaves the second unpaid and the balance unchanged.
     */
    @Test
    fun invoiceFromItsQrIsPaidOnConfirmAndLeftOnCancel() {
        val main = signIn()
        val shop = newUser()
        val type = template(shop, "Tea house", 500)
        // The shop gives us 3 teas so there is something to pay with.
        post("transfer_ob.php", "user_id_from" to shop, "user_id_to" to prefs.getString("PUBLIC_USER_ID", null)!!,
            "obs_type_id" to type, "quantity" to 3)
        // Both invoices are the shop's, so paying hands teas back to the shop.
        val first = invoice(shop, type, 2, "Two teas")
        val second = invoice(shop, type, 1, "One tea")

        // The first as the card's dynamic link shows it, the second as the app's plain QR data.
        val pay = payScreen(main, "https://links.shop.example/?link=" +
            Uri.encode("https://www.shop.example/ru/cert_invoice/?jsondata=" + qr(first)))
        waitFor("invoice") { texts(pay.get()).contains("Two teas") }
        // "1000" is 2 × 500, printed here without a thousands separator.
        assertTrue(texts(pay.get()).containsAll(listOf("Tea house", "2", "1000")))
        pay.get().findViewById<View>(R.id.confirm).performClick()
        waitFor("paid") { server.invoices[first]!!.paid }
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.invoices_payment_success) }
        // 3 held, 2 paid, 1 left.
        assertEquals(1, server.balance(userId(), type))
        // The payment is booked for the shop as RDP_RECEIVE.
        assertEquals("RDP_RECEIVE", server.users[shop]!!.transactions[0]["trans_type"])
        next<MainActivity>()

        val cancel = payScreen(main, qr(second))
        waitFor("invoice") { texts(cancel.get()).contains("One tea") }
        cancel.get().findViewById<View>(R.id.cancel).performClick()
        next<MainActivity>()
        assertFalse(server.invoices[second]!!.paid)
        // Still 1: cancelling moved nothing.
        assertEquals(1, server.balance(userId(), type))
    }

    /**
     * Twice: pick Bakery with a quantity, see its total, describe and confirm; the card shows the
     * server's invoice and shares its link; the list then holds both unpaid invoices.
     */
    @Test
    fun invoicesAreCreatedWithACertificateListedAndSharedFromTheirCard() {
        signIn()
        template(userId(), "Bakery", 300)
        val list = start(Intent(app, InvoicesActivity::class.java))
        waitFor("empty list") { texts(list.get()).contains(app.getString(R.string.invoices_list_empty)) }

        for ((quantity, text) in listOf(3 to "Three rolls", 1 to "One cake")) {
            list.get().findViewById<View>(R.id.add).performClick()
            val create = next<InvoiceCreateActivity>()
            selectCertificate(create.get(), "Bakery", quantity)
            // 300 × 3 = "900", then 300 × 1 = "300".
            assertTrue(texts(create.get()).contains((300 * quantity).toString()))
            create.get().findViewById<EditText>(R.id.descriptionEdit).setText(text)
            create.get().findViewById<View>(R.id.confirm).performClick()
            val card = next<InvoiceCardActivity>()
            assertTrue(create.get().isFinishing)
            // The newest invoice, taken as the last value of the server's map.
            val invoice = server.invoices.values.last()
            assertEquals(text to quantity, invoice.description to invoice.quantity)
            assertTrue(texts(card.get()).toString(), texts(card.get()).containsAll(listOf(text, "Not paid", "Invoice No. ${invoice.id}")))
            share(card)
            val dialog = shown<ShareLinkDialog>(card.get())
            assertTrue(deepLink(dialog).contains("/ru/cert_invoice/?jsondata={\"id\":\"${invoice.id}\",\"type\":\"INVOICE\"}"))
            card.get().finish()
        }
        list.pause().resume()
        // The invoice list uses recycler, not recyclerView.
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler)
        waitFor("two invoices") { texts(rows).count { it == "Not paid" } == 2 }
        assertTrue(texts(rows).containsAll(server.invoices.keys.map { "Invoice No. $it" }))
    }

    /**
     * Seven 600-total invoices and one free one force row reuse while scrolling; the free
     * invoice's row must not keep a total bound for another invoice.
     */
    @Test
    fun aRowReusedForAFreeCertificateShowsNoDealTotal() {
        signIn()
        // Created first, so it is the oldest and listed last.
        invoice(userId(), template(userId(), "Tea house", 0), 1, "Free tea")
        val bakery = template(userId(), "Bakery", 300)
        repeat(7) { invoice(userId(), bakery, 2, "Two rolls") }
        val list = start(Intent(app, InvoicesActivity::class.java))
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler)
        // 600 is 2 × 300, the Bakery invoices' total.
        waitFor("invoices") { texts(rows).contains("600") }
        // Scrolling down binds the rows that leave the top to the invoices below; the free one, the oldest, is last.
        waitFor("free invoice") { rows.scrollBy(0, 100); texts(rows).contains("Tea house") }
        // Exactly one bound row may carry Tea house.
        val free = (0 until rows.childCount).map { texts(rows.getChildAt(it)) }.single { "Tea house" in it }
        assertFalse(free.toString(), free.contains("600"))
    }

    /**
     * A name of spaces only keeps the dialog open and sends nothing; cancel then closes it.
     */
    @Test
    fun blankEmployeeNameDoesNothing() {
        val emp = employees(signIn())
        val dialog = createAgent(emp.get(), "   ")
        // A wait that holds at once, so the checks below run only after it returns.
        waitFor { true }
        assertTrue(dialog.isShowing)
        assertTrue(server.agents.isEmpty())
        dialog.findViewById<View>(R.id.cancelButton)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Confirm is refused first for having no certificate, then for a blank description, shown on
     * the description field; nothing reaches the server and the screen stays.
     */
    @Test
    fun invoiceWithoutCertificateOrWithBlankDescriptionIsRefused() {
        signIn()
        template(userId(), "Bakery", 300)
        val create = start(Intent(app, InvoiceCreateActivity::class.java))
        create.get().findViewById<View>(R.id.confirm).performClick()
        assertEquals(app.getString(R.string.invoice_create_certificate_error), ShadowToast.getTextOfLatestToast())

        selectCertificate(create.get(), "Bakery", 2)
        create.get().findViewById<EditText>(R.id.descriptionEdit).setText("  ")
        create.get().findViewById<View>(R.id.confirm).performClick()
        waitFor { true }
        assertEquals(app.getString(R.string.invoice_create_description_error),
            create.get().findViewById<TextInputLayout>(R.id.descriptionLayout).error)
        assertTrue(server.invoices.isEmpty())
        assertFalse(create.get().isFinishing)
    }

    /**
     * A paid invoice shows Paid on its card, refuses sharing with a toast and no dialog, and
     * paying it again from its QR brings the server's refusal without closing the screen.
     */
    @Test
    fun aPaidInvoiceSaysSo() {
        val main = signIn()
        val type = template(userId(), "Bakery", 300)
        val id = invoice(userId(), type, 2, "Two rolls")
        val buyer = newUser()
        // The buyer needs 2 Bakery before it can pay.
        post("transfer_ob.php", "user_id_from" to userId(), "user_id_to" to server.users[buyer]!!.pub,
            "obs_type_id" to type, "quantity" to 2)
        // The buyer pays as another device would, outside the app.
        post("confirm_invoice_payment.php", "user_id" to buyer, "invoice_id" to id)

        val list = start(Intent(app, InvoicesActivity::class.java))
        // A substring, since the row reads "Invoice No." before the id.
        val card = open<InvoiceCardActivity>(list.get().findViewById(R.id.recycler), "No. $id")
        assertTrue(texts(card.get()).containsAll(listOf("Paid", "Two rolls")))
        assertFalse(texts(card.get()).contains(app.getString(R.string.invoices_title_not_paid)))
        card.get().findViewById<View>(R.id.share).performClick()
        waitFor { true }
        assertEquals(app.getString(R.string.invoice_already_paid), ShadowToast.getTextOfLatestToast())
        assertTrue(card.get().supportFragmentManager.fragments.none { it is ShareLinkDialog })

        // Paying it again, from its QR, brings the server's refusal.
        val pay = payScreen(main, qr(id))
        waitFor("invoice") { texts(pay.get()).contains("Two rolls") }
        pay.get().findViewById<View>(R.id.confirm).performClick()
        waitFor("refusal") { pay.get().supportFragmentManager.fragments.any { f -> f.view?.let { texts(it) }.orEmpty().contains("The invoice is already paid") } }
        assertFalse(pay.get().isFinishing)
    }

    /** The first start as StartTest runs it (notifications allowed): terms accepted, user created, Main open. */
    private fun signIn(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = launch()
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        splash.pause().resume()
        // Sign-in is done once the server holds a token for any user.
        return next<MainActivity>().also { waitFor("user") { server.users.values.any { it.token != null } } }
    }

    private fun userId() = prefs.getString("USER_ID", null)!!

    /** Other tab › Employees. */
    private fun employees(main: ActivityController<MainActivity>): ActivityController<EmployeeActivity> {
        // The bottom navigation item is clicked through its view to switch to Other.
        main.get().findViewById<View>(R.id.action_other).performClick()
        // The safe call covers the moment before the Other tab's views exist.
        waitFor("Other tab") { main.get().findViewById<View>(R.id.employeeContainer)?.isShown == true }
        main.get().findViewById<View>(R.id.employeeContainer).performClick()
        return next()
    }

    private fun createAgent(emp: Activity, name: String): android.app.Dialog {
        emp.findViewById<View>(R.id.createButton).performClick()
        // The name prompt is a plain dialog, not a fragment, so the latest shadow dialog is it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.messageEdit)!!.setText(name)
        dialog.findViewById<View>(R.id.okButton)!!.performClick()
        return dialog
    }

    /**
     * The invoice's plain QR payload; the same JSON sits inside its shared link.
     */
    private fun qr(invoiceId: String) = "{\"id\":\"$invoiceId\",\"type\":\"INVOICE\"}"

    /** Scans an invoice's QR [code] with Main's scanner, as a user pointing the camera at it. */
    private fun payScreen(main: ActivityController<MainActivity>, code: String): ActivityController<InvoicePaymentActivity> {
        // Camera granted first, so the scanner opens without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(main.get()).clickMenuItem(R.id.action_scan)
        // The scanned text reaches Main as the scanner's result, and Main then starts
        // InvoicePaymentActivity.
        forResult<ScannerActivity>(main.get()) {
            // Hands the scanner view a decoded QR result whose text is code.
            it.get().findViewById<ZXingScannerView>(R.id.scanner)
                .scan(Result(code, null, null, BarcodeFormat.QR_CODE))
        }
        return next()
    }

    /** Create › select certificate: taps the row, enters the quantity and returns to [create]. */
    private fun selectCertificate(create: Activity, title: String, quantity: Int) {
        // The certificate picker is started for a result; its choice comes back through forResult.
        create.findViewById<View>(R.id.selectCertificate).performClick()
        forResult<InvoiceSelectCertificateActivity>(create) { select ->
            tap(select.get().findViewById(R.id.recyclerView), title)
            // Tapping a certificate asks for its quantity in a QuantityDialog.
            val dialog = shown<QuantityDialog>(select.get()).requireView()
            dialog.findViewById<EditText>(R.id.quantity).setText(quantity.toString())
            dialog.findViewById<View>(R.id.ready).performClick()
        }
        // A wait that holds at once, run after the picked certificate has been handed back.
        waitFor { true }
    }

    /** The card's Share, with the storage permissions that it asks for granted. */
    private fun share(card: ActivityController<InvoiceCardActivity>) {
        // Every one of these storage permissions is granted, so whichever the card requests is
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Share is pressed only after qrContainer is gone.
        waitFor("QR drawn") { card.get().findViewById<View>(R.id.qrContainer).visibility == View.GONE }
        card.get().findViewById<View>(R.id.share).performClick()
    }

    /** Follows the activity started for a result, runs [act] in it and hands its result back to [caller]. */
    private inline fun <reified T : Activity> forResult(caller: Activity, act: (ActivityController<T>) -> Unit) {
        // The child activity must have been started by the step before the call.
        val started = next<T>()
        act(started)
        waitFor("${T::class.java.simpleName} done") { started.get().isFinishing }
        // The child's result code and intent are delivered to caller against the intent that
        // started it.
        shadowOf(caller).receiveResult(started.intent, shadowOf(started.get()).resultCode, shadowOf(started.get()).resultIntent)
    }

    /** Taps the row of [list] that shows [text] and follows the activity that it starts. */
    private inline fun <reified T : Activity> open(list: RecyclerView, text: String): ActivityController<T> {
        tap(list, text)
        return next()
    }

    private fun tap(list: RecyclerView, text: String) {
        var row: View? = null
        waitFor("row $text") {
            // A row matches when any of its texts contains text; no layout is forced here.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
            row != null
        }
        row!!.performClick()
    }

    private inline fun <reified T : DialogFragment> shown(activity: AppCompatActivity): T {
        var found: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            // The newest DialogFragment of type T whose view exists.
            found = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
            found?.view != null
        }
        return found!!
    }

    /** The long link behind the short link that the share dialog shows. */
    private fun deepLink(share: ShareLinkDialog): String {
        val short = share.requireView().findViewById<android.widget.TextView>(R.id.linkText).text.toString()
        // result is read at once, so the link Task must already be complete here.
        return FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(short)).result!!.link.toString()
    }

    /** Calls the server as another device would; returns the answer after checking res_code. */
    private fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        // server.url() is the base the endpoint path is appended to.
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { o ->
            o.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        val answer = JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        // Any res_code other than 0 fails with the path and the whole answer.
        check(answer["res_code"].asInt == 0) { "$path: $answer" }
        return answer
    }

    /**
     * The new user's id from the server's answer.
     */
    private fun newUser() = post("create_user.php", "send_date" to "").get("id").asString

    /** A one-nominal template of [issuer]; returns its obs_type_id. */
    private fun template(issuer: String, title: String, nominal: Int) = post("create_ob_template.php",
        "issuer_id" to issuer, "issuer_name" to title, "title" to title, "description" to "For tests",
        "logo_min" to server.url() + "img/none", "quantity" to 100, "nominal" to nominal, "currency" to "RUB"
    ).getAsJsonObject("trans").get("obs_type_id").asString

    /**
     * Creates an invoice for count of type as user and returns its invoice_id.
     */
    private fun invoice(user: String, type: String, count: Int, text: String) = post("create_invoice.php",
        "user_id" to user, "obs_type_id" to type, "count" to count, "description" to text
    ).getAsJsonObject("invoice").get("invoice_id").asString
}
