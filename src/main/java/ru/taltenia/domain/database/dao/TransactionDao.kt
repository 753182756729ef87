/*
 * Loads transactions newest first with their certificate attached, and saves batches of them,
 * replacing rows whose keys already exist.
 */
package ru.taltenia.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction

@Dao
abstract class TransactionDao {

    /**
     * The table name is quoted because TRANSACTION is an SQL keyword. The AS aliases rename
     * columns to the names Room matches against Transaction's fields, and because verification is
     * skipped, a mismatch shows up only at run time.
     */
    @SkipQueryVerification
    @Query(
        "SELECT " +
                "id," +
                "type," +
                "certificateId," +
                "certificateName," +
                "amount," +
                "availableBalance," +
                "operationTitle," +
                "loyaltyProgramName AS loyalty_program_name," +
                "accountType," +
                "barcode," +
                "pin," +
                "operationIndex AS operation_index," +
                "initialTime AS initial_time," +
                "currency," +
                "expireDate AS expire_date," +
                "opSubtype AS operation_type," +
                "onlineSale AS online_sale," +
                "operationTitle,endTime,status FROM 'transaction' ORDER BY initial_time DESC"
    )
    abstract fun getAll(): Single<List<Transaction>>

    /**
     * The inner map is used only for its side effect. The emitted list is the original one, with
     * each item given its certificate by one blocking query per row on Room's emission thread.
     */
    fun getTransactionList(): Single<List<Transaction>> {
        return getAll()
            .map {
                it.map { transaction ->
                    transaction.certificate = getCertificate(transaction.certificateId)
                }
                it
            }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transaction: List<Transaction>)

    @Query("SELECT * FROM certificate WHERE id = :id")
    abstract fun getCertificate(id: String): Certificate
}
