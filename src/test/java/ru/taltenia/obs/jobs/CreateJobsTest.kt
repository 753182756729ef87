/*
 * Tests certificate creation with native graphics, so pictures and text are really drawn. It
 * covers the designer with a gallery picture through the cropper, text, brush and undo; the
 * nominals screen; and the creation form's checks, up to uploads in the server's template store.
 * Activities are mostly started directly by intent, and results between them are handed over with
 * receiveResult. The click, type and row helpers each end with a waitFor settling step, so the
 * next read sees their effects.
 */
package ru.taltenia.obs.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.AppTest
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.dialogs.MessageDialog
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity
import ru.taltenia.obs.ui.main.other.certificate.addnominals.AddNominalActivity
import ru.taltenia.obs.ui.main.other.certificate.design.MainCertificateDesignActivity
import ru.taltenia.obs.ui.main.other.certificate.design.cropper.ImageCropperActivity
import ru.taltenia.obs.ui.main.other.certificate.design.editor.TextEditorDialogFragment
import ru.taltenia.obs.ui.main.other.certificate.sign.NoSignsDialog
import java.io.File

/**
 * Creating a certificate: the designer (photo editor stand-in, text tool with the asset fonts, brush, undo,
 * a gallery picture through the cropper), the nominals screen and the creation form up to the template on Home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateJobsTest : AppTest() {

    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun designsThePictureAndHandsItToCreation() {
        // With NEW_DESIGN the form opens the designer straight away, which next then picks up.
        start(Intent(app, CertificateCreateActivity::class.java).putExtra("NEW_DESIGN", true))
        val design = next<MainCertificateDesignActivity>().get()
        // a picture from the gallery, put whole on a colour in the cropper
        click(design, R.id.uploadUserPicture)
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The gallery answer carries a file URI of an 800 by 600 all-red PNG.
        shadowOf(design).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(800, 600, Color.RED))))
        val crop = next<ImageCropperActivity>().get()
        crop.findViewById<RadioButton>(R.id.cropType2).isChecked = true
        click(crop, R.id.crop_ok)
        assertTrue(crop.isFinishing)
        // The cropper's result is handed back to the designer by hand.
        shadowOf(design).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Row 7 of the background colours is the swatch that the final assertion expects to be the
        // classic blue.
        row(design, R.id.change_background_color_picker_recycler_view, 7)
        // text in the fifth font and the seventh colour
        row(design, R.id.rvConstraintTools, 1)
        val editor = shown<TextEditorDialogFragment>(design).requireView()
        editor.findViewById<EditText>(R.id.add_text_edit_text).setText("Happy birthday")
        // Font row 4 is expected to make snell_roundhand.ttf the default font name.
        row(editor, R.id.rvFontTools, 4)
        row(editor, R.id.add_text_color_picker_recycler_view, 6)
        click(editor, R.id.add_text_done_tv)
        // cache holds the views added to the editor; single fails if the text was added twice or
        // not at all.
        val text = design.mPhotoEditor.cache.single() as TextView
        assertEquals("Happy birthday", text.text.toString())
        assertEquals("snell_roundhand.ttf", design.defaultFontName)
        // a brush stroke, then undone
        row(design, R.id.rvConstraintTools, 0)
        stroke(design.findViewById(R.id.photoEditorView))
        // The stroke adds one entry, and undo must remove exactly that stroke and keep the text.
        assertEquals(2, design.mPhotoEditor.cache.size)
        click(design, R.id.imgUndo)
        assertEquals(listOf<View>(text), design.mPhotoEditor.cache)

        shadowOf(design).clickMenuItem(R.id.action_done)
        val create = next<CertificateCreateActivity>().get()
        waitFor("image on the form") { create.findViewById<View>(R.id.imageCardView).isShown }
        // The form receives the exported picture as its URI extra, and decoding that file checks
        // what the designer saved.
        val png = BitmapFactory.decodeFile(Uri.parse(create.intent.getStringExtra("URI")).path)
        // All pixels are gathered into a set; both the picture's red and the text colour must
        // appear, showing both were drawn into the file.
        val colours = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }.toSet()
        assertTrue(colours.containsAll(listOf(Color.RED, text.currentTextColor)))
        // the swatch colours the ground around a picture put on a colour
        assertEquals(ContextCompat.getColor(app, R.color.colorClassicBlue),
            (design.findViewById<PhotoEditorView>(R.id.photoEditorView).source.background as ColorDrawable).color)
    }

    @Test
    fun addsNominalsUpToFiveRemovesOneAndPicksTheCurrency() {
        val create = start(Intent(app, CertificateCreateActivity::class.java)).get() as CertificateCreateActivity
        var add = nominals(create)
        // The first value is typed into nominal1, then four clicks add fields 2 to 5, each filled
        // in turn.
        type(add, R.id.nominal1text, "500")
        for ((i, value) in listOf("1000", "1500", "2000", "2500").withIndex()) {
            click(add, R.id.addNominalButton)
            type(add, listOf(R.id.nominal2text, R.id.nominal3text, R.id.nominal4text, R.id.nominal5text)[i], value)
        }
        assertFalse(add.findViewById<View>(R.id.addNominal).isShown)
        // remove3 drops the third value, 1500, and the later values move up one field.
        click(add, R.id.remove3)
        assertTrue(add.findViewById<View>(R.id.addNominal).isShown)
        // Robolectric's spinner otherwise reports a selection without its view
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The enum ordinal is used as the spinner position, so the spinner must list currencies in
        // enum order.
        add.findViewById<Spinner>(R.id.spinnerCurrency).setSelection(Currency.USD.ordinal)
        waitFor { true }
        // Back returns the nominals and currency as a result, which is handed to the form by hand.
        add.onBackPressed()
        shadowOf(create).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        // The reopened screen shows the four kept values, no fifth field and the chosen currency.
        add = nominals(create)
        assertEquals(listOf("500", "1000", "2000", "2500"), listOf(R.id.nominal1text, R.id.nominal2text, R.id.nominal3text,
            R.id.nominal4text).map { add.findViewById<EditText>(it).text.toString() })
        assertFalse(add.findViewById<View>(R.id.nominal5).isShown)
        assertEquals(Currency.USD, add.findViewById<Spinner>(R.id.spinnerCurrency).selectedItem)
    }

    @Test
    fun createsTemplatesFromHomeAndFromOtherAndHomeShowsThem() {
        val main = signIn()
        // Home is empty: its stub offers Create
        waitFor("stub") { main.get().findViewById<View>(R.id.createButton).isShown }
        click(main.get(), R.id.createButton)
        // uploadImage opens the designer, which design then completes.
        click(next<CertificateCreateActivity>().get(), R.id.uploadImage)
        var form = design()
        fill(form, "Tea House", "Tea for two", "A pot of tea and cake", "500")
        create(form)
        val home = next<MainActivity>()
        assertEquals(app.getString(R.string.create_certificate_success), ShadowToast.getTextOfLatestToast())
        waitFor("first on Home") { "Tea for two" in texts(home.get()) }

        // Selecting Other by item id opens that tab, whose createContainer starts a new form.
        home.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_other
        waitFor { true }
        click(home.get(), R.id.createContainer)
        next<CertificateCreateActivity>()
        form = design()
        // With the title empty only the title error appears; the empty nominal field is left to
        // the nominals screen below.
        fill(form, "Tea House", "", "Tea, cake and a view", "")
        shadowOf(form).clickMenuItem(R.id.action_done)
        assertEquals(app.getString(R.string.create_certificate_error_title), form.findViewById<TextInputLayout>(R.id.editTitleLayout).error)
        form.findViewById<EditText>(R.id.editTitle).setText("Terrace")
        val add = nominals(form)
        type(add, R.id.nominal1text, "700")
        click(add, R.id.addNominalButton)
        type(add, R.id.nominal2text, "300")
        add.onBackPressed()
        shadowOf(form).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        create(form)
        val again = next<MainActivity>()
        waitFor("both on Home") { texts(again.get()).containsAll(listOf("Tea for two", "Terrace")) }

        // The two templates are taken in the order the server's map returns them, Tea first and
        // then Terrace.
        val (tea, terrace) = server.templates.values.toList()
        assertEquals(listOf("Tea House", "Tea for two", "A pot of tea and cake"), listOf(tea.name, tea.title, tea.description))
        assertEquals(listOf(500), tea.types.map { it.nominal })
        // Nominals entered as 700 then 300 are stored as 300 and 700, and with two nominals the
        // template is multinominal.
        assertEquals(listOf(300, 700), terrace.types.map { it.nominal })
        assertTrue(terrace.multinominal)
        // The stored logo is found by the last path segment of logoMin and must match, byte for
        // byte, the file the form got from the designer.
        assertTrue(server.images[terrace.logoMin.substringAfterLast('/')]!!.contentEquals(
            File(Uri.parse(form.intent.getStringExtra("URI")).path!!).readBytes()))
    }

    @Test
    fun refusesBlankFieldsAndAMissingImageEachWithItsMessage() {
        val form = start(Intent(app, CertificateCreateActivity::class.java)).get() as CertificateCreateActivity
        shadowOf(form).clickMenuItem(R.id.action_done)
        assertEquals(listOf(R.string.create_certificate_error_name, R.string.create_certificate_error_title,
            R.string.create_certificate_error_description).map(app::getString),
            listOf(R.id.editNameLayout, R.id.editTitleLayout, R.id.editDescriptionLayout).map { form.findViewById<TextInputLayout>(it).error })
        // A missing image is reported in a message dialog rather than on a field.
        assertEquals(app.getString(R.string.create_certificate_error_selected_image), message(form))
        // A description of spaces is refused as blank, the same as an empty one.
        fill(form, "Tea House", "Tea for two", "   ", "500")
        shadowOf(form).clickMenuItem(R.id.action_done)
        assertEquals(app.getString(R.string.create_certificate_error_description),
            form.findViewById<TextInputLayout>(R.id.editDescriptionLayout).error)
        // No NoSignsDialog appears, so creation never passed the checks.
        assertNull(form.supportFragmentManager.fragments.firstOrNull { it is NoSignsDialog })
        assertTrue(server.templates.isEmpty())
    }

    @Test
    fun refusesAnImageOverTwoMegabytes() {
        // the designer hands its picture over by URI; a picture of 1200 x 1200 noisy pixels makes a PNG over 2 MB
        val big = picture(1200, 1200, 0)
        // 2 * 1024 * 1024 is 2,097,152 bytes, the limit the form applies.
        assertTrue(big.length() > 2 * 1024 * 1024)
        // The big picture arrives through the URI extra at start, as it would from the designer.
        val form = start(Intent(app, CertificateCreateActivity::class.java).putExtra("URI", Uri.fromFile(big).toString())).get()
            as CertificateCreateActivity
        assertEquals(app.getString(R.string.create_certificate_file_size_too_large), message(form))
        assertFalse(form.findViewById<View>(R.id.imageCardView).isShown)
        fill(form, "Tea House", "Tea for two", "A pot of tea", "500")
        shadowOf(form).clickMenuItem(R.id.action_done)
        // Two MessageDialog instances must exist: the size refusal at start and the missing image
        // refusal on Done.
        waitFor("second message") { form.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().size == 2 }
        // message takes the last dialog shown, which is the second refusal.
        assertEquals(app.getString(R.string.create_certificate_error_selected_image), message(form))
    }

    /** The first start, as StartTest runs it: terms accepted, the user created, Main open. */
    private fun signIn(): ActivityController<MainActivity> {
        val splash = launch()
        val terms = next<TermsOfUseActivity>()
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        splash.pause().resume()
        // Unlike the account tests, this waits only for USER_ID in settings, not for a server
        // token.
        return next<MainActivity>().also { waitFor("user created") { prefs.getString("USER_ID", null) != null } }
    }

    /** From the form that opened the designer: a ready-made background, Done, and the new form with the picture. */
    private fun design(): CertificateCreateActivity {
        val design = next<MainCertificateDesignActivity>().get()
        // Row 2 of the ready-made backgrounds supplies a picture without any upload.
        row(design, R.id.recyclerCollectionView, 2)
        shadowOf(design).clickMenuItem(R.id.action_done)
        return next<CertificateCreateActivity>().get().also { f -> waitFor("picture") { f.findViewById<View>(R.id.imageCardView).isShown } }
    }

    private fun nominals(form: Activity): AddNominalActivity {
        click(form, R.id.addNominal)
        return next<AddNominalActivity>().get()
    }

    private fun fill(form: Activity, name: String, title: String, description: String, nominal: String) {
        listOf(R.id.editName to name, R.id.editTitle to title, R.id.editDescription to description, R.id.editNominal to nominal)
            .forEach { (id, text) -> type(form, id, text) }
    }

    /** Done, then the no-signs confirmation. */
    private fun create(form: CertificateCreateActivity) {
        shadowOf(form).clickMenuItem(R.id.action_done)
        // Clicking confirm in NoSignsDialog completes the creation.
        click(shown<NoSignsDialog>(form).requireView(), R.id.confirm)
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        waitFor { true }
    }

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        waitFor { true }
    }

    /** Taps row [i] of the list [id]. */
    private fun row(activity: Activity, id: Int, i: Int) = row(activity.window.decorView, id, i)

    private fun row(view: View, id: Int, i: Int) {
        val list = view.findViewById<RecyclerView>(id)
        // Scrolling to row i and waiting for its view holder makes sure the row is bound before it
        // is clicked.
        list.scrollToPosition(i)
        waitFor("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        waitFor { true }
    }

    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T {
        var dialog: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            // Only dialogs still added and not being removed count, so a dismissed earlier one is
            // skipped.
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving }
            dialog != null
        }
        return dialog!!
    }

    private fun message(activity: FragmentActivity): String =
        texts(shown<MessageDialog>(activity).requireView().findViewById<View>(R.id.text)).single()

    /** A finger drawn across the editor. */
    private fun stroke(editor: PhotoEditorView) {
        val t = SystemClock.uptimeMillis()
        // Down at x 40, move to 120, up at 200, with y half of x: a diagonal line from (40, 20) to
        // (200, 100), all with the same event time.
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f).forEach { (a, x) ->
            editor.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, x / 2, 0))
        }
        waitFor { true }
    }

    /** A PNG in the app's cache, of one [colour] or (colour 0) random pixels. */
    private fun picture(w: Int, h: Int, colour: Int): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // A colour of 0 selects random pixels: each random RGB value gets full alpha from or
        // -0x1000000, and such noise compresses poorly, which makes the PNG large.
        if (colour != 0) bitmap.eraseColor(colour) else bitmap.setPixels(IntArray(w * h) { (Math.random() * 0xFFFFFF).toInt() or -0x1000000 }, 0, w, 0, 0, w, h)
        // Files are named by width alone, so two pictures of the same width overwrite each other.
        return File(app.cacheDir, "picture$w.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
