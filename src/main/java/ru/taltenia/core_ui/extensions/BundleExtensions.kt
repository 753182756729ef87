/*
 * Reads a Serializable stored under field from a Bundle that may be null. A null bundle or a
 * missing key gives null.
 */
package ru.taltenia.core_ui.extensions

import android.os.Bundle
import java.io.Serializable

inline fun <reified M : Serializable> Bundle?.getObject(field: String) =
    this?.getSerializable(field) as M?
