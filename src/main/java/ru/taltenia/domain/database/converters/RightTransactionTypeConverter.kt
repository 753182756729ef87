/*
 * Stores a RightTransaction.RightType as its systemName string and restores it with
 * getBySystemName. Both functions are static on the object, so Room calls them without an
 * instance.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.entities.database.RightTransaction

object RightTransactionTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: RightTransaction.RightType): String {
        return type.systemName
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(systemName: String): RightTransaction.RightType {
        return RightTransaction.RightType.getBySystemName(systemName)
    }
}
