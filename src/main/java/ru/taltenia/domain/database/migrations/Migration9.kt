/*
 * Moves the database from version 9 to 10 by adding qrSecret and qrSecretStatus to transaction.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9 : Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateTransactionTable(database)
    }

    /**
     * Existing rows get an empty qrSecret and a qrSecretStatus of -1, the defaults both NOT NULL
     * columns need.
     */
    private fun migrateTransactionTable(database: SupportSQLiteDatabase) {
        /*Добавляем qrSecret*/
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN qrSecret TEXT NOT NULL DEFAULT ''")

        /*Добавляем qrSecretStatus*/
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN qrSecretStatus INTEGER NOT NULL DEFAULT -1")
    }
}
