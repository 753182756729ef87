package ru.taltenia.core_ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import kotlin.reflect.KClass

fun Activity.start(kClass: KClass<out Activity>) = startActivity(
    Intent(this, kClass.java)
)

fun Activity.start(kClass: KClass<out Activity>, onBundle: Intent.() -> Unit) =
    Intent(this, kClass.java).apply { onBundle(this) }.let { startActivity(it) }

fun Activity.startAsRoot(kClass: KClass<out Activity>) = startActivity(
    Intent(this, kClass.java).apply {
        // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, which is not added
        // here; without it only CLEAR_TOP acts.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
)

fun Activity.startAsRoot(kClass: KClass<out Activity>, onBundle: Intent.() -> Unit) =
    Intent(this, kClass.java)
        .apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            // onBundle runs after the flags are set, so it can add to or replace them before
            // launch.
            onBundle(this)
        }
        .let { startActivity(it) }

fun Activity.startForResult(kClass: KClass<out Activity>, code: Int) {
    startActivityForResult(
        Intent(this, kClass.java), code
    )
}

fun Activity.startForResult(
    kClass: KClass<out Activity>,
    code: Int,
    onBundle: Intent.() -> Unit
) = startActivityForResult(Intent(this, kClass.java).apply(onBundle), code)

/**
 * Uri.parse does not validate, and a url with no app to handle ACTION_VIEW makes startActivity
 * throw.
 */
fun Activity.startUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW).apply {
    data = Uri.parse(url)
})

/**
 * Picks from internal storage images only, not external media.
 */
fun Activity.startGallery(requestCode: Int) = startActivityForResult(
    Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.INTERNAL_CONTENT_URI
    ), requestCode
)

fun Activity.shareText(text: String) = startActivity(
    Intent.createChooser(Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }, null)
)
