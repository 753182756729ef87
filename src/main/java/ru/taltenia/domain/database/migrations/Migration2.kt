/*
 * Moves the schema from version 2 to 3 by adding vendorDescription, minimalPrice and maximalPrice
 * to certificate.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // This column is nullable and has no default, so existing rows hold NULL here.
        database.execSQL("ALTER TABLE certificate ADD COLUMN vendorDescription TEXT")
        database.execSQL("ALTER TABLE certificate ADD COLUMN minimalPrice INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE certificate ADD COLUMN maximalPrice INTEGER DEFAULT 0 NOT NULL")
    }
}
