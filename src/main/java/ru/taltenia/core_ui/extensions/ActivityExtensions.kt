/*
 * Launches activities by building an explicit Intent for the given class and letting an optional
 * caller lambda add extras before the launch. The variants differ only in how the launch happens:
 * a plain startActivity, a startActivityForResult whose request code comes back to the caller's
 * onActivityResult, or a start as the root of a fresh task. The reified, function-value and
 * activity-first forms all forward to the KClass extensions, so a change in behaviour belongs
 * there. The file also opens a URL, the image picker and a plain-text share chooser.
 */
package ru.taltenia.core_ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

fun Activity.start(kClass: KClass<out Activity>) = startActivity(
    Intent(this, kClass.java)
)

/**
 * The bundle lambda may use the intent as its receiver or as its parameter.
 */
fun Activity.start(kClass: KClass<out Activity>, onBundle: Intent.(Intent) -> Unit) =
    Intent(this, kClass.java).apply { onBundle(this, this) }.let { startActivity(it) }

/**
 * The existing task's activities are removed, so pressing back in the new activity leaves the app
 * instead of returning to earlier screens.
 */
fun Activity.startAsRoot(kClass: KClass<out Activity>) = startActivity(
    Intent(this, kClass.java).apply {
        // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both are added
        // here.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK).or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
)

fun Activity.startAsRoot(kClass: KClass<out Activity>, onBundle: Intent.() -> Unit) =
    Intent(this, kClass.java)
        .apply {
            // The flags are added before onBundle runs, so the lambda can still change them.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK).or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            onBundle(this)
        }
        .let { startActivity(it) }

/**
 * The result comes back to this activity's onActivityResult with the same code, which lets the
 * caller tell several launches apart.
 */
fun Activity.startForResult(kClass: KClass<out Activity>, code: Int) {
    startActivityForResult(
        Intent(this, kClass.java), code
    )
}

fun Activity.startForResult(
    kClass: KClass<out Activity>,
    code: Int,
    onBundle: Intent.(Intent) -> Unit
) = startActivityForResult(Intent(this, kClass.java).apply { onBundle(this, this) }, code)

/**
 * If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
 * ActivityNotFoundException.
 */
fun Activity.startUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW).apply {
    data = Uri.parse(url)
})

/**
 * Picks from the shared (external) media store, where the user's photos are.
 */
fun Activity.startGallery(requestCode: Int) = startActivityForResult(
    Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ), requestCode
)

/**
 * The null chooser title leaves the system default title, and the text/plain type limits the list
 * to apps that accept plain text.
 */
fun Activity.shareText(text: String) = startActivity(
    Intent.createChooser(Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }, null)
)

/**
 * Further call forms of the functions above: reified, with the activity passed first, with a
 * function value or named extras, or from a fragment (which then receives the result itself).
 */
@JvmName("startWithFunction")
fun <F : (Intent) -> Unit> Activity.start(kClass: KClass<out Activity>, onBundle: F) = start(kClass) { onBundle(it) }

/**
 * T::class replaces the KClass argument, as in start<Target>(). noinline is needed because the
 * lambda is handed to a non-inline function.
 */
inline fun <reified T : Activity> Activity.start(noinline onBundle: Intent.(Intent) -> Unit = {}) =
    start(T::class, onBundle)

inline fun <reified T : Activity> Activity.startForResult(code: Int, noinline onBundle: Intent.(Intent) -> Unit = {}) =
    startForResult(T::class, code, onBundle)

inline fun <reified T : Activity> Activity.startAsRoot(noinline onBundle: Intent.() -> Unit = {}) =
    startAsRoot(T::class, onBundle)

/**
 * As a JVM method, the extension Activity.start(kClass, onBundle) takes the same parameters as
 * this top-level function, so the distinct JvmName keeps the two from clashing.
 */
@JvmName("startOf")
fun start(activity: Activity, kClass: KClass<out Activity>, onBundle: Intent.(Intent) -> Unit = {}) =
    activity.start(kClass, onBundle)

@JvmName("startForResultOf")
fun startForResult(activity: Activity, kClass: KClass<out Activity>, code: Int, onBundle: Intent.(Intent) -> Unit = {}) =
    activity.startForResult(kClass, code, onBundle)

@JvmName("startAsRootOf")
fun startAsRoot(activity: Activity, kClass: KClass<out Activity>) = activity.startAsRoot(kClass)

@JvmName("startUrlOf")
fun startUrl(activity: Activity, url: String) = activity.startUrl(url)

/**
 * The value that extras returns is discarded. The Any bound only lets functions with a result be
 * passed.
 */
@JvmName("startForResultWithExtras")
fun <F : (Intent) -> Any> Activity.startForResult(activityClass: KClass<out Activity>, requestCode: Int, extras: F) =
    startForResult(activityClass, requestCode) { extras(it) }

/**
 * With the Fragment forms, the result goes to the fragment's own onActivityResult. requireContext
 * throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.start(kClass: KClass<out Activity>, onBundle: (Intent) -> Unit = {}) =
    startActivity(Intent(requireContext(), kClass.java).apply(onBundle))

fun Fragment.startForResult(kClass: KClass<out Activity>, code: Int, onBundle: (Intent) -> Unit = {}) =
    startActivityForResult(Intent(requireContext(), kClass.java).apply(onBundle), code)

/**
 * Unlike the Activity version, the lambda here gets the intent as a parameter, not as its
 * receiver.
 */
fun Fragment.startAsRoot(kClass: KClass<out Activity>, onBundle: (Intent) -> Unit = {}) =
    startActivity(Intent(requireContext(), kClass.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK).or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        onBundle(this)
    })
