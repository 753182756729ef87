/*
 * Drives the first launch of the app from the launcher through to the main screen. The launch
 * activity hands over to the terms screen, and accepting the terms closes that screen. Resuming
 * the launch activity then moves on to Main, whose stored ids must match the single user the
 * server recorded. Each screen reached is passed to show.
 */
package ru.taltenia.obs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.main.MainActivity
import java.io.File

/**
 * The start: the app launched from its launcher against the stand-in server, as far as it goes with one user step
 * (accepting the terms). Prints each screen it reaches and saves a PNG of it under target/screens.
 * `mvn -B test -Dtest=StartTest` is the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun firstStartShowsTermsThenCreatesTheUserAndOpensMain() {
        // launch starts the launcher activity; next then follows the screen it opens.
        val splash = launch()
        show(splash.get())
        val terms = next<TermsOfUseActivity>()
        show(terms.get())
        terms.get().findViewById<View>(R.id.next).performClick()
        waitFor("terms closed") { terms.get().isFinishing }
        // The launch activity continues to Main only after the terms screen has finished, so it is
        // paused and resumed to run its resume logic again.
        splash.pause().resume()

        val main = next<MainActivity>()
        // A token on some server user is taken as the sign that Main's data has arrived.
        waitFor("home filled") { server.users.values.any { it.token != null } }
        show(main.get())
        // single also fails if more than one user was created during the first start.
        val user = server.users.values.single()
        assertEquals(user.id, prefs.getString("USER_ID", null))
        assertEquals(user.pub, prefs.getString("PUBLIC_USER_ID", null))
        val tabs = main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(R.id.action_home, tabs.selectedItemId)
        assertTrue(main.get().supportFragmentManager.fragments.isNotEmpty())
    }

    /** Prints what the screen shows and saves a picture of it. */
    private fun show(activity: Activity) {
        // The always-true condition is a settling step before the screen is read and drawn.
        waitFor { true }
        println("== ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
        val root = activity.window.decorView
        // A window that is not laid out has zero size, and createBitmap refuses a zero width or
        // height, so each side is raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Files are named by activity class, so a later capture of the same screen overwrites the
        // earlier picture.
        val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
