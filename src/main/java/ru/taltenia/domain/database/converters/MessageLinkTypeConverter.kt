/*
 * Stores a Message.LinkType as its apiName string and restores it with getByApiName, so the text
 * column holds the same names the API uses for link types.
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.entities.database.Message

object MessageLinkTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: Message.LinkType): String {
        return type.apiName
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(value: String): Message.LinkType {
        return Message.LinkType.getByApiName(value)
    }
}
