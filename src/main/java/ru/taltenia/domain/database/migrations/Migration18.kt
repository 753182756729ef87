/*
 * Moves the schema from version 18 to 19 by adding a text pin column to the quoted transaction
 * table; existing rows get an empty string.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18 : Migration(18, 19) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN pin TEXT NOT NULL DEFAULT ''")
    }
}
