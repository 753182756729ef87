/*
 * Moves the schema from version 20 to 21 by adding an integer isOnline column to certificate;
 * existing rows get 0.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20 : Migration(20, 21) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE certificate ADD COLUMN isOnline INTEGER DEFAULT 0 NOT NULL")
    }
}
