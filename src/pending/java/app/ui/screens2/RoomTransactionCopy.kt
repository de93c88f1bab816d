package app.ui.screens2

// LIBRARY COPY, stays out of the build: Room's coroutine transaction helpers (androidx.room.RoomDatabaseKt
// withTransaction and its private startTransactionCoroutine: the transaction dispatcher from the context, else
// a transaction thread from the database's executor; T2.K_2 stands for RoomDatabase), moved here unchanged from
// the ShareAccessScreens object, whose own composables stay there. The app uses the real Room.

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object RoomTransactionCopy {
    /**
     * The block is wrapped in T2.N_2 and then run through runOnTransactionThread; the unchecked
     * cast relies on that wrapper being callable as suspend () -> R.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> runInTransaction(database: T2.K_2, block: suspend () -> R): R =
        runOnTransactionThread(database, T2.N_2(database, block, null, 0) as suspend () -> R)

    @JvmStatic
    suspend fun <R> runOnTransactionThread(database: T2.K_2, block: suspend () -> R): R {
        val transactionBlock: suspend CoroutineScope.() -> R = { block() }
        // A null result means no transaction dispatcher is present in the current context, so the
        // block must be handed to database.d below.
        val transactionDispatcher = coroutineContext[T2.Q_2.V]?.s
        if (transactionDispatcher != null) {
            return withContext(transactionDispatcher, transactionBlock)
        }
        // The caller's context is captured before suspending so T2.M_2 can build the transaction
        // context from it.
        val context = coroutineContext
        return suspendCancellableCoroutine { continuation ->
            try {
                // The continuation is resumed only by T2.M_2; if execute never accepts the task,
                // nothing else would resume it.
                database.d.execute(T2.M_2(context, continuation, database, transactionBlock, 0))
            } catch (e: RejectedExecutionException) {
                continuation.cancel(
                    IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
                )
            }
        }
    }
}
