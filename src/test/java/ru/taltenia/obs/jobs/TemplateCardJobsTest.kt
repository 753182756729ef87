/*
 * Drives the issuer's template card through Robolectric against a stub server. Each test signs in
 * as a fresh user, then seeds templates, other users, transfers and codes by posting straight to
 * the server's paths. The app is then walked screen by screen: Home, the card, its dialogs, and
 * the activities they start. The test checks toasts, texts and the server's own counters. The
 * helpers at the bottom locate rows, dialogs and started activities, feed the scanner, and hand
 * results back. Those steps are needed because each activity here is its own controller.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import me.dm7.barcodescanner.zxing.ZXingScannerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.dialogs.MessageDialogCancelWithAction
import ru.taltenia.obs.ui.dialogs.MessageDialogWithAction
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity
import ru.taltenia.obs.ui.main.home.card.actions.GiftActionsDialog
import ru.taltenia.obs.ui.main.home.card.agent.SendToAgentInfoActivity
import ru.taltenia.obs.ui.main.home.card.delete.DeleteConfirmDialog
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoActivity
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity
import ru.taltenia.obs.ui.main.home.card.send.SendCertificateActionDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity
import stubs.server.StubServer
import java.io.File

/**
 * The issuer's own certificate: the template card opened from Home (and, as an agent, from the redeeming
 * list), sending it, redeeming customers' codes from it, its description, reports, more-actions sheet and online sale.
 * Templates, other users and their codes are seeded through the server's own paths.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateCardJobsTest : AppTest() {

    /**
     * Runs before every test, so the scanner, image and notification paths never stop at a
     * permission request.
     */
    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun opensAndRefreshesOwnTemplatesAndOneAsAgent() {
        // Every test begins with a first start, so prefs hold this user's ids before any post uses
        // me() or pub().
        signIn()
        val tea = template("Tea for two", 500)
        template("Cinema", 300, 700)
        val main = home("Tea for two")
        // Given out after Home listed it: the card shows the server's numbers once it has refreshed
        post("transfer_ob.php", "user_id_from" to me(), "user_id_to" to user().pub, "obs_type_id" to tea.types[0].id, "quantity" to 2)
        var card = open<TemplateCardActivity>(main.get(), "Tea for two")
        // Two certificates of the 500 nominal were given out, so the statistic reads 2 × 500 = 1
        // 000, with a grouping space.
        waitFor("refreshed statistic") { texts(card.get()).any { it.startsWith("Issued: 2 (1 000 ₽)") } }
        // The description comes from template(), which sets it to "About " plus the title. The id
        // shown is the template's own id.
        assertTrue(texts(card.get()).containsAll(listOf("About Tea for two", "500", "₽", tea.id)))
        card = open(main.get(), "Cinema")
        // With several nominals, the card joins each value with its sign and a semicolon.
        waitFor("nominals") { "300 ₽; 700 ₽;" in texts(card.get()) }

        val boss = user()
        // This template belongs to another user.
        val spa = template("Spa day", 1000, issuer = boss.id)
        // Hands the template to this user as an agent with quantity 0 and the redeem right on, so
        // it appears under the redeeming header rather than as this user's own.
        post("agent_transfer_ob.php", "user_id_from" to boss.id, "user_id_to" to pub(), "obs_type_id" to spa.types[0].id,
            "quantity" to 0, "agent_name" to "Anna", "agent_redeem" to 1)
        val list = open<ForRedeemingActivity>(home(app.getString(R.string.home_header_redeeming_title)).get(),
            app.getString(R.string.home_header_redeeming_title))
        waitFor("redeeming list") { row(list.get(), "Spa day") != null }
        // The agent is renamed on the server after the list has loaded, so the new name shows only
        // if the card fetches fresh data.
        server.agents.single().name = "Anna K."
        card = open(list.get(), "Spa day")
        waitFor("agent card refreshed") { "Anna K." in texts(card.get()) }
        // As an agent, the card offers the way to redeeming and hides sending.
        assertTrue(card.get().findViewById<View>(R.id.toRedeeming).isShown)
        assertFalse(card.get().findViewById<View>(R.id.send).isShown)
    }

    @Test
    fun sendsOwnTemplateByScannerAndByLink() {
        signIn()
        val cinema = template("Cinema", 300, 700)
        val friend = user()
        val other = user()
        var card = open<TemplateCardActivity>(home("Cinema").get(), "Cinema")
        click(card.get(), R.id.send)
        shown<NominalPickerDialog>(card.get()).apply {
            // what a swipe of the wheel does: the next value, with its change reported
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(requireView().findViewById(R.id.numberPicker), 1, true)
            // Ready confirms the wheel's value 1, which is the second nominal, 700.
            click(requireView(), R.id.ready)
        }
        // Tapping minus at 1 is refused with a toast, and the quantity dialog stays open for the
        // next call.
        quantity(card.get(), 0)
        assertEquals(app.getString(R.string.quantity_error_transfer_less_one), ShadowToast.getTextOfLatestToast())
        quantity(card.get(), 3)
        click(shown<SendCertificateActionDialog>(card.get()).requireView(), R.id.scannerContainer)
        // The scanned payload names the friend's public id and asks for a SEND.
        scan(card.get(), """{"id":"${friend.pub}","type":"SEND"}""")
        next<MainActivity>()
        assertEquals(app.getString(R.string.scanner_success_operation), ShadowToast.getTextOfLatestToast())
        // The wheel picked index 1, so the three certificates land on types[1], the 700 one.
        assertEquals(3, server.balance(friend.id, cinema.types[1].id))

        card = open(home("Cinema").get(), "Cinema")
        click(card.get(), R.id.send)
        // Without touching the wheel, Ready keeps the first nominal, so this transfer is of
        // types[0].
        click(shown<NominalPickerDialog>(card.get()).requireView(), R.id.ready)
        quantity(card.get(), 2)
        click(shown<SendCertificateActionDialog>(card.get()).requireView(), R.id.linkContainer)
        val share = shown<ShareLinkDialog>(card.get())
        // The link shown is the only one the server has made for this transfer.
        assertTrue(server.links.values.single() in texts(share.requireView()))
        // Another user claims the transfer by posting its request secret, as opening the link
        // would, and gets the two certificates.
        post("get_transfer_request_by_qr.php", "user_id" to other.id, "qr_secret" to server.requests.values.single().secret)
        assertEquals(2, server.balance(other.id, cinema.types[0].id))
    }

    @Test
    fun redeemsCustomersCodesScannedFromTheCard() {
        signIn()
        val type = template("Spa day", 1000).types[0]
        val customers = listOf(user(), user())
        val codes = customers.map { c ->
            post("transfer_ob.php", "user_id_from" to me(), "user_id_to" to c.pub, "obs_type_id" to type.id, "quantity" to 2)
            // Each customer receives 2 certificates, then asks to redeem 1, and the secret of that
            // request is kept as the code to scan.
            post("request_redeem_by_qr.php", "user_id" to c.id, "obs_type_id" to type.id, "quantity" to 1)["qr_code_secret"].asString
        }
        // the first as the 13 digits of its barcode, the second as a REDEEM QR
        for (code in listOf(codes[0], """{"id":"${codes[1]}","type":"REDEEM"}""")) {
            // The card is reopened from a fresh Home for each code, because the previous round
            // ends back on Main.
            val card = open<TemplateCardActivity>(home("Spa day").get(), "Spa day")
            click(card.get(), R.id.redeemCertButton)
            click(shown<MessageDialogWithAction>(card.get()).requireView(), R.id.ok)
            val scanner = next<ScannerActivity>()
            // Text that is no code gives the scanner's error toast and leaves the scanner open, so
            // the real code can be read next.
            read(scanner, "not a code")
            assertEquals(app.getString(R.string.scanner_error), ShadowToast.getTextOfLatestToast())
            read(scanner, code)
            answer(card.get(), scanner)
            val confirm = next<ConfirmRedeemActivity>()
            waitFor("redeem data") { "Spa day" in texts(confirm.get()) }
            click(confirm.get(), R.id.confirm)
            next<MainActivity>()
        }
        // Each customer had 2 and one was redeemed, so 2 − 1 = 1 remains for both.
        assertEquals(listOf(1, 1), customers.map { server.balance(it.id, type.id) })
        assertEquals(2, type.redeemed)
    }

    @Test
    fun editsTheDescription() {
        signIn()
        val tea = template("Tea for two", 500)
        val card = open<TemplateCardActivity>(home("Tea for two").get(), "Tea for two")
        for (text in listOf("Black tea and cake", "Green tea, cake and a view")) {
            val edit = editDescription(card.get(), text)
            // Saving closes the edit screen once the server has the new text, which the next line
            // reads from the stub.
            waitFor("saved") { edit.isFinishing }
            assertEquals(text, tea.description)
            // The card is handed the edit screen's result by hand. It is RESULT_CANCELED, yet the
            // card still shows the new text.
            shadowOf(card.get()).receiveResult(edit.intent, Activity.RESULT_CANCELED, null)
            waitFor("card shows it") { text in texts(card.get()) }
        }
    }

    @Test
    fun downloadsTheThreeReports() {
        signIn()
        val type = template("Tea for two", 500).types[0].id
        val customer = user()
        val buyer = user()
        post("transfer_ob.php", "user_id_from" to me(), "user_id_to" to customer.pub, "obs_type_id" to type, "quantity" to 2)
        // The customer's redeem request is committed by this user, so one certificate is redeemed.
        val code = post("request_redeem_by_qr.php", "user_id" to customer.id, "obs_type_id" to type, "quantity" to 1)["qr_code_secret"]
        post("redeem_by_qr_commit.php", "user_id" to me(), "qr_secret" to code.asString)
        // A third certificate is sold online: the buyer orders one, pays with a token, and
        // server.pay completes the order.
        val order = post("create_order.php", "user_id" to buyer.id, "obs_type_id" to type, "count" to 1)["order"].asJsonObject["id"].asString
        post("mobile_payment.php", "user_id" to buyer.id, "order_id" to order, "token" to "card-token")
        server.pay(order)

        val card = open<TemplateCardActivity>(home("Tea for two").get(), "Tea for two")
        // Two given out plus one sold, so Issued reads 3.
        waitFor("refreshed statistic") { texts(card.get()).any { it.startsWith("Issued: 3") } }
        click(card.get(), R.id.getReport)
        val report = next<ReportingActivity>().get()
        val rub = Currency.RUB.character
        // Three issued at 500 give "(1 500" with the sign in its own argument. One sold online and
        // one redeemed give 500 each.
        assertTrue(texts(report).containsAll(listOf(app.getString(R.string.report_issued, "3", "(1 500", "$rub)"),
            app.getString(R.string.report_sold_online, "1", "(500", "$rub)"), app.getString(R.string.report_redeemed, "1", "(500", "$rub)"))))
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "csv_report.csv")
        // as on a phone, Downloads lies inside external storage (which the FileProvider's paths name)
        ShadowEnvironment.setExternalStorageDirectory(file.parentFile!!.parentFile!!.toPath())
        // Pairs each report with the quantities expected in its rows, sorted. Issued has 1 from
        // the sale and 2 from the transfer.
        for ((name, quantities) in listOf("issued" to listOf("1", "2"), "sales" to listOf("1"), "redeemed" to listOf("1"))) {
            // the activity's own report addresses are hosts that do not exist here
            report.presenter.getReport(server.url() + "get_report_$name.php/")
            val saved = shown<MessageDialogWithAction>(report)
            assertTrue(app.getString(R.string.save_file_success_message, file.toString()) in texts(saved.requireView()))
            val rows = file.readLines()
            // Drops the header row and takes the fifth comma-separated field of each row as its
            // quantity. The report name is the assertion's message.
            assertEquals(name, quantities, rows.drop(1).map { it.split(',')[4] }.sorted())
            click(saved.requireView(), R.id.ok)
            // Tapping OK starts a chooser. The intent it wraps carries the provider's URI and the
            // CSV type.
            val open = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("text/csv", open.type)
            // read back through the provider; left open, as closing a provider stream needs java.io opened to Robolectric
            assertEquals(rows, String(app.contentResolver.openInputStream(open.data!!)!!.readBytes()).lines().dropLast(1))
        }
    }

    @Test
    fun moreActionsSellSendAppointAndArchive() {
        signIn()
        val tea = template("Tea for two", 500)
        template("Cinema", 300)
        val card = open<TemplateCardActivity>(home("Tea for two").get(), "Tea for two").get()
        // Each action opens the more-actions menu afresh, then taps one row of the sheet it shows.
        fun sheet(row: Int) {
            shadowOf(card).clickMenuItem(R.id.action_more_action)
            click(shown<GiftActionsDialog>(card).requireView(), row)
        }
        sheet(R.id.sellContainer)
        next<CertificateSaleInfoActivity>()
        sheet(R.id.sendContainer)
        // Send from the sheet asks for a quantity first. Dismissing it leaves the card open for
        // the next row.
        shown<QuantityDialog>(card).dismiss()
        sheet(R.id.agentContainer)
        next<SendToAgentInfoActivity>()
        sheet(R.id.deleteContainer)
        // Confirming the delete archives the template on the server and returns to Main with a
        // toast.
        click(shown<DeleteConfirmDialog>(card).requireView(), R.id.confirm)
        val main = next<MainActivity>()
        assertEquals(app.getString(R.string.delete_confirm_success), ShadowToast.getTextOfLatestToast())
        assertTrue(tea.archived)
        // Home first shows the balances it holds, then the refreshed ones.
        waitFor("Home refreshed") { row(main.get(), "Cinema") != null && row(main.get(), "Tea for two") == null }
        assertNull(row(main.get(), "Tea for two"))
        // Only Cinema is left in the template balances.
        assertEquals(1, post("get_balance_template.php", "user_id" to me())["balance"].asJsonArray.size())
    }

    @Test
    fun sellsOnlineInfoFirstThenShareWithCommissionAndQr() {
        // Set before anything loads, so the sale screen reads a commission of 7.5.
        server.commission = "7.5"
        signIn()
        val tea = template("Tea for two", 500)
        var card = open<TemplateCardActivity>(home("Tea for two").get(), "Tea for two")
        // no bank account yet: the information screen
        click(card.get(), R.id.sellOnline)
        next<CertificateSaleInfoActivity>()
        post("update_bank_account.php", "user_id" to me(), "contact_name" to "Ivan", "contact_surname" to "Petrov",
            "contact_phone" to "+79990000000")
        card = open(home("Tea for two").get(), "Tea for two")
        // Waits for the refreshed card's sale-button state to read 2. After that, the same tap
        // opens the share screen instead.
        waitFor("refreshed card") { card.get().presenter.balance.certificate.isShowOnlineSaleButton == 2 }
        click(card.get(), R.id.sellOnline)
        val sale = next<CertificateSaleInfoShareActivity>().get()
        // The commission string formats 7.5f into the payment text.
        assertTrue(app.getString(R.string.receive_payments_text, 7.5f) in texts(sale))
        click(sale, R.id.share)
        val share = shown<ShareLinkDialog>(sale)
        val link = server.links.values.single()
        assertTrue(link in texts(share.requireView()))
        // The QR code on the screen must decode to the same link the server made.
        assertEquals(link, decode((sale.findViewById<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap))
        val info = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link)).result!!.link.toString()
        // The dynamic link must resolve to the shop's certificate page, and its address must carry
        // the template type's id. The resolved text is the failure message.
        assertTrue(info, info.startsWith("https://www.shop.example/ru/cert_info/") && "\"id\":\"${tea.types[0].id}\"" in info)
    }

    @Test
    fun blankDescriptionIsRefusedWithItsMessage() {
        signIn()
        val tea = template("Tea for two", 500)
        val card = open<TemplateCardActivity>(home("Tea for two").get(), "Tea for two")
        for (text in listOf("", "   ")) {
            val edit = editDescription(card.get(), text)
            // The condition is true at once, so this only lets the check that follows the Done tap
            // run.
            waitFor { true }
            assertEquals(app.getString(R.string.create_certificate_error_description),
                edit.findViewById<TextInputLayout>(R.id.editDescriptionLayout).error)
            assertFalse(edit.isFinishing)
            // Closes the refused edit screen so the next loop starts from the card.
            edit.finish()
        }
        // Neither blank text reached the server, so the description is still the one template()
        // set.
        assertEquals("About Tea for two", tea.description)
    }

    @Test
    fun serverRefusalsShowTheirMessageAndMoveNothing() {
        signIn()
        val type = template("Spa day", 1000).types[0]
        val customer = user()
        post("transfer_ob.php", "user_id_from" to me(), "user_id_to" to customer.pub, "obs_type_id" to type.id, "quantity" to 1)
        val code = post("request_redeem_by_qr.php", "user_id" to customer.id, "obs_type_id" to type.id, "quantity" to 1)["qr_code_secret"].asString
        // The code is committed here, so scanning it later from the card meets a used code.
        post("redeem_by_qr_commit.php", "user_id" to me(), "qr_secret" to code)

        val card = open<TemplateCardActivity>(home("Spa day").get(), "Spa day")
        click(card.get(), R.id.send)
        quantity(card.get(), 1)
        click(shown<SendCertificateActionDialog>(card.get()).requireView(), R.id.scannerContainer)
        // This id belongs to no user on the server, so the transfer is refused with the server's
        // message.
        scan(card.get(), """{"id":"999999","type":"SEND"}""")
        assertEquals("Unknown recipient", message(card.get()))
        click(card.get(), R.id.redeemCertButton)
        click(shown<MessageDialogWithAction>(card.get()).requireView(), R.id.ok)
        scan(card.get(), code)
        // The first refusal's dialog is still there, so the wait is for a second one. message()
        // then reads the last one shown.
        waitFor("second message") { card.get().supportFragmentManager.fragments.filterIsInstance<MessageDialog>().size == 2 }
        assertEquals("The code has already been used", message(card.get()))
        // The refused send and the refused redeem moved nothing: one issued and one redeemed, as
        // seeded.
        assertEquals(1, type.issued)
        assertEquals(1, type.redeemed)
    }

    /** The first start, as StartTest runs it: terms accepted, the user created, Main open. */
    private fun signIn() {
        // The splash is the first screen of a first start, and it opens the terms screen.
        val splash = launch()
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        // Brings the splash back to the foreground, as returning from the terms screen would, so
        // it can go on to Main.
        splash.pause().resume()
        next<MainActivity>()
        // The user counts as created once its id is stored in prefs. me() reads that id.
        waitFor("user created") { prefs.getString("USER_ID", null) != null }
    }

    /** A returning start (Home loads from the server), waiting until [text] shows on Home. */
    private fun home(text: String): ActivityController<MainActivity> {
        // Each call launches a new splash, so the list is loaded again from the server.
        launch()
        return next<MainActivity>().also { main -> waitFor("$text on Home") { row(main.get(), text) != null } }
    }

    private inline fun <reified T : Activity> open(from: Activity, text: String): ActivityController<T> {
        // Fails with a null error when no row shows the text. The started activity's type is taken
        // from the call site.
        row(from, text)!!.performClick()
        return next()
    }

    /** The list row (of any RecyclerView on the screen) that shows [text]. */
    private fun row(activity: Activity, text: String): View? = rows(activity.window.decorView).firstOrNull { text in texts(it) }

    /**
     * A RecyclerView's children are its rows and are not searched further. Other groups are
     * searched through, and leaf views give nothing.
     */
    private fun rows(v: View): List<View> = when (v) {
        is RecyclerView -> (0 until v.childCount).map(v::getChildAt)
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    private fun click(view: View, id: Int) {
        // Every click is followed by a wait on a condition that already holds, before the test
        // goes on.
        view.findViewById<View>(id).performClick()
        waitFor { true }
    }

    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T {
        var dialog: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            // Takes the latest dialog of the type that is added and not being removed. A dismissed
            // one of the same type is never returned.
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving }
            dialog != null
        }
        // The wait has set dialog, so the non-null assertion holds once waitFor returns.
        return dialog!!
    }

    /** Types [n] into the quantity dialog and taps Ready, or taps minus on 1 when [n] is 0. */
    private fun quantity(activity: FragmentActivity, n: Int) {
        val view = shown<QuantityDialog>(activity).requireView()
        // Zero taps minus instead, and the unit result of click is returned so nothing is typed.
        if (n == 0) return click(view, R.id.remove)
        view.findViewById<EditText>(R.id.quantity).setText(n.toString())
        click(view, R.id.ready)
    }

    private fun editDescription(card: Activity, text: String): EditDescriptionActivity {
        click(card, R.id.editDescriptionButton)
        // Editing first asks for confirmation. Its OK starts the edit screen.
        click(shown<MessageDialogCancelWithAction>(card as FragmentActivity).requireView(), R.id.ok)
        val edit = next<EditDescriptionActivity>().get()
        edit.findViewById<EditText>(R.id.editDescription).setText(text)
        // The text is submitted with the toolbar's Done item.
        shadowOf(edit).clickMenuItem(R.id.action_done)
        return edit
    }

    private fun message(activity: FragmentActivity): String =
        texts(shown<MessageDialog>(activity).requireView().findViewById<View>(R.id.text)).single()

    private fun read(scanner: ActivityController<ScannerActivity>, code: String) {
        // Gives the scanner view a decoded result directly, as a camera read would. It is always
        // marked QR, including the digit code.
        scanner.get().findViewById<ZXingScannerView>(R.id.scanner).scan(Result(code, null, null, BarcodeFormat.QR_CODE))
        waitFor { true }
    }

    /** Hands the scanner's answer back to the activity that started it. */
    private fun answer(to: Activity, scanner: ActivityController<ScannerActivity>) {
        // The scanner finishes after a good read, and its result is taken only then.
        waitFor("scanner closed") { scanner.get().isFinishing }
        val s = shadowOf(scanner.get())
        // Hands the scanner's result code and data to the starter as its activity result, since
        // nothing delivers it here.
        shadowOf(to).receiveResult(scanner.get().intent, s.resultCode, s.resultIntent)
        waitFor { true }
    }

    /**
     * Picks up the scanner the last step started, reads the code into it, and passes the answer
     * back.
     */
    private fun scan(to: Activity, code: String) = next<ScannerActivity>().let { read(it, code); answer(to, it) }

    private fun decode(bitmap: Bitmap): String {
        val px = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(px, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels become luminance and are binarized. The reader returns the code's text
        // or throws when it finds none.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, px)))).text
    }

    /**
     * Fails on null, so it can be used only after signIn.
     */
    private fun me() = prefs.getString("USER_ID", null)!!

    /**
     * The public id is the one others send to, as in the transfer posts' recipient.
     */
    private fun pub() = prefs.getString("PUBLIC_USER_ID", null)!!

    /** Another user, made as the app makes one. */
    private fun user(): StubServer.User = server.users[post("create_user.php", "send_date" to "2024-05-01")["id"].asString]!!

    /** A template of [issuer], with one nominal or (several given) a nominal list. */
    private fun template(title: String, vararg nominals: Int, issuer: String = me()): StubServer.Template {
        // Quantity 0, and the logo points at the stub server's own image path.
        val f = mutableListOf<Pair<String, Any>>("issuer_id" to issuer, "issuer_name" to "Tea House", "title" to title,
            "description" to "About $title", "logo_min" to server.url() + "img/logo", "quantity" to 0)
        if (nominals.size == 1) f += "nominal" to nominals[0]
        else f += listOf("nominal_exist" to 1) + (1..5).map { "nominal_value_$it" to nominals.getOrElse(it - 1) { 0 } }
        post("create_ob_template.php", *f.toTypedArray())
        // Takes the last of the server's templates as the one just created.
        return server.templates.values.last()
    }

    private fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        // Every value is sent as its toString, so numbers and ids become form text.
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        OkHttpClient().newCall(Request.Builder().url(server.url() + path).post(body).build()).execute().use {
            val json = JsonParser.parseString(it.body!!.string()).asJsonObject
            // Any non-zero result code fails the test with the path and the whole reply. A test's
            // setup can therefore never pass on a refused post.
            check(json["res_code"].asInt == 0) { "$path: $json" }
            return json
        }
    }
}
