/*
 * Moves the database from version 7 to 8 by adding description and messageToRecipient to
 * rightTransaction, the same columns Migration6 gave transaction.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7 : Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateRightTransactionTable(database)
    }

    /**
     * Existing rows get an empty string in both columns, the default that lets a NOT NULL column
     * be added.
     */
    private fun migrateRightTransactionTable(database: SupportSQLiteDatabase) {
        /*Добавляем description*/
        database.execSQL("ALTER TABLE rightTransaction ADD COLUMN description TEXT NOT NULL DEFAULT ''")

        /*Добавляем messageToRecipient*/
        database.execSQL("ALTER TABLE rightTransaction ADD COLUMN messageToRecipient TEXT NOT NULL DEFAULT ''")
    }

}
