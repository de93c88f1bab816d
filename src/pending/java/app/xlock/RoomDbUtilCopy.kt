// Library copy (stays out of the build): Room's DBUtil internals (foreignKeyCheck, the transaction context lookup, performInTransactionSuspending and performSuspending), merged by R8 into app/xlock/RoomTransactions.kt; callers use androidx.room.util.DBUtil.
package app.xlock

import T2.K_2
import android.database.SQLException
import android.support.v4.media.session.a_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import execution.ConnectionPerformBlock
import execution.ContextPerformBlock
import execution.PerformBlock
import room.ActiveTransaction
import room.TransactionLambda
import shared.runInTransaction
import sqlite.DbConnection

fun checkForeignKeys(
    db: DbConnection,
    tableName: String
) {
    // Backticks inside the name are doubled so it stays one quoted identifier.
    db.prepare("PRAGMA foreign_key_check(`${tableName.replace("`", "``")}`)").use {
        // Each row from foreign_key_check is one violation. Only the first row is turned into the
        // exception, and any row at all aborts.
        if (it.step()) {
            throw SQLException(a_2.a(it))
        }
    }
}

suspend fun getTransactionContext(database: K_2, inTransaction: Boolean): CoroutineContext {
    return if (database.j()) {
        val transaction = coroutineContext[ActiveTransaction.Key]
        if (transaction != null) {
            // A running transaction keeps its own dispatcher.
            return database.a.coroutineContext + transaction.dispatcher
        }
        // With no active transaction in this coroutine, the flag alone chooses between database.b
        // and the scope's own context.
        if (inTransaction) {
            database.b
        } else {
            database.a.coroutineContext
        }
    } else {
        database.a.coroutineContext
    }
}

suspend fun performTransaction(
    database: K_2,
    block: (K_2) -> Unit
): Any? {
    // When j() holds, the block runs through runInTransaction. Otherwise PerformBlock runs it
    // directly in database.a's coroutine context.
    if (database.j()) {
        return runInTransaction(database, TransactionLambda(database, block, null, 1))
    }
    val coroutineScope = database.a
    val performBlock = PerformBlock(database, null, block)
    return withContext(coroutineScope.coroutineContext, performBlock)
}

suspend fun runWithRetry(
    database: K_2,
    block: (K_2) -> Unit,
    useTransaction: Boolean,
    isTransaction: Boolean
): Any? {
    if (database.j() && database.m() && database.k()) {
        // ConnectionPerformBlock takes the two flags in the opposite order from
        // ContextPerformBlock below, so keep each argument list as written.
        return database.n(useTransaction, ConnectionPerformBlock(database, null, block, isTransaction, useTransaction))
    }
    // isTransaction, not useTransaction, is what chooses the context here.
    val context = getTransactionContext(database, isTransaction)
    val performBlock = ContextPerformBlock(database, null, block, useTransaction, isTransaction)
    return withContext(context, performBlock)
}
