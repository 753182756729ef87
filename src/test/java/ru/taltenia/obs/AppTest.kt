/*
 * A subclass test calls launch, then next<T>() for each screen the app opens, waitFor to let
 * background work settle, and texts to check what is shown. In @Before each test gets its own
 * StubServer and a rebuilt Dagger graph, and @After stops the server. The preference is written
 * with commit, so the address is stored before anything in the app reads it.
 */
package ru.taltenia.obs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.dagger2.holders.app.AppComponentHolder
import stubs.server.StubServer

/**
 * Runs the app the way a phone does: the stand-in server on 127.0.0.1, its address written to the app's own
 * SERVER_ADDRESS setting, then the launcher intent that the manifest declares. Helpers follow the activities
 * the app starts, wait for its background work and read what a screen shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Set again for each test by startServer.
     */
    lateinit var server: StubServer
    val app: App get() = ApplicationProvider.getApplicationContext()
    val prefs get() = app.getSharedPreferences("OBS_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        // A phone starts each run in a new process; here the process outlives a test, so the process-wide Dagger
        // holder is pointed at this run's App and its graph dropped.
        AppComponentHolder::class.java.getDeclaredField("app").apply { isAccessible = true }.set(Dagger.app, app)
        Dagger.app.destroy()
        server = StubServer.start()
        prefs.edit().putString("SERVER_ADDRESS", server.url()).commit()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Idles the main looper until [done] holds, letting background (io) work finish meanwhile. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // Each wait has a 30 s budget; every round idles the main looper, then sleeps 20 ms so io
        // threads can post back.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The condition is checked before the deadline, so a condition that holds after the
            // last idle still passes.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Starts the app from its launcher intent (or [intent]), as the home screen does. */
    fun launch(intent: Intent? = null): ActivityController<out Activity> =
        start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Creates, starts and resumes the activity that [intent] names. */
    fun start(intent: Intent): ActivityController<out Activity> {
        // The intent must name an explicit component; an implicit one makes the !! throw.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() creates, starts, resumes and shows the activity; waitFor { true } then idles the
        // main looper once.
        return Robolectric.buildActivity(cls, intent).setup().also { waitFor { true } }
    }

    /** Follows the next activity the app starts (waiting for it), and returns it running. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Activity> next(): ActivityController<T> {
        var started: Intent? = null
        waitFor("start of ${T::class.java.simpleName}") {
            // nextStartedActivity takes the oldest recorded start off the list, so each call
            // consumes one.
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        // Fails if the app started a different activity first; starts in between are not skipped.
        check(started!!.component?.className == T::class.java.name) { "started ${started!!.component}, not ${T::class.java.name}" }
        return start(started!!) as ActivityController<T>
    }

    /** Every text that shows in the activity's window, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        // Hidden and gone views, with everything under them, add nothing.
        if (view.visibility != View.VISIBLE) return emptyList()
        // Blank texts are dropped, so empty labels are left out of the list.
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        // Children are visited depth-first in child order, which gives layout order.
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }
}
