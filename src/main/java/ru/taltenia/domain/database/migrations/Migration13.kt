/*
 * Moves the schema from version 13 to 14 by adding priceCurrency and price to certificate;
 * existing rows get an empty string and 0.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13 : Migration(13, 14) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        // SQLite adds only one column per ALTER TABLE statement, hence two statements.
        database.execSQL("ALTER TABLE certificate ADD COLUMN priceCurrency TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE certificate ADD COLUMN price INTEGER DEFAULT 0 NOT NULL")
    }
}
