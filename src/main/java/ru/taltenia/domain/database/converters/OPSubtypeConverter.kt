/*
 * Room type-converter pair that stores an OPSubtype column as its system-name string. A stored
 * string is turned back through OPSubtype's lookup by that name.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.enums.OPSubtype

/**
 * Stores OPSubtype by its system name; Migration16 gives old rows '', which reads back as UNKNOWN.
 */
object OPSubtypeConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: OPSubtype): String {
        return type.systemName
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(value: String): OPSubtype {
        return OPSubtype.getOPSubtypeBySystemName(value)
    }
}
