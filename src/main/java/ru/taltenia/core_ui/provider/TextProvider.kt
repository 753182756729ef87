/*
 * Serializable base for text whose value is resolved later against a Context.
 */
package ru.taltenia.core_ui.provider

import android.content.Context

import java.io.Serializable

sealed class TextProvider : Serializable {

    abstract fun provide(context: Context): String
}
