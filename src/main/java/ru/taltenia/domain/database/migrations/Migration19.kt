/*
 * Moves the schema from version 19 to 20 by adding a text multinominal column to certificate;
 * existing rows get an empty string.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19 : Migration(19, 20) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE certificate ADD COLUMN multinominal TEXT NOT NULL DEFAULT ''")
    }
}
