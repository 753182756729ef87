/*
 * Moves the schema from version 12 to 13 by adding a text linkId column to message; existing rows
 * get an empty string.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12 : Migration(12, 13) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE message ADD COLUMN linkId TEXT NOT NULL DEFAULT ''")
    }
}
