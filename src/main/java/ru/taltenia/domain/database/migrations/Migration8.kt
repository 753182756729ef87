/*
 * Moves the database from version 8 to 9 by adding a NOT NULL agentName column to transaction;
 * existing rows get an empty string.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8 : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateTransactionTable(database)
    }

    private fun migrateTransactionTable(database: SupportSQLiteDatabase) {
        /*Добавляем agentName*/
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN agentName TEXT NOT NULL DEFAULT ''")
    }

}
