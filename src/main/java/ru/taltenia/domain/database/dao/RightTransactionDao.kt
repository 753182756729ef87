/*
 * Loads right transactions newest first with their certificates attached, and saves batches of
 * them, replacing rows whose keys already exist.
 */
package ru.taltenia.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction

@Dao
abstract class RightTransactionDao {


    /**
     * Room maps result columns to fields by column name, so these aliases must match the names
     * RightTransaction declares. Because verification is skipped, a wrong name shows up only at
     * run time. Rows sort on the initial_time alias, newest first.
     */
    @SkipQueryVerification
    @Query(
        "SELECT id,Type,statusCode," +
                "initialTime AS initial_time," +
                "initialAmount AS initial_amount," +
                "newTime AS new_time," +
                "newAmount AS new_amount," +
                "pendingChangeOrder AS pending_change_order FROM rightTransaction ORDER BY initial_time DESC"
    )
    abstract fun getAll(): Single<List<RightTransaction>>

    /**
     * Looks up each transaction's certificate by its certificateId, one blocking query per row, run
     * inside map on Room's emission thread.
     */
    fun getRightTransactionList(): Single<List<RightTransaction>> {
        return getAll()
            .map {
                it.forEach { right ->
                    right.certificate = getCertificate(right.certificateId)
                }

                it
            }
    }

    /**
     * This insert is synchronous, not a Completable, and Room rejects it on the main thread unless
     * main-thread queries are allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transaction: List<RightTransaction>)

    @Query("SELECT * FROM certificate WHERE id = :id")
    abstract fun getCertificate(id: String): Certificate
}
