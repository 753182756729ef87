/*
 * Moves the schema from version 14 to 15 by adding an integer topRetailer column to certificate;
 * existing rows get 0.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14 : Migration(14, 15) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE certificate ADD COLUMN topRetailer INTEGER DEFAULT 0 NOT NULL")
    }
}
