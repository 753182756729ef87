/*
 * Stores a TransactionType as its systemName string and restores it by that name. It is a class
 * without @JvmStatic, so Room creates an instance to call it.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import ru.taltenia.domain.enums.TransactionType

class TransactionTypeConverter {

    @TypeConverter
    fun toDb(type: TransactionType): String {
        return type.systemName
    }

    @TypeConverter
    fun fromDb(value: String): TransactionType {
        return TransactionType.getTransactionTypeBySystemName(value)
    }
}
