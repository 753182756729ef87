/*
 * Gathers one instance of each numbered migration into a single array. Room matches Migration
 * objects by their start and end versions, not by their position in the array.
 */
package ru.taltenia.domain.database.migrations

import androidx.room.migration.Migration

object MigrationMediator {

    /**
     * Builds new instances on every call, so a new migration class takes effect only once it is
     * added here.
     */
    fun getMigrationsList(): Array<Migration> = arrayOf(
        Migration1(),
        Migration2(),
        Migration3(),
        Migration4(),
        Migration5(),
        Migration6(),
        Migration7(),
        Migration8(),
        Migration9(),
        Migration10(),
        Migration11(),
        Migration12(),
        Migration13(),
        Migration14(),
        Migration15(),
        Migration16(),
        Migration17(),
        Migration18(),
        Migration19(),
        Migration20(),
        Migration21(),
        Migration22(),
        Migration23(),
    )
}
