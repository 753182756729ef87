/*
 * Moves the schema from version 17 to 18 by adding an integer expireDate column to the quoted
 * transaction table; existing rows get 0.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17 : Migration(17, 18) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN expireDate INTEGER DEFAULT 0 NOT NULL")
    }
}
