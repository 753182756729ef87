package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table listed in AppDatabase that no code reads or writes, so it holds only its key;
 * Migration4 creates it.
 */
@Entity
data class Statement(@PrimaryKey var id: String)
