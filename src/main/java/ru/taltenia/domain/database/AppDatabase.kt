/*
 * Declares the Room database that holds eight entity tables, registers the converters that store
 * enum fields as text or integer columns, and exposes four DAO accessors for balances, messages
 * and both kinds of transactions. Room generates the concrete class and the DAO implementations,
 * so callers reach the tables only through these accessors. Each Migration class in the migrations
 * package moves the schema up one version by adding columns.
 */
package ru.taltenia.domain.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.taltenia.domain.database.converters.AccountTypeConverter
import ru.taltenia.domain.database.converters.BarcodeConverter
import ru.taltenia.domain.database.converters.CurrencyConverter
import ru.taltenia.domain.database.converters.MessageLinkTypeConverter
import ru.taltenia.domain.database.converters.OPSubtypeConverter
import ru.taltenia.domain.database.converters.RedeemModeConverter
import ru.taltenia.domain.database.converters.RightTransactionTypeConverter
import ru.taltenia.domain.database.converters.TransactionTypeConverter
import ru.taltenia.domain.database.dao.BalanceDao
import ru.taltenia.domain.database.dao.MessageDao
import ru.taltenia.domain.database.dao.RightTransactionDao
import ru.taltenia.domain.database.dao.TransactionDao
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Limits
import ru.taltenia.domain.entities.database.Message
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.domain.entities.database.Statement
import ru.taltenia.domain.entities.database.Statistic
import ru.taltenia.domain.entities.database.Transaction

/**
 * On open, Room compares version 24 with the version of the installed file and needs a chain of
 * migrations that reaches 24. With exportSchema off, no schema file is written at build time.
 */
@Database(
    entities = [
        Balance::class,
        Certificate::class,
        Limits::class,
        Statistic::class,
        Message::class,
        Transaction::class,
        Statement::class,
        RightTransaction::class],
    version = 24,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(
    TransactionTypeConverter::class,
    CurrencyConverter::class,
    RedeemModeConverter::class,
    RightTransactionTypeConverter::class,
    MessageLinkTypeConverter::class,
    BarcodeConverter::class,
    AccountTypeConverter::class,
    OPSubtypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun balanceDao(): BalanceDao
    abstract fun messageDao(): MessageDao
    abstract fun transactionDao(): TransactionDao
    abstract fun rightTransactionDao(): RightTransactionDao
}
