/*
 * Stores a Barcode as its systemName string and reads it back with getBarcodeBySystemName, so both
 * directions must agree for a row to round-trip.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.enums.Barcode

object BarcodeConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: Barcode): String {
        return type.systemName
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(value: String): Barcode {
        return Barcode.getBarcodeBySystemName(value)
    }
}
