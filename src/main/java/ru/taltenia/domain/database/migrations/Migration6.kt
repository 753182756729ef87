/*
 * Moves the database from version 6 to 7 by adding description and messageToRecipient text columns
 * to transaction.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6 : Migration(6, 7) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateTransactionTable(database)
    }

    /**
     * SQLite requires a non-null default when it adds a NOT NULL column, so existing rows receive
     * an empty string in both columns.
     */
    private fun migrateTransactionTable(database: SupportSQLiteDatabase) {
        /*Добавляем description*/
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN description TEXT NOT NULL DEFAULT ''")

        /*Добавляем messageToRecipient*/
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN messageToRecipient TEXT NOT NULL DEFAULT ''")
    }

}
