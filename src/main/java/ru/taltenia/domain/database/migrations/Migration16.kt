/*
 * Moves the schema from version 16 to 17 by adding accountType and opSubtype text columns to the
 * transaction table.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16 : Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        // The table name is quoted because TRANSACTION is an SQL keyword, and the empty default
        // fills rows that already exist.
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN accountType TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN opSubtype TEXT NOT NULL DEFAULT ''")
    }
}
