/*
 * Stores a Currency as its systemName string and reads it back with getCurrencyBySystemName, so
 * both directions must agree for a value to round-trip.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.enums.Currency

object CurrencyConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: Currency): String {
        return type.systemName
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(value: String): Currency {
        return Currency.getCurrencyBySystemName(value)
    }
}
