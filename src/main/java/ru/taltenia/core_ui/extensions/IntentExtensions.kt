/*
 * Reads extras from an Intent that may be null. For getInt, a null intent, a missing key and a
 * stored 0 all give 0.
 */
package ru.taltenia.core_ui.extensions

import android.content.Intent
import java.io.Serializable

inline fun <reified M : Serializable> Intent?.getObject(field: String) =
    this?.getSerializableExtra(field) as M?

fun Intent?.getInt(field: String) = this?.getIntExtra(field, 0) ?: 0
