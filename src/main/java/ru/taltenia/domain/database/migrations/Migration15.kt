/*
 * Moves the schema from version 15 to 16 by adding four certificate columns: redeemDescription,
 * redeemWarning, partner and format.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15 : Migration(15, 16) {



    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        // Each column needs its own ALTER TABLE. Text columns default to an empty string and
        // partner defaults to 0, which satisfies NOT NULL for rows that already exist.
        database.execSQL("ALTER TABLE certificate ADD COLUMN redeemDescription TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE certificate ADD COLUMN redeemWarning TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE certificate ADD COLUMN partner INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE certificate ADD COLUMN format TEXT NOT NULL DEFAULT ''")
    }
}
