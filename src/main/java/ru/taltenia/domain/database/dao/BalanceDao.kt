/*
 * Keeps balances in step with their certificate and statistic rows, which share a certificate id.
 * Reads start from the plain balance rows and fill in the other two for each balance in code.
 * Saves and deletes chain the three table operations as Completables that run one after another,
 * so an error in one step skips the rest. Inserts replace any row whose key already exists.
 */
package ru.taltenia.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Statistic

@Dao
abstract class BalanceDao {

    /**
     * Returns bare balance rows; getBalance adds the certificate and statistic to each.
     */
    @Query("SELECT * FROM balance")
    abstract fun getBalanceList(): Single<List<Balance>>

    /**
     * Fills each balance's certificate and statistic with blocking per-row queries inside map, so
     * it must run on the thread Room emits on; statistic is left unset when no row exists.
     */
    fun getBalance(): Single<List<Balance>> {
        return getBalanceList()
            .map {
                it.forEach { balance ->
                    balance.certificate = getCertificate(balance.certificateId)
                    getStatistic(balance.certificateId)?.let { s -> balance.statistic = s }
                }

                it
            }
    }

    /**
     * Takes the certificate and statistic out of every balance. Saving two balances therefore
     * gives one insert each of two balances, two certificates and two statistics.
     */
    fun saveBalance(balanceList: List<Balance>): Completable {
        val certificates = balanceList.map { it.certificate }
        val statistic = balanceList.map { it.statistic }

        // Each later insert starts only after the previous Completable completes.
        return insertBalances(balanceList)
            .concatWith(insertCertificates(certificates))
            .concatWith(insertStatistic(statistic))
    }

    /**
     * Clears one certificate id from all three tables. An id with no rows completes without
     * deleting anything.
     */
    fun delete(certificateId: String): Completable {
        return deleteBalance(certificateId)
            .concatWith(deleteCertificate(certificateId))
            .concatWith(deleteStatistic(certificateId))
    }

    // get
    @Query("SELECT * FROM certificate WHERE id = :id")
    abstract fun getCertificate(id: String): Certificate

    /**
     * Returns null when there is no row, so getBalance can keep a balance that has no statistic.
     */
    @Query("SELECT * FROM statistic WHERE certificateId = :certificateId")
    abstract fun getStatistic(certificateId: String): Statistic?

    // insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBalances(certificates: List<Balance>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStatistic(statistic: List<Statistic>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCertificates(certificates: List<Certificate>): Completable

    // delete
    @Query("DELETE FROM balance WHERE certificateId = :certificateId")
    abstract fun deleteBalance(certificateId: String): Completable

    @Query("DELETE FROM certificate WHERE id = :id")
    abstract fun deleteCertificate(id: String): Completable

    @Query("DELETE FROM statistic WHERE certificateId = :certificateId")
    abstract fun deleteStatistic(certificateId: String): Completable

}
