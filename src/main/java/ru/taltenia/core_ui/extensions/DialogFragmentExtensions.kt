/*
 * Shows a dialog fragment without a tag, and restarts the app at a given activity from inside a
 * dialog, clearing the current task.
 */
package ru.taltenia.core_ui.extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * With a null tag, the dialog cannot be found again through findFragmentByTag.
 */
fun DialogFragment.show(fragmentManager: FragmentManager) =
    show(fragmentManager, null)

@JvmName("showOf")
fun show(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.show(fragmentManager)

/**
 * requireActivity throws if the dialog is detached. The host activity serves as the intent's
 * context.
 */
fun DialogFragment.startAsRoot(kClass: KClass<out Activity>, onBundle: Intent.() -> Unit) =
    Intent(requireActivity(), kClass.java)
        .apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK).or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            onBundle(this)
        }
        .let { startActivity(it) }
