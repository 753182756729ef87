/*
 * Implements DateProvider by passing both the current-date string and time masking straight to the
 * static DateConverter, keeping no state.
 */
package ru.taltenia.data.providers

import javax.inject.Inject
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.domain.providers.DateProvider

class DateProviderImpl @Inject constructor() : DateProvider {

    override fun getCurrentDate(): String = DateConverter.getCurrentDate()

    override fun mask(time: Long, mask: DateMask): String = DateConverter.mask(time, mask)
}
