/*
 * Moves the Room database from version 3 to 4 by creating the certificateStatistic table, with one
 * row per certificate id and six counters that default to zero.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3 : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The table starts empty, and a row inserted later without the counters gets 0 in each.
        // Plain CREATE TABLE has no IF NOT EXISTS, so it throws if the table already exists.
        database.execSQL(
            "CREATE TABLE certificateStatistic (" +
                    "certificateId TEXT PRIMARY KEY NOT NULL," +
                    "countCreatedCertificates INTEGER DEFAULT 0 NOT NULL," +
                    "countOnIssuerCertificates INTEGER DEFAULT 0 NOT NULL," +
                    "countOnAgentCertificates INTEGER DEFAULT 0 NOT NULL," +
                    "countOnCustomerCertificates INTEGER DEFAULT 0 NOT NULL," +
                    "countRedeemedCertificates INTEGER DEFAULT 0 NOT NULL," +
                    "countDeletedCertificates INTEGER DEFAULT 0 NOT NULL" +
                    ");"
        )
    }
}
