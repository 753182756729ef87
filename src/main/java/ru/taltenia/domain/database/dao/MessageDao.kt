/*
 * Reads, saves and clears message rows, either all of them or only those tied to one certificate
 * id. Inserts replace rows with clashing keys, and delete removes every message of the given
 * certificate in one statement.
 */
package ru.taltenia.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import ru.taltenia.domain.entities.database.Message

@Dao
interface MessageDao {

    @Query("SELECT * FROM message WHERE certificateId = :certificateId")
    fun getMessagesByCertificateId(certificateId: String): Single<List<Message>>

    @Query("SELECT * FROM message")
    fun getAll(): Single<List<Message>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: List<Message>): Completable

    @Query("DELETE FROM message WHERE certificateId = :certificateId")
    fun delete(certificateId: String): Completable
}
