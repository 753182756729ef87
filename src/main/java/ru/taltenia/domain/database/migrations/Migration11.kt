/*
 * Moves the schema from version 11 to 12 by adding an integer isShowOnlineSaleButton column to
 * certificate; existing rows get the default 0.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11 : Migration(11, 12) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE certificate ADD COLUMN isShowOnlineSaleButton INTEGER NOT NULL DEFAULT 0")
    }
}
