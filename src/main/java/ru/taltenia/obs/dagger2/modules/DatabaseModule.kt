/*
 * Supplies one scoped Room database and the four DAOs taken from it. Each DAO provider depends on
 * provideAppDatabase, so Dagger creates the database before any DAO.
 */
package ru.taltenia.obs.dagger2.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.taltenia.domain.database.AppDatabase
import ru.taltenia.domain.database.dao.BalanceDao
import ru.taltenia.domain.database.dao.MessageDao
import ru.taltenia.domain.database.dao.RightTransactionDao
import ru.taltenia.domain.database.dao.TransactionDao
import ru.taltenia.domain.database.migrations.MigrationMediator

@Module
class DatabaseModule {

    /**
     * Opens obs_database.db and passes the MigrationMediator array to addMigrations with the
     * spread operator. No destructive fallback is set, so if a version step has no matching
     * migration, Room fails when the database is opened.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        return Room
            .databaseBuilder(
                context,
                AppDatabase::class.java,
                "obs_database.db"
            )
            .addMigrations(
                *MigrationMediator.getMigrationsList()
            )
            .build()
    }

    /**
     * Like the database, each DAO is a singleton, and all four come from the same AppDatabase
     * instance.
     */
    @Provides
    @Singleton
    fun provideBalanceDao(database: AppDatabase): BalanceDao {
        return database.balanceDao()
    }

    @Provides
    @Singleton
    fun provideMessageDao(database: AppDatabase): MessageDao {
        return database.messageDao()
    }

    @Provides
    @Singleton
    fun provideTransactionDao(database: AppDatabase): TransactionDao {
        return database.transactionDao()
    }

    @Provides
    @Singleton
    fun provideRightTransactionDao(database: AppDatabase): RightTransactionDao {
        return database.rightTransactionDao()
    }
}
