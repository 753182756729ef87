/*
 * Exercises the account flows through the app's screens against the test server: the Account tab's
 * summaries, e-mail backup with mailed codes, restoring a backed-up user after local state is
 * wiped, and the two-step bank details form. Each test first signs in through the first-start
 * flow, then drives views by id and waits for asynchronous results with waitFor. The server's
 * state (users, mailCodes) is read directly to check what the app sent, while post reaches the
 * same server over HTTP to set up data as another client would. freshInstall and relaunch empty
 * the queue of started activities first, so intents from before no longer pend when the new start
 * is followed.
 */
package ru.taltenia.obs.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.dialogs.LegalFormPickerDialog
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity
import ru.taltenia.obs.ui.main.other.backup.delete.ConfirmDeleteVerifEmailDialog
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupInfoActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The account: the Account tab, backing up with an e-mail, restoring the account on another device, and the
 * bank details for payouts.
 */
class AccountJobsTest : AppTest() {

    @Test
    fun accountTabShowsIdsVersionAndTheSummariesFromTheConfig() {
        val main = signIn()
        val tab = accountTab(main)
        val me = server.users[userId()]!!
        assertEquals(me.pub, text(tab, R.id.publicUserId))
        // The private user id container stays hidden; only the public id appears.
        assertFalse(tab.findViewById<View>(R.id.userIdCont).isShown)
        // orEmpty turns a null versionName into the empty string the label is compared with.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(), text(tab, R.id.appVersion))
        // With no backup and no bank details yet, both rows show their generic description strings
        // and warning1 is visible.
        assertEquals(app.getString(R.string.my_account_email_detail), text(tab, R.id.emailDescription))
        assertEquals(app.getString(R.string.my_account_bank_detail), text(tab, R.id.bankDescription))
        assertTrue(tab.findViewById<View>(R.id.warning1).isShown)

        // Confirmed elsewhere (the web version, say): the tab shows both once it is opened again.
        backUp(me.id, "anna@example.com")
        // Bank details are posted with a legal name, which the tab is then expected to show as its
        // bank summary.
        post("update_bank_account.php", "user_id" to me.id, "contact_name" to "Anna", "contact_surname" to "Petrova",
            "contact_phone" to "79001234567", "legal_type_id" to 1, "legal_name" to "Petrova LLC")
        // A new tab view is fetched, since the earlier one may still show the summaries from
        // before the two posts.
        val again = accountTab(main)
        waitFor("summaries") { text(again, R.id.emailDescription) == "anna@example.com" && text(again, R.id.bankDescription) == "Petrova LLC" }
        // With both an e-mail and bank details present, warning1 is hidden.
        assertFalse(again.findViewById<View>(R.id.warning1).isShown)
    }

    @Test
    fun backupConfirmsAnEmailChangesItAndDeletesIt() {
        val main = signIn()
        accountTab(main).findViewById<View>(R.id.emailContainer).performClick()
        var backup = next<AccountBackupActivity>()
        val me = server.users[userId()]!!

        // An address with no dot after the @ is refused on the device: the toast appears at once
        // and the server issues no code.
        type(backup.get(), R.id.emailEditText, "anna@example")
        backup.get().findViewById<View>(R.id.sign).performClick()
        assertEquals(app.getString(R.string.create_certificate_email_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(server.mailCodes.isEmpty())

        // wrongFirst sends a wrong code before the right one, so the backup must survive a refusal
        // and still accept the real code.
        confirm(backup.get(), "anna@example.com", wrongFirst = true)
        // me is the server's user record, so its email shows what the server stored.
        assertEquals("anna@example.com", me.email)
        backup.get().finish()
        val tab = accountTab(main)
        waitFor("e-mail on Account") { text(tab, R.id.emailDescription) == "anna@example.com" }

        // Change: the form is reset and another address is confirmed.
        accountTab(main).findViewById<View>(R.id.emailContainer).performClick()
        backup = next()
        // After confirmation the address field is locked; changeAgain clears it and shows the send
        // button again.
        assertFalse(backup.get().findViewById<View>(R.id.emailEditText).isEnabled)
        backup.get().findViewById<View>(R.id.changeAgain).performClick()
        assertEquals("", text(backup.get(), R.id.emailEditText))
        assertTrue(backup.get().findViewById<View>(R.id.sign).isShown)
        confirm(backup.get(), "boris@example.org")
        assertEquals("boris@example.org", me.email)
        backup.get().finish()

        // Delete, confirmed in its dialog (which no view of the app opens: shown here as its host would).
        accountTab(main).findViewById<View>(R.id.emailContainer).performClick()
        backup = next()
        // The dialog is shown on the backup screen's fragment manager with a null tag, and shown
        // then finds it by type.
        ConfirmDeleteVerifEmailDialog.newInstance().show(backup.get().supportFragmentManager, null)
        shown<ConfirmDeleteVerifEmailDialog>(backup.get()).requireView().findViewById<View>(R.id.confirm).performClick()
        // Deletion must clear both the server record and the stored EMAIL_ADDRESS; the empty
        // default makes a removed key count as cleared.
        waitFor("e-mail deleted") { me.email == null && prefs.getString("EMAIL_ADDRESS", "") == "" }
        assertTrue(backup.get().findViewById<View>(R.id.sign).isShown)
    }

    @Test
    fun restoreOnAFreshInstallBringsBackTheOldUserAndItsCertificates() {
        val first = signIn()
        val old = server.users[userId()]!!
        // Two templates owned by the old user are created over HTTP so the restored user has
        // certificates to show.
        template(old.id, "Bakery")
        template(old.id, "Gym")
        backUp(old.id, "anna@example.com")

        // Local storage is wiped, so the following signIn creates a second user with a different
        // id.
        freshInstall(first)
        val main = signIn()
        assertNotEquals(old.id, userId())
        // Restore is reached here from the navigation drawer; the next test enters it from the
        // Account tab.
        main.get().findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_restore, 0)
        val info = next<RestoreFromBackupInfoActivity>()
        info.get().findViewById<View>(R.id.next).performClick()
        // The info screen's result code is handed to Main by hand with no data, because
        // Robolectric does not pass results between activities on its own.
        shadowOf(main.get()).receiveResult(info.intent, shadowOf(info.get()).resultCode, null)
        val restore = next<RestoreFromBackupActivity>()
        type(restore.get(), R.id.emailEditText, "anna@example.com")
        restore.get().findViewById<View>(R.id.sign).performClick()
        waitFor("code sent") { restore.get().findViewById<View>(R.id.checkCode).isShown }
        // The code comes from the server's mailCodes map for that address.
        type(restore.get(), R.id.authCodeText, server.mailCodes["anna@example.com"]!!)
        restore.get().findViewById<View>(R.id.checkCode).performClick()
        waitFor("restored") { restore.get().isFinishing }
        assertEquals(app.getString(R.string.success_restore_message), ShadowToast.getTextOfLatestToast())
        // Both ids in settings now belong to the old user; the user made by the second signIn is
        // no longer the device's user.
        assertEquals(listOf(old.id, old.pub), listOf(userId(), prefs.getString("PUBLIC_USER_ID", null)))

        // The app started again runs as the old user and shows its certificates.
        val again = relaunch()
        val list = again.get().findViewById<RecyclerView>(R.id.recyclerView)
        // rows forces a layout each time, so the list is read again until both old titles appear.
        waitFor("old certificates") { rows(list).containsAll(listOf("Bakery", "Gym")) }
        // The Account tab of the relaunched app shows the old public id.
        assertEquals(old.pub, text(accountTab(again), R.id.publicUserId))
    }

    @Test
    fun restoreRefusesAnInvalidAddressAWrongCodeAndAnAddressNoAccountUses() {
        val first = signIn()
        backUp(userId(), "anna@example.com")
        freshInstall(first)
        val main = signIn()
        val me = userId()
        // Three cases: a malformed address refused on the device with no code step; an address
        // with a backup given a wrong code; an address with no backup, refused after its code is
        // sent.
        for ((email, refusal) in listOf("anna.example.com" to null, "anna@example.com" to "Wrong code",
                "nobody@example.com" to "No account uses this e-mail")) {
            accountTab(main).findViewById<View>(R.id.otherAccountContainer).performClick()
            val restore = next<RestoreFromBackupActivity>()
            type(restore.get(), R.id.emailEditText, email)
            restore.get().findViewById<View>(R.id.sign).performClick()
            if (refusal == null) {
                assertEquals(app.getString(R.string.create_certificate_email_invalid), ShadowToast.getTextOfLatestToast())
                assertFalse(restore.get().findViewById<View>(R.id.checkCode).isShown)
            } else {
                waitFor("code for $email") { restore.get().findViewById<View>(R.id.checkCode).isShown }
                // A wrong code is the real code with a 9 appended.
                type(restore.get(), R.id.authCodeText, server.mailCodes[email] + if (refusal == "Wrong code") "9" else "")
                restore.get().findViewById<View>(R.id.checkCode).performClick()
                waitFor(refusal) { message(restore.get(), refusal) }
            }
            // Whatever the refusal, the device keeps the new user id and the restore screen stays
            // open.
            assertEquals(me, userId())
            assertFalse(restore.get().isFinishing)
            // Each round finishes its screen so the next click opens a new one.
            restore.get().finish()
        }
    }

    @Test
    fun bankDetailsAreCheckedSavedShownAndEditedAgain() {
        val main = signIn()
        accountTab(main).findViewById<View>(R.id.bankContainer).performClick()
        var contact = next<BankContactDataActivity>()

        // The empty form shows name and surname errors on their fields, while the phone and legal
        // form are refused through messages on screen.
        contact.get().findViewById<View>(R.id.nextStageButton).performClick()
        assertEquals(listOf("Enter your name", "Enter your surname"), errors(contact.get(), R.id.editUserNameLayout, R.id.editUserSurnameLayout))
        waitFor("phone and legal form refused") { listOf(R.string.bank_contact_data_error_phone, R.string.bank_contact_data_error_name)
            .all { message(contact.get(), app.getString(it)) } }
        type(contact.get(), R.id.editUserName, "Anna")
        type(contact.get(), R.id.editUserSurname, "Petrova")
        // The phone is typed without its country code; the picker's starting country adds it,
        // giving the stored value checked below.
        type(contact.get(), R.id.phoneNumberField, "9001234567")
        legalForm(contact.get(), LegalType.IndividualEntrepreneur)
        contact.get().findViewById<View>(R.id.nextStageButton).performClick()

        var payment = next<BankPaymentDataActivity>()
        // For an individual entrepreneur the tax registration field is hidden, so errors reports
        // null for it.
        assertFalse(payment.get().findViewById<View>(R.id.taxRegistrationLayout).isShown)
        payment.get().findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(listOf("Enter the full name", "Enter a valid taxpayer number", null, "Enter a valid BIC", "Enter the bank name",
            "Enter a valid account number"), errors(payment.get(), *fields))
        listOf(R.id.fullLegalName to "Anna Petrova IE", R.id.taxPayerNumber to "770100100100", R.id.bicSwift to "044525225",
            R.id.bankName to "Sberbank", R.id.bankAccount to "40802810000000000001").forEach { (id, v) -> type(payment.get(), id, v) }
        // save confirms the payment screen and passes its result to the contact screen, which must
        // then close.
        save(payment, contact)
        val bank = server.users[userId()]!!.bank!!
        // bank is the server's map of posted fields; the tax registration code that was never
        // entered is stored as an empty string.
        assertEquals(listOf("Anna", "Petrova", "2", "Anna Petrova IE", "770100100100", "", "044525225", "Sberbank",
            "40802810000000000001"), listOf("contact_name", "contact_surname", "legal_type_id", "legal_name", "taxpayer_number",
            "tax_registration_code", "bic_swift", "bank_name", "bank_account").map { bank[it] })
        assertEquals("79001234567", bank["contact_phone"]) // the picker starts on Russia

        val tab = accountTab(main)
        waitFor("bank summary") { text(tab, R.id.bankDescription) == "Anna Petrova IE" }
        accountTab(main).findViewById<View>(R.id.bankContainer).performClick()
        val info = next<BankInfoActivity>()
        waitFor("bank info") { texts(info.get()).containsAll(listOf("Anna", "Individual entrepreneur", "Sberbank", "40802810000000000001")) }

        // Menu › edit: now a legal entity, which also needs the tax registration code.
        shadowOf(info.get()).clickMenuItem(R.id.action_edit)
        contact = next()
        assertEquals("Anna", text(contact.get(), R.id.editUserName))
        // Switching to a legal entity makes the tax registration field shown and required.
        legalForm(contact.get(), LegalType.LegalEntity)
        contact.get().findViewById<View>(R.id.nextStageButton).performClick()
        payment = next()
        assertEquals("Sberbank", text(payment.get(), R.id.bankName))
        payment.get().findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(app.getString(R.string.bank_payment_data_error_tax_registration_code),
            payment.get().findViewById<TextInputLayout>(R.id.taxRegistrationLayout).error)
        type(payment.get(), R.id.taxRegistration, "770101001")
        save(payment, contact)
        // The contact screen's result is passed to the info screen by hand, and the info screen
        // finishes on it.
        shadowOf(info.get()).receiveResult(contact.intent, shadowOf(contact.get()).resultCode, shadowOf(contact.get()).resultIntent)
        assertTrue(info.get().isFinishing)
        // bank(it) looks the record up again rather than reusing the map taken earlier, since the
        // second save may have replaced it.
        assertEquals(listOf("1", "770101001", "Sberbank"), listOf("legal_type_id", "tax_registration_code", "bank_name").map { bank(it) })
    }

    @Test
    fun eachLegalFormRequiresItsBankFields() {
        signIn()
        // Expected errors per legal form in the order of fields; null marks a field that form
        // hides. The self-employed wording asks for "your" full name.
        val wanted = mapOf(
            LegalType.LegalEntity to listOf("Enter the full name", "Enter a valid taxpayer number",
                "Enter a valid tax registration code", "Enter a valid BIC", "Enter the bank name", "Enter a valid account number"),
            LegalType.IndividualEntrepreneur to listOf("Enter the full name", "Enter a valid taxpayer number", null,
                "Enter a valid BIC", "Enter the bank name", "Enter a valid account number"),
            LegalType.SelfEmployed to listOf("Enter your full name", "Enter a valid taxpayer number", null,
                "Enter a valid BIC", "Enter the bank name", "Enter a valid account number"))
        for ((form, errors) in wanted) {
            // Started as BankContactDataActivity starts it.
            val payment = start(Intent(app, BankPaymentDataActivity::class.java).putExtra("name", "Anna")
                .putExtra("surname", "Petrova").putExtra("phone", "79001234567").putExtra("LEGAL_TYPE", form).putExtra("EDIT", false))
            payment.get().findViewById<View>(R.id.confirmButton).performClick()
            // form.name is the assertion message, so a failure names the legal form.
            assertEquals(form.name, errors, errors(payment.get(), *fields))
            // Only the account missing is still refused.
            listOf(R.id.fullLegalName, R.id.taxPayerNumber, R.id.taxRegistration, R.id.bicSwift, R.id.bankName)
                .forEach { type(payment.get(), it, "1234") }
            payment.get().findViewById<View>(R.id.confirmButton).performClick()
            waitFor { true }
            // The screen must still be open after the second confirm.
            assertFalse(payment.get().isFinishing)
        }
        // No round saved anything, so the user has no bank record on the server.
        assertNull(server.users[userId()]!!.bank)
    }

    /**
     * errors returns one entry per layout in this order, matching the expected lists.
     */
    private val fields = intArrayOf(R.id.fullLegalNameLayout, R.id.taxPayerNumberLayout, R.id.taxRegistrationLayout,
        R.id.bicSwiftLayout, R.id.bankNameLayout, R.id.bankAccountLayout)

    /** The first start as StartTest runs it: terms accepted, user created, Main open. */
    private fun signIn(): ActivityController<MainActivity> {
        val splash = launch()
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        // After the terms close, pausing and resuming the launch activity lets it move on to Main.
        splash.pause().resume()
        // Main is returned only once the server user named by USER_ID has a token.
        return next<MainActivity>().also { waitFor("user") { server.users[userId()]?.token != null } }
    }

    /** The app started again from the launcher by the same user. */
    private fun relaunch(): ActivityController<MainActivity> {
        while (shadowOf(app).nextStartedActivity != null) continue
        launch()
        return next()
    }

    /** A new install on another device: no settings but the server address, no database, a new graph. */
    private fun freshInstall(old: ActivityController<MainActivity>) {
        // The old Main is taken through pause, stop and destroy before its storage is removed.
        old.pause().stop().destroy()
        while (shadowOf(app).nextStartedActivity != null) continue
        Dagger.app.destroy()
        app.deleteDatabase("obs_database.db")
        // Settings keep only SERVER_ADDRESS, so the new install still reaches the test server;
        // commit writes at once, before the next launch reads it.
        prefs.edit().clear().putString("SERVER_ADDRESS", server.url()).commit()
    }

    private fun userId() = prefs.getString("USER_ID", "")!!

    /**
     * Fails with a null pointer exception if the user or its bank record is missing.
     */
    private fun bank(key: String) = server.users[userId()]!!.bank!![key]

    /** Account, reached from Home, so that it opens afresh. */
    private fun accountTab(main: ActivityController<MainActivity>): View {
        // Selecting Home first makes the Account click a real change of tab.
        main.get().findViewById<View>(R.id.action_home).performClick()
        main.get().findViewById<View>(R.id.action_account).performClick()
        // The safe call covers findViewById returning null before the tab's view exists.
        waitFor("Account tab") { main.get().findViewById<View>(R.id.otherAccountContainer)?.isShown == true }
        // The root view is returned, so later lookups search the whole window and not only the
        // tab.
        return main.get().findViewById<View>(R.id.otherAccountContainer).rootView
    }

    /** Requests the code for [email] on the backup screen and enters it (after a wrong one if said). */
    private fun confirm(backup: Activity, email: String, wrongFirst: Boolean = false) {
        type(backup, R.id.emailEditText, email)
        backup.findViewById<View>(R.id.sign).performClick()
        waitFor("code sent") { backup.findViewById<View>(R.id.checkCode).isShown }
        // The success toast must show as soon as the code field appears.
        assertEquals(app.getString(R.string.create_certificate_email_success), ShadowToast.getTextOfLatestToast())
        if (wrongFirst) {
            type(backup, R.id.authCodeText, server.mailCodes[email] + "9")
            backup.findViewById<View>(R.id.checkCode).performClick()
            // The cast lets message search the backup activity's fragments for the refusal text.
            waitFor("wrong code refused") { message(backup as AppCompatActivity, "Wrong code") }
        }
        type(backup, R.id.authCodeText, server.mailCodes[email]!!)
        backup.findViewById<View>(R.id.checkCode).performClick()
        // changeContainer appears only after the server accepts the code.
        waitFor("confirmed") { backup.findViewById<View>(R.id.changeContainer).isShown }
        assertEquals(app.getString(R.string.success_backup_verification_message), text(backup, R.id.signedByEmail))
    }

    /** Picks [form] in the legal form dialog: the wheel turned to it, then Accept. */
    private fun legalForm(contact: AppCompatActivity, form: LegalType) {
        contact.findViewById<View>(R.id.legalFormButtonLayout).performClick()
        val dialog = shown<LegalFormPickerDialog>(contact).requireView()
        // The wheel is turned through the private setValueInternal with notify set to true, since
        // setValue does not call the change listener. form.ordinal is the value, so the wheel's
        // values must follow LegalType's declaration order.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(dialog.findViewById<NumberPicker>(R.id.legalPicker), form.ordinal, true)
        dialog.findViewById<View>(R.id.accept).performClick()
        // Only two labels are compared; any form other than LegalEntity is expected to show the
        // individual entrepreneur label.
        val label = if (form == LegalType.LegalEntity) R.string.bank_contact_data_legal_entity else R.string.bank_contact_data_individual_entrepreneur
        assertEquals(app.getString(label), text(contact, R.id.legalFormTitleLayout))
    }

    /** Confirms the payment screen, then hands its result to the contact screen, which closes with it. */
    private fun save(payment: ActivityController<BankPaymentDataActivity>, contact: ActivityController<BankContactDataActivity>) {
        payment.get().findViewById<View>(R.id.confirmButton).performClick()
        waitFor("saved") { payment.get().isFinishing }
        // The payment screen's code and data are passed on by hand, since Robolectric does not
        // deliver them to the contact screen.
        shadowOf(contact.get()).receiveResult(payment.intent, shadowOf(payment.get()).resultCode, shadowOf(payment.get()).resultIntent)
        assertTrue(contact.get().isFinishing)
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun errors(activity: Activity, vararg layouts: Int) =
        layouts.map { activity.findViewById<TextInputLayout>(it).run { if (isShown) error?.toString() else null } }

    private fun rows(list: RecyclerView): List<String> {
        // Measuring and laying out at a fixed 1080 by 5000 makes the list create its rows without
        // a real window; only rows that fit that height are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    private inline fun <reified T : DialogFragment> shown(activity: AppCompatActivity): T {
        var found: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            // The last instance with a view is taken, so a dialog shown again is found rather than
            // an earlier one without a view.
            found = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    private fun message(activity: AppCompatActivity, text: String) =
        activity.supportFragmentManager.fragments.any { f -> f.view?.let { texts(it).any { t -> t.contains(text) } } == true }

    /** Backs up [email] for [user] through the server's own paths, as the app does. */
    private fun backUp(user: String, email: String) {
        // Requests a code for the address, then confirms it with the code the server recorded.
        post("req_validate_email.php", "user_id" to user, "email" to email)
        post("check_validate_email.php", "user_id" to user, "email" to email, "code" to server.mailCodes[email]!!)
    }

    /**
     * Creates a template with quantity 10 and nominal 100 in RUB for the owner; its logo is a path
     * on the test server.
     */
    private fun template(owner: String, name: String) = post("create_ob_template.php", "issuer_id" to owner,
        "issuer_name" to name, "title" to "$name card", "description" to "For tests", "logo_min" to server.url() + "img/none",
        "quantity" to 10, "nominal" to 100, "currency" to "RUB")

    /** Calls the server as another device would; returns the answer after checking res_code. */
    private fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { o ->
            o.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        // The whole body is read as text and parsed as JSON; an answer that is not an object fails
        // here.
        val answer = JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        // A non-zero res_code fails the setup, with the path and the answer in the message.
        check(answer["res_code"].asInt == 0) { "$path: $answer" }
        return answer
    }
}
