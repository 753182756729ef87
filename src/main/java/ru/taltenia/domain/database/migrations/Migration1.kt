/*
 * Room migration from schema 1 to 2 that creates the message table in one statement.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the message table; its text columns may hold null until Migration5 rebuilds it with the
 * same columns as NOT NULL.
 */
class Migration1 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // INTEGER PRIMARY KEY makes id SQLite's rowid alias. isSystemMessage keeps a flag as an
        // integer that must always be set.
        database.execSQL(
            "CREATE TABLE message (" +
                    "id INTEGER PRIMARY KEY NOT NULL," +
                    "certificateId TEXT," +
                    "text TEXT," +
                    "isSystemMessage INTEGER NOT NULL," +
                    "linkType TEXT," +
                    "createDate INTEGER NOT NULL" +
                    ");"
        )
    }
}
