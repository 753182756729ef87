/*
 * Drives the app end to end under Robolectric to check the flows that move certificates between
 * users: the card's send by scanner or by link, the Send tab, Present, agent creation, refused
 * input and the routing of a scanned address. Each test builds its state with holding() or
 * signIn(), which create users, templates and transfers on the test server through form POSTs. The
 * test then taps views and follows started activities with next() and forResult(). Scanners are
 * fed ZXing Results decoded from bitmaps that the app's own CodeGenerator draws. Outcomes are
 * checked on toasts and on the server's balances, requests and agents.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.general.scanner.confirm.ConfirmSendByQrActivity
import ru.taltenia.obs.ui.main.home.HomeFragment
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity
import ru.taltenia.obs.ui.main.home.card.actions.GiftActionsDialog
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity
import ru.taltenia.obs.ui.main.home.card.agent.SendToAgentInfoActivity
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity
import ru.taltenia.obs.ui.main.home.card.send.SendCertificateActionDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.home.confirm.ConfirmSendDialog
import ru.taltenia.obs.ui.main.other.OtherFragment
import ru.taltenia.obs.ui.main.other.present.PresentActivity
import ru.taltenia.obs.ui.main.send.SendFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sending certificates: from the card to a scanned user or by link/QR, from the Send tab, from Present,
 * and to an agent. Other users and their certificates are made through the server's endpoints as their apps would;
 * every code the scanner gets is drawn by the app's own QR builders and read back with ZXing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SendJobsTest : AppTest() {

    /**
     * Type id of the Coffee template that holding() creates; being lateinit, it throws
     * UninitializedPropertyAccessException in a test that reads it without calling holding()
     * first.
     */
    private lateinit var coffee: String
    /**
     * Type id of the Tea template, set by holding() together with coffee.
     */
    private lateinit var tea: String

    /**
     * Runs before every test, so permission checks for the camera and image storage pass without a
     * prompt.
     */
    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun cardSendsToAScannedUser() {
        val main = holding()
        val bob = newUser()
        val card = open<CertificateCardActivity>(home(main.get()), "Coffee")!!
        card.get().findViewById<View>(R.id.send).performClick()
        quantity(card.get().supportFragmentManager, "2")
        // The scanner branch of the send dialog starts ScannerActivity for a result; scan()
        // follows it and hands the result back to the card.
        click(shown<SendCertificateActionDialog>(card.get().supportFragmentManager), R.id.scannerContainer)
        scan(card.get(), address(bob))

        toast(R.string.scanner_success_operation)
        val again = next<MainActivity>()
        // holding() gave 5 Coffee and 1 Tea, so sending 2 leaves 3 with the sender and 2 with bob,
        // and Tea stays at 1.
        assertEquals(listOf(3, 2, 1), listOf(server.balance(me(), coffee), server.balance(bob.id, coffee), server.balance(me(), tea)))
        // Polled as text, because the reloaded Home may not show the new count at once.
        waitFor("Home shows 3") { count(home(again.get()), "Coffee") == "3" }
    }

    @Test
    fun cardSendsByLinkAndAnotherUserReceivesByItsQr() {
        val main = holding()
        val card = open<CertificateCardActivity>(home(main.get()), "Coffee")!!
        card.get().findViewById<View>(R.id.send).performClick()
        quantity(card.get().supportFragmentManager, "2")
        click(shown<SendCertificateActionDialog>(card.get().supportFragmentManager), R.id.linkContainer)
        // Once the confirm screen's result reaches the card, the server must hold exactly one
        // request and the card must show the share dialog.
        forResult<ConfirmSendByQrActivity>(card.get()) { click(it.get(), R.id.next) }

        val share = shown<ShareLinkDialog>(card.get().supportFragmentManager)
        val rq = server.requests.values.single()
        // The 2 are taken when the request is made: the sender's Coffee is already down from 5 to
        // 3 before anyone receives it.
        assertEquals(listOf(2, 3), listOf(rq.quantity, server.balance(me(), coffee)))
        val linkText = share.requireView().findViewById<TextView>(R.id.linkText)
        val link = linkText.text.toString()
        // Resolves the dynamic link to its target; the target's jsondata query parameter must
        // parse as QrData whose id is the request's secret.
        val target = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link)).result!!.link.toString()
        assertTrue(target, target.startsWith("https://www.gift-shop.example/ru/transfer_info/?jsondata=") &&
            Gson().fromJson(Uri.parse(target).getQueryParameter("jsondata"), QrData::class.java).id == rq.secret)
        // A long press must copy the exact link to the clipboard and toast the copied message.
        linkText.performLongClick()
        assertEquals(link, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.link_copied_message), ShadowToast.getTextOfLatestToast())
        // With the QR checkbox ticked, sharing hands the chooser an image whose decoded text must
        // be the link itself.
        share.requireView().findViewById<CheckBox>(R.id.sendAsQRCheckbox).isChecked = true
        click(share, R.id.shareButton)
        assertEquals(link, read(sharedImage()).text)

        // No presenter calls startQrActivity; the card's own method builds the intent.
        val balance = card.get().intent.getSerializableExtra("balance") as Balance
        // Passes the certificate from the card's "balance" extra, quantity 2 and the request
        // secret.
        card.get().startQrActivity(balance.certificate, 2, rq.secret)
        val qr = next<QrActivity>()
        waitFor("QR drawn") { qr.get().findViewById<ImageView>(R.id.qrCode).drawable != null }
        // Saving also goes through the share chooser, so sharedImage() reads the saved code back;
        // its text must equal the Gson JSON of QrData(secret, QR_SEND).
        click(qr.get(), R.id.save)
        val code = read(sharedImage())
        assertEquals(Gson().toJson(QrData(rq.secret, QrData.Type.QR_SEND)), code.text)

        val (bob, sender) = newUser() to me()
        // commit() writes at once, so the MainActivity started next reads bob's ids and acts as
        // bob; sender keeps the first user's id, read before the switch.
        prefs.edit().putString("USER_ID", bob.id).putString("PUBLIC_USER_ID", bob.pub).commit()
        val bobs = start(Intent(app, MainActivity::class.java)).get()
        shadowOf(bobs).clickMenuItem(R.id.action_scan)
        scan(bobs, code)
        toast(R.string.main_receive_by_qr_success)
        // Receiving completes the request: bob gains 2, the sender stays at 3 instead of dropping
        // again, and the request is marked done.
        assertEquals(listOf(2, 3), listOf(server.balance(bob.id, coffee), server.balance(sender, coffee)))
        assertTrue(rq.done)
    }

    @Test
    fun sendTabSendsTheChosenCertificateToAScannedAddress() {
        val main = holding()
        val bob = newUser()
        val send = tab<SendFragment>(main.get(), R.id.action_send)
        // follow = false because this tap leads to the quantity dialog inside SendFragment, not to
        // a new activity.
        open<Activity>(send.requireView().findViewById(R.id.recyclerView), "Coffee", follow = false)
        quantity(send.childFragmentManager, "4")
        // The scanner was started for a result from MainActivity, so main is the caller that gets
        // it back.
        scan(main.get(), address(bob))

        toast(R.string.send_certificate_success_operation)
        next<MainActivity>()
        // 5 Coffee minus the 4 sent leaves 1, bob holds 4, and Tea stays at 1.
        assertEquals(listOf(1, 4, 1), listOf(server.balance(me(), coffee), server.balance(bob.id, coffee), server.balance(me(), tea)))
    }

    @Test
    fun presentSendsTheChosenCertificateToAScannedAddress() {
        val main = holding()
        val bob = newUser()
        click(tab<OtherFragment>(main.get(), R.id.action_other), R.id.presentContainer)
        val present = next<PresentActivity>()
        open<Activity>(present.get().findViewById(R.id.recyclerView), "Tea", follow = false)
        quantity(present.get().supportFragmentManager, "1")
        scan(present.get(), address(bob))

        toast(R.string.quantity_certificate_transfer_success_operation)
        next<MainActivity>()
        // The single Tea goes to bob, leaving 0, while Coffee stays at 5.
        assertEquals(listOf(0, 1, 5), listOf(server.balance(me(), tea), server.balance(bob.id, tea), server.balance(me(), coffee)))
    }

    @Test
    fun agentGetsRightsAndCertificatesByScanningItsAddress() {
        // signIn() instead of holding(): the agent flow works on templates the user issues, not on
        // certificates it holds.
        val main = signIn()
        val spa = template(me(), "Spa", 1000)
        // A second owned template, so the check that the agent's template is Spa shows the chosen
        // title was used.
        template(me(), "Gym", 700)
        val bob = newUser()
        val agent = agentScreen(main, "Spa")
        agent.get().findViewById<EditText>(R.id.editAgentName).setText("Anna")
        assertTrue(agent.get().findViewById<CompoundButton>(R.id.switchRights).isChecked) // as the presenter starts
        agent.get().findViewById<CompoundButton>(R.id.switchSendCertificates).isChecked = true
        agent.get().findViewById<EditText>(R.id.quantity).setText("3")
        click(agent.get(), R.id.confirm)
        scan(agent.get(), address(bob))

        toast(R.string.agent_success)
        next<MainActivity>()
        val a = server.agents.single()
        // The agent record must tie the typed name, the scanned user and the first type of the Spa
        // template; both switches on give redeem and distribute rights.
        assertEquals(listOf("Anna", bob.id, spa), listOf(a.name, a.user.id, a.template.types[0].id))
        assertTrue(a.redeem && a.distribute)
        assertEquals(3, server.balance(bob.id, spa))
    }

    @Test
    fun quantityBelowOneOrAboveTheBalanceIsRefused() {
        val card = open<CertificateCardActivity>(home(holding().get()), "Coffee")!!
        card.get().findViewById<View>(R.id.send).performClick()
        val dialog = shown<QuantityDialog>(card.get().supportFragmentManager)
        val field = dialog.requireView().findViewById<EditText>(R.id.quantity)
        // Pressing remove from the dialog's starting value is refused as going below one.
        click(dialog, R.id.remove)
        assertEquals(app.getString(R.string.quantity_error_transfer_less_one), ShadowToast.getTextOfLatestToast())
        // Typing 9, above the balance, toasts and puts the field back to 5, the maximum.
        field.setText("9")
        assertEquals(app.getString(R.string.quantity_error_transfer_more_max), ShadowToast.getTextOfLatestToast())
        assertEquals("5", field.text.toString())
        // Cleared so the next assertion proves that add raised a fresh error at the maximum.
        ShadowToast.reset()
        click(dialog, R.id.add)
        assertEquals(app.getString(R.string.quantity_error_transfer_more_max), ShadowToast.getTextOfLatestToast())
        field.setText("0")
        // Ready with 0 is refused: the dialog stays, no send action dialog appears and the balance
        // stays at 5.
        click(dialog, R.id.ready)
        assertEquals(app.getString(R.string.base_quantity_invalid_quantity), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertTrue(card.get().supportFragmentManager.fragments.none { it is SendCertificateActionDialog })
        assertEquals(5, server.balance(me(), coffee))
    }

    @Test
    fun agentWithABlankNameOrNoCertificatesIsRefused() {
        val main = signIn()
        template(me(), "Spa", 1000)
        val agent = agentScreen(main, "Spa").get()
        // Confirm with an empty name puts the error on the name layout instead of going on.
        click(agent, R.id.confirm)
        assertEquals(app.getString(R.string.agent_name_empty), agent.findViewById<TextInputLayout>(R.id.editAgentNameLayout).error)
        agent.findViewById<EditText>(R.id.editAgentName).setText("Anna")
        agent.findViewById<CompoundButton>(R.id.switchSendCertificates).isChecked = true
        // With sending switched on, remove below one toasts the one-certificate error.
        click(agent, R.id.remove)
        assertEquals(app.getString(R.string.agent_error_transfer_one_certificate), ShadowToast.getTextOfLatestToast())
        agent.findViewById<EditText>(R.id.quantity).setText("0")
        click(agent, R.id.confirm)
        assertEquals(app.getString(R.string.agent_invalid_quantity), ShadowToast.getTextOfLatestToast())
        waitFor { true }
        // Drains every activity started so far, ending at the first null; none may be the scanner,
        // and no agent may reach the server.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ScannerActivity::class.java.name })
        assertTrue(server.agents.isEmpty())
    }

    @Test
    fun aScannedAddressIsFilledIntoTheSendTab() {
        val main = holding()
        val bob = newUser()
        // The toolbar scan of bob's address, once confirmed, leaves the Send tab shown with bob as
        // the recipient.
        confirmAddress(main.get(), bob)
        val send = shown<SendFragment>(main.get().supportFragmentManager)
        open<Activity>(send.requireView().findViewById(R.id.recyclerView), "Tea", follow = false)
        // Picking Tea sends at once, with no quantity dialog or scan; polled until bob holds 1,
        // while Coffee stays at 5.
        waitFor("sent without asking") { server.balance(bob.id, tea) == 1 }
        assertEquals(5, server.balance(me(), coffee))
    }

    @Test
    fun withoutTheSendTabAScannedAddressOpensPresent() {
        // Drops the config entries whose element_id is 9 before holding() signs in, so the app
        // starts with the reduced config; the confirmed address then opens PresentActivity.
        server.config.removeIf { it["element_id"] == 9 }
        val main = holding()
        val bob = newUser()
        confirmAddress(main.get(), bob)
        val present = next<PresentActivity>()
        open<Activity>(present.get().findViewById(R.id.recyclerView), "Coffee", follow = false)
        quantity(present.get().supportFragmentManager, "2")
        // Only the quantity dialog is needed here; sending 2 leaves the sender with 3 of 5.
        waitFor("sent without the scanner") { server.balance(bob.id, coffee) == 2 }
        assertEquals(3, server.balance(me(), coffee))
    }

    @Test
    fun unreadableCodeOrOwnAddressSendsNothing() {
        val card = open<CertificateCardActivity>(home(holding().get()), "Coffee")!!
        card.get().findViewById<View>(R.id.send).performClick()
        quantity(card.get().supportFragmentManager, "2")
        click(shown<SendCertificateActionDialog>(card.get().supportFragmentManager), R.id.scannerContainer)
        val scanner = next<ScannerActivity>().get()
        // A QR holding plain text that is not QrData is refused with a toast, and the scanner
        // stays open.
        scanner.findViewById<ZXingScannerView>(R.id.scanner).scan(read(CodeGenerator.generateQrCode("hello")!!))
        assertEquals(app.getString(R.string.scanner_error), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
        // The user's own address gives a result, passed back to the card by hand; the card must
        // show a MessageDialog refusing the send and leave Coffee at 5.
        scanner.findViewById<ZXingScannerView>(R.id.scanner).scan(address(User(me(), prefs.getString("PUBLIC_USER_ID", null)!!)))
        shadowOf(card.get()).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        val error = shown<MessageDialog>(card.get().supportFragmentManager)
        assertTrue(texts(error.requireView()).toString(), texts(error.requireView()).contains("You cannot send to yourself"))
        assertEquals(5, server.balance(me(), coffee))
    }

    // --- helpers ---

    private class User(val id: String, val pub: String)

    /**
     * The signed-in user's id from prefs; the !! throws NullPointerException before sign-in has
     * stored it.
     */
    private fun me() = prefs.getString("USER_ID", null)!!

    /**
     * Launches the splash, accepts the terms, then pauses and resumes the splash so it moves on to
     * Main; returns once some server user holds a token.
     */
    private fun signIn(): ActivityController<MainActivity> {
        val splash = launch()
        click(next<TermsOfUseActivity>().get(), R.id.next)
        splash.pause().resume()
        return next<MainActivity>().also { waitFor("user") { server.users.values.any { it.token != null } } }
    }

    /** Signs in, then an issuer gives the user 5 Coffee and 1 Tea; Main is resumed so that Home reloads. */
    private fun holding(): ActivityController<MainActivity> {
        val main = signIn()
        val issuer = newUser()
        // A separate issuer makes the templates, so the signed-in user holds certificates it did
        // not issue.
        coffee = template(issuer.id, "Coffee", 500)
        tea = template(issuer.id, "Tea", 300)
        val pub = prefs.getString("PUBLIC_USER_ID", null)!!
        for ((type, q) in listOf(coffee to 5, tea to 1))
            // Transfers go to the public id, the same id an address QR carries, not to USER_ID.
            post("transfer_ob.php", "user_id_from" to issuer.id, "user_id_to" to pub, "obs_type_id" to type, "quantity" to q, "trans_type" to "SEND")
        main.pause().resume()
        return main
    }

    /**
     * Home's list of rows, taken once HomeFragment has a view.
     */
    private fun home(main: MainActivity) = shown<HomeFragment>(main.supportFragmentManager).requireView()
        .findViewById<RecyclerView>(R.id.recyclerView)

    /** Main's toolbar scanner reads [u]'s address; the send is confirmed. */
    private fun confirmAddress(main: MainActivity, u: User) {
        shadowOf(main).clickMenuItem(R.id.action_scan)
        scan(main, address(u))
        click(shown<ConfirmSendDialog>(main.supportFragmentManager), R.id.confirm)
    }

    /** Taps a bottom tab and returns its fragment once shown. */
    private inline fun <reified T : Fragment> tab(main: MainActivity, id: Int): T {
        // The bottom tab must exist before it can be clicked.
        waitFor("tab") { main.findViewById<View>(id) != null }
        main.findViewById<View>(id).performClick()
        waitFor("${T::class.java.simpleName}") { main.supportFragmentManager.fragments.any { it is T && it.view != null } }
        // single() fails if the tab's fragment was added twice.
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Home › the owned template › More › To agent › Next, up to the agent screen. */
    private fun agentScreen(main: ActivityController<MainActivity>, title: String): ActivityController<AgentActivity> {
        // Pause and resume reload Home so that templates created after sign-in are listed.
        main.pause().resume()
        val card = open<TemplateCardActivity>(home(main.get()), title)!!
        shadowOf(card.get()).clickMenuItem(R.id.action_more_action)
        click(shown<GiftActionsDialog>(card.get().supportFragmentManager), R.id.agentContainer)
        forResult<SendToAgentInfoActivity>(card.get()) { click(it.get(), R.id.next) }
        // The type argument of next() is inferred from the return type as AgentActivity.
        return next()
    }

    /** The address QR that [u]'s own scanner screen shows (ScannerPresenter), as a camera reads it. */
    private fun address(u: User) = read(CodeGenerator.generateQrCode(Gson().toJson(QrData(u.pub, QrData.Type.SEND)))!!)

    private fun read(bitmap: Bitmap): Result {
        // getPixels fills ARGB ints row by row with stride equal to the width, the layout
        // RGBLuminanceSource reads; decode throws NotFoundException when no code is found.
        val px = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, px))))
    }

    /** The image that the app handed to the share chooser. */
    private fun sharedImage(): Bitmap {
        var chooser: Intent? = null
        // Polls started activities until a chooser intent appears and keeps it; other intents
        // taken along the way are dropped.
        waitFor("share") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reads the file named by the stream URI's last path segment from the "Giftyon" folder in
        // the app's cache directory.
        val jpeg = File(app.cacheDir, "Giftyon/" + uri.lastPathSegment).readBytes()
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
    }

    /** Follows the scanner that [caller] opened, shows it [code] as the camera would and hands its result back. */
    private fun scan(caller: Activity, code: Result) {
        // scan(code) on the scanner view hands it the decoded Result as a camera frame would.
        forResult<ScannerActivity>(caller) { it.get().findViewById<ZXingScannerView>(R.id.scanner).scan(code) }
        // The condition is already true, so waitFor returns at its first check.
        waitFor { true }
    }

    /**
     * Polls until the latest toast shows this string; earlier toasts do not count.
     */
    private fun toast(id: Int) = waitFor(app.getString(id)) { ShadowToast.getTextOfLatestToast() == app.getString(id) }

    /**
     * Types n and presses ready on the last QuantityDialog shown in fm.
     */
    private fun quantity(fm: FragmentManager, n: String) {
        val dialog = shown<QuantityDialog>(fm)
        dialog.requireView().findViewById<EditText>(R.id.quantity).setText(n)
        click(dialog, R.id.ready)
    }

    /**
     * Each click is followed by a waitFor whose condition is already true.
     */
    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick().also { waitFor { true } }

    private fun click(fragment: Fragment, id: Int) =
        fragment.requireView().findViewById<View>(id).performClick().also { waitFor { true } }

    private fun count(list: RecyclerView, title: String) = row(list, title)?.findViewById<TextView>(R.id.count)?.text?.toString()

    private fun row(list: RecyclerView, text: String): View? {
        // A fixed 1080×1920 measure and layout makes RecyclerView create its children; only rows
        // laid out in that area are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Returns the first child whose texts() contain the given text, or null.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    /** Taps the row of [list] that shows [text] and follows the activity that it starts. */
    private inline fun <reified T : Activity> open(list: RecyclerView, text: String, follow: Boolean = true): ActivityController<T>? {
        var found: View? = null
        // Keeps the row from the same lookup that ends the wait, so it is not searched twice.
        waitFor("row $text") { row(list, text).also { found = it } != null }
        found!!.performClick()
        waitFor { true }
        // With follow false it returns null, for taps that lead to a dialog.
        return if (follow) next<T>() else null
    }

    /** Follows the activity started for a result, runs [act] in it and hands its result back to [caller]. */
    private inline fun <reified T : Activity> forResult(caller: Activity, act: (ActivityController<T>) -> Unit) {
        val started = next<T>()
        act(started)
        // Passes the started intent, its result code and result intent to caller's
        // onActivityResult, as the system does after the started activity finishes.
        shadowOf(caller).receiveResult(started.intent, shadowOf(started.get()).resultCode, shadowOf(started.get()).resultIntent)
    }

    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T {
        var found: T? = null
        // Takes the last added instance of T that already has a view, so a dialog shown again wins
        // over an older one.
        waitFor("${T::class.java.simpleName} shown") { fm.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }.also { found = it } != null }
        return found!!
    }

    /** Calls the server as another device would; returns the answer after checking res_code. */
    private fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Keys are sent as they are; values go through toString and are URL-encoded as UTF-8.
        c.outputStream.use { o -> o.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("$v", "UTF-8") }.toByteArray()) }
        // Reading inputStream throws IOException on an HTTP error status, before res_code is ever
        // checked.
        val answer = JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        // check throws IllegalStateException carrying the path and the whole answer when res_code
        // is not 0.
        check(answer["res_code"].asInt == 0) { "$path: $answer" }
        return answer
    }

    /**
     * Registers a user with an empty send_date; id is the user's id, and public_user_id is the one
     * put into address QRs.
     */
    private fun newUser() = post("create_user.php", "send_date" to "").let { User(it["id"].asString, it["public_user_id"].asString) }

    /** A one-nominal template of [issuer], as the create screen sends it; returns its obs_type_id. */
    private fun template(issuer: String, title: String, nominal: Int) = post("create_ob_template.php",
        "issuer_id" to issuer, "issuer_name" to title, "title" to title, "description" to "For tests",
        "logo_min" to server.url() + "img/none", "quantity" to 100, "nominal" to nominal, "currency" to "RUB"
    ).getAsJsonObject("trans")["obs_type_id"].asString
}
