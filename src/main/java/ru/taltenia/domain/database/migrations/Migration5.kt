/*
 * Moves the Room database from version 5 to 6 by reshaping seven tables, one after another. Five
 * tables (transaction, balance, rightTransaction, certificate and message) are rebuilt the same
 * way: create a temporary table with the new schema, copy rows across with explicit column lists,
 * drop the old table, then rename the copy to the old name. Column renames happen in the SELECT
 * lists, such as transactionId becoming id. certificateStatistic is only renamed to statistic, and
 * deal is dropped. Each step runs through execSQL, so a failing statement throws out of migrate
 * and the later steps do not run.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5 : Migration(5, 6) {

    /**
     * Each helper touches its own pair of table names, so their order here does not matter. What
     * does matter is the create, copy, drop, rename order inside each rebuild.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateTransactionTable(database)
        migrateBalanceTable(database)
        migrateRightTransactionTable(database)
        migrateCertificateTable(database)
        migrateMessageTable(database)
        migrateStatisticTable(database)
        migrateDealTable(database)
    }

    /**
     * Rebuilds transaction, copying transactionId into id and transactionType into type, while the
     * other columns keep their names. The name is quoted because transaction is a reserved SQL
     * keyword. The copy must run before DROP, and RENAME can only follow it, because
     * newTransaction cannot take a name that is still in use.
     */
    private fun migrateTransactionTable(database: SupportSQLiteDatabase) {
        /*Временная таблица c изменениеми*/
        database.execSQL(
            "CREATE TABLE newTransaction (" +
                    "id TEXT PRIMARY KEY NOT NULL," +
                    "certificateId TEXT NOT NULL," +
                    "entryId INTEGER NOT NULL," +
                    "quantity INTEGER NOT NULL," +
                    "isUrlAvailable INTEGER NOT NULL," +
                    "type TEXT NOT NULL," +
                    "createDate INTEGER NOT NULL" +
                    ");"
        )

        /*Помещаем данные в новую таблицу*/
        database.execSQL(
            "INSERT INTO newTransaction (id, certificateId, entryId, quantity, isUrlAvailable, type, createDate) " +
                    "SELECT transactionId, certificateId, entryId, quantity, isUrlAvailable, transactionType, createDate " +
                    "FROM 'transaction'"
        )

        /*Удаляем старую таблицу*/
        database.execSQL("DROP TABLE 'transaction'")

        /*Пееименовываем новую таблицу*/
        database.execSQL("ALTER TABLE newTransaction RENAME TO 'transaction'")
    }

    /**
     * Rebuilds balance with the same four column names, so only the declared schema changes:
     * certificateId becomes the primary key and every column is NOT NULL. Any old column outside
     * the list is discarded. A null in a listed column, or a repeated certificateId, makes the
     * INSERT fail.
     */
    private fun migrateBalanceTable(database: SupportSQLiteDatabase) {
        /*Временная таблица c изменениеми*/
        database.execSQL(
            "CREATE TABLE newBalance (" +
                    "certificateId TEXT PRIMARY KEY NOT NULL," +
                    "quantity INTEGER NOT NULL," +
                    "isOwner INTEGER NOT NULL," +
                    "isAgent INTEGER NOT NULL" +
                    ");"
        )

        /*Помещаем данные в новую таблицу*/
        database.execSQL(
            "INSERT INTO newBalance (certificateId, quantity, isOwner, isAgent) " +
                    "SELECT certificateId, quantity, isOwner, isAgent " +
                    "FROM balance"
        )

        /*Удаляем старую таблицу*/
        database.execSQL("DROP TABLE balance")

        /*Пееименовываем новую таблицу*/
        database.execSQL("ALTER TABLE newBalance RENAME TO balance")
    }

    /**
     * Rebuilds rightTransaction, mapping transactionId to id and transactionType to type.
     * agentName, rightType and isRightGranted carry over unchanged.
     */
    private fun migrateRightTransactionTable(database: SupportSQLiteDatabase) {
        /*Временная таблица c изменениеми*/
        database.execSQL(
            "CREATE TABLE newRightTransaction (" +
                    "id TEXT PRIMARY KEY NOT NULL," +
                    "certificateId TEXT NOT NULL," +
                    "entryId INTEGER NOT NULL," +
                    "type TEXT NOT NULL," +
                    "createDate INTEGER NOT NULL," +
                    "agentName TEXT NOT NULL," +
                    "rightType TEXT NOT NULL," +
                    "isRightGranted INTEGER NOT NULL" +
                    ");"
        )

        /*Помещаем данные в новую таблицу*/
        database.execSQL(
            "INSERT INTO newRightTransaction (id, certificateId, type, createDate, agentName, rightType, isRightGranted) " +
                    "SELECT transactionId, certificateId, transactionType, createDate, agentName, rightType, isRightGranted " +
                    "FROM rightTransaction"
        )

        /*Удаляем старую таблицу*/
        database.execSQL("DROP TABLE rightTransaction")

        /*Пееименовываем новую таблицу*/
        database.execSQL("ALTER TABLE newRightTransaction RENAME TO rightTransaction")
    }

    /**
     * Rebuilds certificate with certificateId copied into id. The sixteen columns map one to one
     * and in the same order, so adding a column means extending the CREATE, INSERT and SELECT
     * lists together.
     */
    private fun migrateCertificateTable(database: SupportSQLiteDatabase) {
        /*Временная таблица c изменениеми*/
        database.execSQL(
            "CREATE TABLE newCertificate (" +
                    "id TEXT PRIMARY KEY NOT NULL," +
                    "authorName TEXT NOT NULL," +
                    "title TEXT NOT NULL," +
                    "description TEXT NOT NULL," +
                    "receiveDescription TEXT NOT NULL," +
                    "iconUrl TEXT NOT NULL," +
                    "imageUrl TEXT NOT NULL," +
                    "quantity INTEGER NOT NULL," +
                    "nominal INTEGER NOT NULL," +
                    "currency TEXT NOT NULL," +
                    "isDomainConfirmed INTEGER NOT NULL," +
                    "domain TEXT NOT NULL," +
                    "isPurchaseOnline INTEGER NOT NULL," +
                    "vendorDescription TEXT NOT NULL," +
                    "minimalPrice INTEGER NOT NULL," +
                    "maximalPrice INTEGER NOT NULL" +
                    ");"
        )

        /*Помещаем данные в новую таблицу*/
        database.execSQL(
            "INSERT INTO newCertificate (id, authorName, title, description, receiveDescription, iconUrl, imageUrl, quantity, nominal, currency, isDomainConfirmed, domain, isPurchaseOnline, vendorDescription, minimalPrice, maximalPrice) " +
                    "SELECT certificateId, authorName, title, description, receiveDescription, iconUrl, imageUrl, quantity, nominal, currency, isDomainConfirmed, domain, isPurchaseOnline, vendorDescription, minimalPrice, maximalPrice " +
                    "FROM certificate"
        )

        /*Удаляем старую таблицу*/
        database.execSQL("DROP TABLE certificate")

        /*Пееименовываем новую таблицу*/
        database.execSQL("ALTER TABLE newCertificate RENAME TO certificate")
    }

    /**
     * Rebuilds message without renaming any column. Because id is an INTEGER PRIMARY KEY, it
     * aliases SQLite's rowid, and copying it explicitly keeps existing message ids unchanged.
     */
    private fun migrateMessageTable(database: SupportSQLiteDatabase) {
        /*Временная таблица c изменениеми*/
        database.execSQL(
            "CREATE TABLE newMessage (" +
                    "id INTEGER PRIMARY KEY NOT NULL," +
                    "certificateId TEXT NOT NULL," +
                    "text TEXT NOT NULL," +
                    "isSystemMessage INTEGER NOT NULL," +
                    "linkType TEXT NOT NULL," +
                    "createDate INTEGER NOT NULL" +
                    ");"
        )

        /*Помещаем данные в новую таблицу*/
        database.execSQL(
            "INSERT INTO newMessage (id, certificateId, text, isSystemMessage, linkType, createDate) " +
                    "SELECT id, certificateId, text, isSystemMessage, linkType, createDate " +
                    "FROM message"
        )

        /*Удаляем старую таблицу*/
        database.execSQL("DROP TABLE message")

        /*Пееименовываем новую таблицу*/
        database.execSQL("ALTER TABLE newMessage RENAME TO message")
    }

    /**
     * ALTER TABLE RENAME keeps every column and row as they are, so no copy step is needed here.
     */
    private fun migrateStatisticTable(database: SupportSQLiteDatabase) {
        /*Переименовываем таблицу*/
        database.execSQL("ALTER TABLE certificateStatistic RENAME TO statistic")
    }

    /**
     * Drops deal and its data without copying anything. Plain DROP TABLE has no IF EXISTS, so it
     * throws if deal is absent.
     */
    private fun migrateDealTable(database: SupportSQLiteDatabase) {
        /*Удаляем таблицу*/
        database.execSQL("DROP TABLE deal")
    }
}
