/*
 * Stores a Certificate.RedeemMode as its integer id and restores it with getById. Certificates
 * that predate Migration10 hold the column default 0, so they read back as getById(0).
 */
package ru.taltenia.domain.database.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ru.taltenia.domain.entities.database.Certificate

object RedeemModeConverter {

    @TypeConverter
    @JvmStatic
    fun toDb(type: Certificate.RedeemMode): Int {
        return type.id
    }

    @TypeConverter
    @JvmStatic
    fun fromDb(value: Int): Certificate.RedeemMode {
        return Certificate.RedeemMode.getById(value)
    }
}
