package app.xlock

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/**
 * The database transaction helpers the sync jobs call: a block of DAO writes runs in one Room
 * transaction, so a failing write leaves none of them behind.
 */
object RoomTransactions {
    /** Runs [transaction] inside one transaction of [database] and returns its result. */
    suspend fun <R> performTransaction(database: RoomDatabase, transaction: suspend () -> R): R =
        database.withTransaction { transaction() }
}
