/*
 * Wraps fixed text and returns it unchanged, whatever Context is passed.
 */
package ru.taltenia.core_ui.provider

import android.content.Context

class StringProvider(
    private val text: String
) : TextProvider() {

    override fun provide(context: Context): String {
        return text
    }
}
