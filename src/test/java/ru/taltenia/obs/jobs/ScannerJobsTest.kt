/*
 * These tests drive the app's scanner end to end under Robolectric against the test `server`,
 * switching the signed-in identity by rewriting the USER_ID and PUBLIC_USER_ID preferences. Codes
 * are made by opening another user's screen and decoding its image with ZXing, then handed to the
 * scanner view as a Result. Results of finishing screens are passed back to their callers by hand
 * through receiveResult. Users, templates and transfers are set up by posting to the server's PHP
 * endpoints, and assertions read the server object's balances, redeemed counts, requests and
 * agents. signIn must run first in each test, because me() reads preferences that only the first
 * start writes.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.modules.NetworkModule
import ru.taltenia.obs.services.PushService
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.general.scanner.confirm.ConfirmSendByQrActivity
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemInfoActivity
import ru.taltenia.obs.ui.main.home.card.send.SendCertificateActionDialog
import ru.taltenia.obs.ui.main.home.card.share.ShareLinkDialog
import ru.taltenia.obs.ui.main.home.confirm.ConfirmSendDialog
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity
import ru.taltenia.obs.ui.main.other.present.PresentActivity
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity
import ru.taltenia.obs.ui.main.send.SendFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * What the scanner does with each kind of code, and using a certificate at a merchant. Each code is made
 * by another user's app on the same server ([asUser] runs the app as that user) and read off its screen with ZXing;
 * the camera is the scanner view's stand-in, which [camera] hands the text read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerJobsTest : AppTest() {

    /**
     * Pairs the private id, sent as user_id on every call, with the public id, which is the
     * transfer destination (user_id_to) and the id carried in SEND codes; asUser writes both to
     * the preferences.
     */
    private class User(val id: String, val pub: String)

    /**
     * Built by the app's own NetworkModule, so QrData, Invoice, Balance and Certificate map to
     * JSON the way the app maps them.
     */
    private val gson = NetworkModule().provideGson()

    @Test
    fun galleryPictureOfAnAddressIsReadLikeACameraScan() {
        signIn()
        val cafe = template(me(), "Cafe")
        val anna = newUser()
        val address = asUser(anna) {
            addressScreen().findViewById<View>(R.id.share).performClick()
            // The shared picture, as the gallery hands it back: by its file (decoding from a content URI's descriptor
            // needs java.io opened to Glide on this JVM).
            val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            Uri.fromFile(File(app.cacheDir, shared.path!!.removePrefix("/cache/")))
        }
        /**
         * The agent screen gets the agent's address by starting the scanner; `asked` is kept so
         * the scanner's result can be returned to that screen.
         */
        val agent = start(Intent(app, AgentActivity::class.java).putExtra(AgentActivity.BALANCE, balance(me(), cafe))).get()
        agent.findViewById<EditText>(R.id.editAgentName).setText("Anna")
        agent.findViewById<View>(R.id.confirm).performClick()
        val asked = started()
        val scanner = start(asked).get() as ScannerActivity

        /**
         * A plain white 300×300 PNG holds no code, so the gallery screen toasts the failure and
         * stays open; it is finished by hand before the real picture is tried.
         */
        val blank = pick(scanner, png(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        assertEquals("Не удалось распознать QR код", ShadowToast.getTextOfLatestToast())
        assertFalse(blank.get().isFinishing)
        blank.get().finish()
        val picture = pick(scanner, address)
        assertTrue(picture.get().isFinishing)
        /**
         * The result travels back in two hops, gallery to scanner and then scanner to the agent
         * screen that asked; only after both does the agent request reach the server.
         */
        shadowOf(scanner).receiveResult(picture.intent, shadowOf(picture.get()).resultCode, shadowOf(picture.get()).resultIntent)
        assertTrue(scanner.isFinishing)
        shadowOf(agent).receiveResult(asked, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        waitFor("agent") { server.agents.any { it.user?.id == anna.id } }
        /**
         * single() also checks that exactly one agent was created.
         */
        assertEquals("Anna", server.agents.single().name)
        next<MainActivity>()
    }

    @Test
    fun qrSendCodeGivesTheCertificateAndAnIssuersCodeIsRedeemedOnConfirm() {
        val main = signIn()
        val shop = newUser()
        val books = template(shop, "Books")
        val cafe = template(me(), "Cafe")
        val bob = newUser()
        give(shop, bob, books, 2)
        give(me(), bob, cafe, 1)
        val gift = asUser(bob) { sendByLink(books, 2) }
        val coupon = asUser(bob) { sendByLink(cafe, 1) }

        scan(main.get(), gift)
        waitFor("received") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.main_receive_by_qr_success) }
        // Both Books move in one scan: the balance equals the count of 2 put into the link.
        assertEquals(2, server.balance(me().id, books))

        scan(main.get(), coupon)
        val confirm = next<ConfirmRedeemActivity>()
        assertTrue(texts(confirm.get()).containsAll(listOf("Cafe", app.getString(R.string.confirm_redeem_from_issuer_description))))
        confirm.get().findViewById<View>(R.id.confirm).performClick()
        waitFor("redeemed") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.confirm_redeem_success) }
        assertEquals(1, server.types[cafe]!!.redeemed)
        assertEquals("RDP_RECEIVE", server.users[me().id]!!.transactions[0]["trans_type"])
        next<MainActivity>()
    }

    @Test
    fun merchantRedeemsAHoldersCodeOnConfirmAndLeavesItOnCancel() {
        val main = signIn()
        val cafe = template(me(), "Cafe", barcode = true)
        val bob = newUser()
        give(me(), bob, cafe, 3)
        // For a barcode template the holder's code screen draws a barcode image, and ZXing reads a
        // 13-character text from it.
        val barcode = asUser(bob) { qrOf(useByCode(cardOf(bob, cafe), 2).findViewById(R.id.barcodeImage)) }
        assertEquals(13, barcode.length)

        scan(main.get(), barcode)
        val confirm = next<ConfirmRedeemActivity>()
        // The confirm screen shows the count and the total: 2 × nominal 500 = "1 000", with a
        // space as the group separator.
        assertTrue(texts(confirm.get()).containsAll(listOf("Cafe", "2", "1 000")))
        confirm.get().findViewById<View>(R.id.confirm).performClick()
        waitFor("redeemed") { server.types[cafe]!!.redeemed == 2 }
        // Of the 3 given to bob, 2 were redeemed, leaving 1.
        assertEquals(1, server.balance(bob.id, cafe))
        val again = next<MainActivity>()

        // The second code comes in through the share link rather than the picture.
        val link = asUser(bob) { shareLink(useByCode(cardOf(bob, cafe), 1)) }
        scan(again.get(), link)
        val cancel = next<ConfirmRedeemActivity>()
        assertTrue(texts(cancel.get()).contains("Cafe"))
        cancel.get().findViewById<View>(R.id.cancel).performClick()
        assertTrue(cancel.get().isFinishing)
        assertEquals(2, server.types[cafe]!!.redeemed)
        // Cancel leaves the second request unanswered: the redeemed count stays at 2 and the
        // newest request is not marked done.
        assertFalse(server.requests.values.last().done)
    }

    @Test
    fun otherKindsOfCodeOpenTheirScreensAndAnyOtherTextIsRefused() {
        val main = signIn()
        val shop = newUser()
        val books = template(shop, "Books")
        val bob = newUser()

        val info = asUser(bob) {
            val card = start(Intent(app, PurchaseCardActivity::class.java).putExtra("certificate", certificate(bob, books)))
            // The share menu item on the purchase card is used only after the media permissions
            // are granted.
            permitMedia()
            shadowOf(card.get()).clickMenuItem(R.id.action_share)
            linkOf(shown<ShareLinkDialog>(card.get() as AppCompatActivity))
        }
        scan(main.get(), info)
        val offer = next<PurchaseCardActivity>()
        waitFor("offer") { texts(offer.get()).contains("Books") }

        // Scanning bob's address asks for confirmation; confirming switches Main to the Send tab
        // with bob's public id as its argument.
        scan(main.get(), asUser(bob) { qrOf(addressScreen().findViewById(R.id.qrCodeImage)) })
        shown<ConfirmSendDialog>(main.get()).requireView().findViewById<View>(R.id.confirm).performClick()
        waitFor("Send tab") { main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId == R.id.action_send }
        val send = main.get().supportFragmentManager.fragments.filterIsInstance<SendFragment>().single()
        assertEquals(bob.pub, send.requireArguments().getString(SendFragment.USER_ID))

        // A site code taken from the server, wrapped as a SITE QrData, logs that site in as the
        // current user.
        val site = server.siteCode()
        scan(main.get(), gson.toJson(QrData(site, QrData.Type.SITE)))
        waitFor("site login") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.scanner_auth_site_success) }
        assertEquals(me().id, server.siteLogins[site])

        // The shop creates an employee invitation named Anna and shares it; scanning it makes the
        // current user the shop's single agent.
        val invitation = asUser(shop) {
            val employees = start(Intent(app, EmployeeActivity::class.java)).get() as AppCompatActivity
            employees.findViewById<View>(R.id.createButton).performClick()
            ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.messageEdit)!!.setText("Anna") }
                .findViewById<View>(R.id.okButton)!!.performClick()
            linkOf(shown<ShareLinkDialog>(employees))
        }
        scan(main.get(), invitation)
        waitFor("rights") { server.agents.single().user?.id == me().id }
        waitFor("message") { message(main.get(), app.getString(R.string.right_by_qr_message)) }

        // The invoice is created directly on the server, shown on the shop's invoice card, and
        // read off its QR; scanning it opens payment for that invoice id.
        val invoice = post("create_invoice.php", "user_id" to shop.id, "obs_type_id" to books, "count" to 1,
            "description" to "One book").getAsJsonObject("invoice")
        val bill = asUser(shop) {
            qrOf(start(Intent(app, InvoiceCardActivity::class.java)
                .putExtra(InvoiceCardActivity.INVOICE, gson.fromJson(invoice, Invoice::class.java))).get().findViewById(R.id.qrCode))
        }
        scan(main.get(), bill)
        assertEquals(invoice["invoice_id"].asString, next<InvoicePaymentActivity>().intent.getStringExtra(InvoicePaymentActivity.INVOICE_ID))

        // A dynamic link whose target has no jsondata is answered with the scanner error toast.
        scan(main.get(), "https://links.shop.example/?link=https://www.shop.example/ru/")
        waitFor("link without data") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.scanner_error) }

        // Free text is refused and the scanner stays open, unlike an accepted code, which finishes
        // it.
        val scanner = scan(main.get(), "Happy birthday!")
        assertEquals(app.getString(R.string.scanner_error), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun certificateIsUsedAtAMerchantByScanningHisAddressOrShowingAndSharingItsCode() {
        val main = signIn()
        val shop = newUser()
        val books = template(shop, "Books")
        val cafe = newUser()
        val coffee = template(cafe, "Coffee", barcode = true)
        give(shop, me(), books, 2)
        give(cafe, me(), coffee, 2)
        // Main is paused and resumed after the server balances changed, before its list is read.
        main.pause().resume()

        // Books is not a barcode template, so Use offers the action dialog; its scanner option
        // reads the shop's address and redeems 1.
        val card = open<CertificateCardActivity>(main.get().findViewById(R.id.recyclerView), "Books")
        quantity(card.get(), 1, R.id.use)
        shown<SendCertificateActionDialog>(card.get()).requireView().findViewById<View>(R.id.scannerContainer).performClick()
        camera(card.get(), asUser(shop) { qrOf(addressScreen().findViewById(R.id.qrCodeImage)) })
        waitFor("used") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.scanner_success_operation) }
        // 2 held minus 1 used leaves 1, and the type's redeemed count becomes 1.
        assertEquals(1 to 1, server.balance(me().id, books) to server.types[books]!!.redeemed)
        val back = next<MainActivity>()

        // Coffee is redeemed by code, so Use opens the code screen; the single transfer request
        // holds the secret, which is shown as text and also encoded in the barcode.
        val code = useByCode(open<CertificateCardActivity>(back.get().findViewById(R.id.recyclerView), "Coffee").get(), 2)
        val secret = server.requests.values.single().secret
        assertTrue(texts(code).containsAll(listOf(secret, "Coffee", "2")))
        // The pattern accepts a remaining time such as "Valid for 01:59" or "Valid for 02:00".
        assertTrue(texts(code).any { it.matches(Regex("Valid for 0[12]:\\d\\d")) })
        assertEquals(secret, qrOf(code.findViewById(R.id.barcodeImage)))
        val link = shareLink(code)
        shown<ShareLinkDialog>(code).requireView().findViewById<View>(R.id.shareButton).performClick()
        assertTrue(started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
        // The share link resolves through FirebaseDynamicLinks to a deep link whose jsondata
        // parameter is a REDEEM QrData carrying the same secret.
        assertEquals(QrData.Type.REDEEM to secret, gson.fromJson(deepLink(link).substringAfter("jsondata="), QrData::class.java).let { it.type to it.id })
        // The cafe commits the redemption as the merchant's app would. The REDEEMED push then
        // returns to Main, and the Coffee balance goes from 2 to 0.
        post("redeem_by_qr_commit.php", "user_id" to cafe.id, "qr_secret" to secret)
        push("REDEEMED")
        next<MainActivity>()
        assertEquals(0, server.balance(me().id, coffee))
    }

    @Test
    fun partnerCertificateWarnsFirstThenShowsItsPinAndEndDate() {
        val main = signIn()
        val shop = newUser()
        val spa = template(shop, "Spa", barcode = true)
        // partner = 1 together with a redeemWarning makes Use pass through the info screen before
        // the code is shown.
        server.types[spa]!!.template.apply { partner = 1; redeemWarning = "Show the code at the desk" }
        give(shop, me(), spa, 1)
        main.pause().resume()

        val card = open<CertificateCardActivity>(main.get().findViewById(R.id.recyclerView), "Spa")
        quantity(card.get(), 1, R.id.use)
        val info = next<CertificateRedeemInfoActivity>()
        assertTrue(texts(info.get()).contains("Show the code at the desk"))
        info.get().findViewById<View>(R.id.next).performClick()
        // The info screen's result is handed back to the card, which only then opens the code
        // screen.
        shadowOf(card.get()).receiveResult(info.intent, shadowOf(info.get()).resultCode, shadowOf(info.get()).resultIntent)
        val code = next<CertificateRedeemActivity>().get()
        val request = server.requests.values.single()
        // Characters 8–9, 5–6 and 0–3 of the expire string are joined with dots, so a value
        // starting YYYY-MM-DD is expected on screen as DD.MM.YYYY.
        assertTrue(texts(code).containsAll(listOf(request.secret, "PIN: ${request.pin}", "Valid for " +
            request.expire.substring(8, 10) + "." + request.expire.substring(5, 7) + "." + request.expire.substring(0, 4))))
        push("REDEEMED")
        next<MainActivity>()
    }

    @Test
    fun codesThatCannotBeUsedBringTheServersMessage() {
        val main = signIn()
        val shop = newUser()
        val books = template(shop, "Books")
        give(shop, me(), books, 2)
        // The current user scans a send code they made themselves.
        val own = sendByLink(books, 1)
        scan(main.get(), own)
        waitFor("own code refused") { message(main.get(), "This is your own code") }

        val bob = newUser()
        val gift = asUser(bob) { give(shop, bob, books, 1); sendByLink(books, 1) }
        // A third, fresh user fetches bob's request by its secret first, so the current user's
        // scan is answered with the used-code message.
        post("get_transfer_request_by_qr.php", "user_id" to newUser().id, "qr_secret" to server.requests.values.last().secret)
        scan(main.get(), gift)
        waitFor("used code refused") { message(main.get(), "The code has already been used") }

        // Redeeming is for the issuer and its agents: a holder who scans another holder's code is refused.
        val cafe = template(shop, "Cafe", barcode = true)
        give(shop, bob, cafe, 1)
        scan(main.get(), asUser(bob) { qrOf(useByCode(cardOf(bob, cafe), 1).findViewById(R.id.barcodeImage)) })
        waitFor("not a merchant") { message(main.get(), "You may not redeem this certificate") }
        // The balance of 1 and the redeemed count of 0 show that the refused scans changed nothing
        // after the user's own send link.
        assertEquals(1, server.balance(me().id, books))
        assertEquals(0, server.types[cafe]!!.redeemed)
    }

    @Test
    fun barcodesShopLinksAndAddressesWithoutTheSendTabTakeTheirBranches() {
        // With the config entry whose element_id is 9 removed before sign-in, a SEND code leads to
        // PresentActivity instead of the Send tab.
        server.config.removeIf { it["element_id"] == 9 }
        val main = signIn()
        // Thirteen capital letters are looked up as a barcode, and the server's "Unknown code"
        // message is shown.
        scan(main.get(), "ABCDEFGHIJKLM")
        waitFor("barcode looked up") { message(main.get(), "Unknown code") }

        // An ordinary shop URL is handed on as an ACTION_VIEW intent with that same URL.
        scan(main.get(), "https://app.shop.example/ru/offer/7")
        val browser = started()
        assertEquals(Intent.ACTION_VIEW to "https://app.shop.example/ru/offer/7", browser.action to browser.dataString)

        val bob = newUser()
        scan(main.get(), gson.toJson(QrData(bob.pub, QrData.Type.SEND)))
        shown<ConfirmSendDialog>(main.get()).requireView().findViewById<View>(R.id.confirm).performClick()
        assertEquals(bob.pub, next<PresentActivity>().intent.getStringExtra(PresentActivity.USER_ID))
    }

    @Test
    fun pushesLeaveTheOpenScannerForTheirScreens() {
        val main = signIn()
        // Each triple holds the push type, its status and the expected screen_id extra; -1 marks a
        // push after which no activity may start.
        for ((push, status, screen) in listOf(Triple("REDEEMING", "0", 2), Triple("RECEIVING_OBS", "0", null),
                Triple("RECEIVING_RIGHTS", "1", null), Triple("REDEEMED", "0", -1))) {
            shadowOf(main.get()).clickMenuItem(R.id.action_scan)
            val scanner = start(started())
            push(push, status)
            // Lets pending work run once before the started intent is read.
            waitFor { true }
            val opened = shadowOf(app).nextStartedActivity
            // The push name is the assertion message, so a failure names the case.
            assertEquals(push, screen == -1, opened == null)
            if (opened != null) assertEquals(push, screen, opened.extras?.get("screen_id"))
            // The scanner is paused before the next round opens another one.
            scanner.pause()
        }
    }

    /** The first start as StartTest runs it: terms accepted, user created, Main open; the camera allowed. */
    private fun signIn(): ActivityController<MainActivity> {
        // The permissions are granted before launch so that no permission prompt interrupts the
        // flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val splash = launch()
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        // After the terms close, the splash is paused and resumed so it moves on to Main.
        splash.pause().resume()
        // Sign-in counts as complete once the server holds a user with a token.
        return next<MainActivity>().also { waitFor("user") { server.users.values.any { it.token != null } } }
    }

    /**
     * Throws through !! if either preference is missing, which is the case before signIn.
     */
    private fun me() = User(prefs.getString("USER_ID", null)!!, prefs.getString("PUBLIC_USER_ID", null)!!)

    /** Runs [block] with the app signed in as [user], as that user's own phone would, then returns to this user. */
    private fun <T> asUser(user: User, block: () -> T): T {
        // Captures the current identity before switching, so the finally block can restore it even
        // if block throws.
        val me = me()
        // commit writes synchronously, so the next read of the preferences already sees the new
        // user.
        fun use(u: User) = prefs.edit().putString("USER_ID", u.id).putString("PUBLIC_USER_ID", u.pub).commit()
        use(user)
        return try { block() } finally { use(me) }
    }

    /** The scanner as Main's toolbar Scan opens it, pointed at [code]. */
    private fun scan(main: Activity, code: String): ScannerActivity {
        shadowOf(main).clickMenuItem(R.id.action_scan)
        return camera(main, code)
    }

    /** Points the camera of the scanner that [caller] opened at [code]; a result goes back to [caller]. */
    private fun camera(caller: Activity, code: String): ScannerActivity {
        val asked = started()
        val scanner = start(asked).get() as ScannerActivity
        // Every code, including barcode text, is delivered with the QR_CODE format.
        scanner.findViewById<ZXingScannerView>(R.id.scanner).scan(Result(code, null, null, BarcodeFormat.QR_CODE))
        waitFor { true }
        // Only a scanner that is finishing has a result to forward to the caller.
        if (scanner.isFinishing) shadowOf(caller).receiveResult(asked, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        return scanner
    }

    /** The scanner's gallery button, with [picture] picked; the gallery screen that follows has been told to scan. */
    private fun pick(scanner: ScannerActivity, picture: Uri): ActivityController<ScannerFromGalleryActivity> {
        scanner.findViewById<View>(R.id.scanFromGalleryButton).performClick()
        val picker = started()
        // The picker must ask the media store for images.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.data)
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picture))
        @Suppress("UNCHECKED_CAST")
        val gallery = start(started()) as ActivityController<ScannerFromGalleryActivity>
        // Scanning is pressed only after the preview has loaded the picture.
        waitFor("picture shown") { gallery.get().findViewById<ImageView>(R.id.galleryPreview).drawable != null }
        gallery.get().findViewById<View>(R.id.scanFromGalleryButton).performClick()
        waitFor { true }
        return gallery
    }

    /** The user's own address, as the scanner screen's QR tab shows it. */
    private fun addressScreen(): Activity {
        val scanner = start(Intent(app, ScannerActivity::class.java)).get()
        scanner.findViewById<View>(R.id.btnQrCode).performClick()
        // A height above 0 means the QR tab's container has been laid out and shown.
        waitFor("QR tab") { scanner.findViewById<View>(R.id.qrContainer).height > 0 }
        return scanner
    }

    /** Card › Send › quantity › "by link" › Next: the link that the share sheet shows, as a QR and as text. */
    private fun sendByLink(type: String, count: Int): String {
        val card = cardOf(me(), type)
        quantity(card, count, R.id.send)
        shown<SendCertificateActionDialog>(card).requireView().findViewById<View>(R.id.linkContainer).performClick()
        val confirm = next<ConfirmSendByQrActivity>()
        confirm.get().findViewById<View>(R.id.next).performClick()
        // The confirm screen's result code is forwarded with no data.
        shadowOf(card).receiveResult(confirm.intent, shadowOf(confirm.get()).resultCode, null)
        val link = linkOf(shown<ShareLinkDialog>(card))
        // The link text and the QR on the card must carry the same string.
        assertEquals(link, qrOf(card.findViewById(R.id.qrForSendCode)))
        return link
    }

    /** Card › Use › quantity, for a certificate redeemed by its code: the code screen that opens. */
    private fun useByCode(card: CertificateCardActivity, count: Int): CertificateRedeemActivity {
        quantity(card, count, R.id.use)
        return next<CertificateRedeemActivity>().get()
    }

    /** Code screen › Share: the redeem link that the share sheet shows. */
    private fun shareLink(code: CertificateRedeemActivity): String {
        permitMedia()
        // The code container is waited out before the share menu item is clicked.
        waitFor("QR captured") { code.findViewById<View>(R.id.qrRedeemContainer).visibility == View.GONE }
        shadowOf(code).clickMenuItem(R.id.action_share)
        return linkOf(shown<ShareLinkDialog>(code))
    }

    /** The certificate card of [user]'s [type], started as Home starts it. */
    private fun cardOf(user: User, type: String) = start(Intent(app, CertificateCardActivity::class.java)
        .putExtra(CertificateCardActivity.BALANCE, balance(user, type))).get() as CertificateCardActivity

    /** Clicks Send or Use ([button]) on [card] and enters [count] in the quantity dialog. */
    private fun quantity(card: CertificateCardActivity, count: Int, button: Int) {
        card.findViewById<View>(button).performClick()
        val dialog = shown<QuantityDialog>(card).requireView()
        dialog.findViewById<EditText>(R.id.quantity).setText(count.toString())
        dialog.findViewById<View>(R.id.ready).performClick()
        waitFor { true }
    }

    /**
     * Builds a data-only RemoteMessage and hands it straight to a freshly set-up PushService.
     */
    private fun push(operation: String, status: String = "0") =
        Robolectric.setupService(PushService::class.java).onMessageReceived(
            RemoteMessage(mapOf("operation_type" to operation, "status" to status)))

    private fun permitMedia() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Each call consumes one started intent, so the order of started() calls must follow the order
     * of launches.
     */
    private fun started(): Intent {
        var intent: Intent? = null
        waitFor("an activity started") { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private inline fun <reified T : Activity> open(list: RecyclerView, text: String): ActivityController<T> {
        var row: View? = null
        waitFor("row $text") {
            // Measuring and laying out at 1080×1920 makes the RecyclerView create child rows that
            // can be searched by text.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            row != null
        }
        row!!.performClick()
        return next()
    }

    private inline fun <reified T : DialogFragment> shown(activity: AppCompatActivity): T {
        var found: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            // Takes the newest fragment of that type and waits until its view exists.
            found = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
            found?.view != null
        }
        return found!!
    }

    /** Whether a dialog over [activity] shows [text]. */
    private fun message(activity: AppCompatActivity, text: String) =
        activity.supportFragmentManager.fragments.any { it.view != null && texts(it.requireView()).contains(text) }

    private fun linkOf(share: ShareLinkDialog) = share.requireView().findViewById<TextView>(R.id.linkText).text.toString()

    /**
     * Reads the task's result at once, relying on it being complete when it returns in this test
     * setup.
     */
    private fun deepLink(link: String) = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link)).result!!.link.toString()

    /** What ZXing reads off [view], as a camera held to the screen would. */
    private fun qrOf(view: ImageView): String {
        waitFor("code drawn") { view.drawable != null }
        // Tripled without filtering, so module edges stay sharp for the reader.
        val b = view.drawable.toBitmap().let { Bitmap.createScaledBitmap(it, it.width * 3, it.height * 3, false) }
        val pixels = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        // decode throws if no code is found in the pixels.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, pixels)))).text
    }

    /**
     * Always writes to the same cache file name, overwriting any earlier picture.
     */
    private fun png(bitmap: Bitmap) = Uri.fromFile(File(app.cacheDir, "blank.png").apply {
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** Calls the server as another user's app does (form fields); returns the answer after checking res_code. */
    private fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        // check throws with the path and the full answer whenever res_code is not 0.
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { o ->
            o.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        val answer = JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        check(answer["res_code"].asInt == 0) { "$path: $answer" }
        return answer
    }

    /**
     * Created with an empty send_date; the answer gives both ids.
     */
    private fun newUser() = post("create_user.php", "send_date" to "").let { User(it["id"].asString, it["public_user_id"].asString) }

    /** A one-nominal template (500) of [issuer]; [barcode] makes it redeemed by code (no endpoint sets that). */
    private fun template(issuer: User, title: String, barcode: Boolean = false): String {
        // Each template gets quantity 100 and a single nominal of 500.
        val type = post("create_ob_template.php", "issuer_id" to issuer.id, "issuer_name" to title, "title" to title,
            "description" to "For tests", "logo_min" to server.url() + "img/none", "quantity" to 100, "nominal" to 500
        ).getAsJsonObject("trans")["obs_type_id"].asString
        // redeemMode is set to 2 on the server's copy of the template.
        if (barcode) server.types[type]!!.template.redeemMode = 2
        return type
    }

    /**
     * The receiver is addressed by public id, the sender by private id.
     */
    private fun give(from: User, to: User, type: String, count: Int) = post("transfer_ob.php",
        "user_id_from" to from.id, "user_id_to" to to.pub, "obs_type_id" to type, "quantity" to count, "trans_type" to "SEND")

    /**
     * Takes the first entry of the balance array.
     */
    private fun balance(user: User, type: String): Balance = gson.fromJson(post("get_user_balance_by_obs_id.php",
        "user_id" to user.id, "obs_type_id" to type).getAsJsonArray("balance")[0], Balance::class.java)

    /**
     * The obs_def object is mapped to a Certificate for PurchaseCardActivity.
     */
    private fun certificate(user: User, type: String): Certificate = gson.fromJson(post("get_obs_info.php",
        "user_id" to user.id, "obs_type_id" to type).getAsJsonObject("obs_def"), Certificate::class.java)
}
