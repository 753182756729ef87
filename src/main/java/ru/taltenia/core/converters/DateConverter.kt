/*
 * Converts between epoch milliseconds and text through a DateMask pattern in the default locale;
 * getCurrentDate formats the current time year-first.
 */
package ru.taltenia.core.converters

import ru.taltenia.core.enums.DateMask
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateConverter {

    fun getCurrentDate(): String {
        return mask(Calendar.getInstance().timeInMillis, DateMask.YYYY_MM_DD_HH_MM_SS)
    }

    fun mask(time: Long, mask: DateMask): String {
        val formatter = SimpleDateFormat(mask.source, Locale.getDefault())
        return formatter.format(Date(time))
    }

    fun mask(time: String, mask: DateMask): Long {
        val formatter = SimpleDateFormat(mask.source, Locale.getDefault())
        // Text that does not match the pattern throws ParseException instead of giving 0.
        return formatter.parse(time)?.time ?: 0
    }
}
