/*
 * Returns the context's primary configuration locale, reading the locale list from Android N
 * onward and the older single field before it.
 */
package ru.taltenia.core.utils

import android.content.Context
import android.os.Build
import java.util.Locale

object LocaleUtils {
	fun getDefault(context: Context): Locale {
		return when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> context.resources.configuration.locales[0]
			else -> context.resources.configuration.locale
		}
	}
}
