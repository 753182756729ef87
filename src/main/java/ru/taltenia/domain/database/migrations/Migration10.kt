/*
 * Moves the schema from version 10 to 11 by adding an integer redeemMode column to certificate.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10 : Migration(10, 11) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        // SQLite requires a non-null default when it adds a NOT NULL column, so existing
        // certificates get 0.
        database.execSQL(
            "ALTER TABLE certificate " +
                    "ADD COLUMN redeemMode INTEGER NOT NULL DEFAULT 0"
        )
    }
}
