/*
 * Moves the schema from version 23 to 24, the version AppDatabase declares, by adding a text
 * onlineSale column to transaction. TransactionDao reads this column as online_sale.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23 : Migration(23, 24) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCertificateTable(database)
    }

    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'transaction' ADD COLUMN onlineSale TEXT NOT NULL DEFAULT ''")
    }
}
