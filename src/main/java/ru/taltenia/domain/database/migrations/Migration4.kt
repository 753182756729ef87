/*
 * Room migration from schema 4 to 5 that creates two tables, each keyed by a non-null text id.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the limits and statement tables, already in the form of the current entities, so Migration5
 * leaves them as they are.
 */
class Migration4 : Migration(4, 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // This is a plain CREATE TABLE, so if either table already exists, execSQL throws and the
        // migration fails.
        database.execSQL("CREATE TABLE limits (id TEXT PRIMARY KEY NOT NULL);")
        database.execSQL("CREATE TABLE statement (id TEXT PRIMARY KEY NOT NULL);")
    }
}
