/*
 * Room type-converter pair that stores an AccountType column as its system-name string. A stored
 * string is turned back through AccountType's lookup by that name.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.enums.AccountType

/**
 * Stores AccountType by its system name; Migration16 gives old rows '', which reads back as UNKNOWN.
 */
object AccountTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: AccountType): String {
        return type.systemName
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(value: String): AccountType {
        return AccountType.getAccountTypeBySystemName(value)
    }
}
