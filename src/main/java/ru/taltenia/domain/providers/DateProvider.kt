/*
 * Declares formatting a timestamp with a DateMask and getting the current date as text.
 */
package ru.taltenia.domain.providers

import ru.taltenia.core.enums.DateMask

interface DateProvider {
    fun mask(
        time: Long,
        mask: DateMask
    ): String
    fun getCurrentDate(): String
}
