/*
 * Moves the schema from version 22 to 23 by adding agentName and agentDate text columns to
 * balance.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22 : Migration(22, 23) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        // Both columns default to an empty string, which satisfies NOT NULL for balances that
        // already exist.
        database.execSQL("ALTER TABLE balance ADD COLUMN agentName TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE balance ADD COLUMN agentDate TEXT NOT NULL DEFAULT ''")
    }
}
