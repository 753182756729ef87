/*
 * Moves the schema from version 21 to 22 by adding a text templateId column to certificate;
 * existing rows get an empty string.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21 : Migration(21, 22) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE certificate ADD COLUMN templateId TEXT NOT NULL DEFAULT ''")
    }
}
