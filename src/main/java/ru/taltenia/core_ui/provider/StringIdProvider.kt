/*
 * Holds a string resource id and looks it up only when provide is given a Context.
 */
package ru.taltenia.core_ui.provider

import android.content.Context

import androidx.annotation.StringRes

class StringIdProvider(
    @StringRes private val id: Int
) : TextProvider() {

    override fun provide(context: Context): String {
        return context.getString(id)
    }
}
