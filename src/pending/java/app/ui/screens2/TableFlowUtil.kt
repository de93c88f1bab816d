// Library copy (stays out of the build): room-runtime androidx.room.coroutines.createFlow (createTableFlow; callers use app.database.RoomFlows under this name) + compose-foundation CornerSize(percent: Int) (createCounter = PercentCornerSize).
package app.ui.screens2

import app.callbacks.TableResolveFunction
import app.compose.FunctionWrapper
import app.connection.FlowBuilders
import app.connection.FlowMapper2
import app.coroutine2.CoroutinesFlow

object TableFlowUtil {
    fun createTableFlow(
        db: T2.K_2,
        inTransaction: Boolean,
        tables: Array<String>,
        block: rd.c_2
    ): CoroutinesFlow {
        val wrapped = db.f()
        // The resolver below works on a copy, so the caller's array stays untouched.
        val tableNames = tables.copyOf()
        val invalidationTracker = wrapped.c
        val pair = invalidationTracker.g(tableNames)
        // The names and the ids come back as a pair, and both are passed on together.
        val resolvedNames = pair.s as Array<String>
        val resolvedIds = pair.U as IntArray
        val changesFlow = FlowMapper2(
            TableResolveFunction(invalidationTracker, resolvedIds, resolvedNames, null)
        )
        // Only combined with the extra source when one is configured.
        val tableFlow = wrapped.i?.let {
            FlowBuilders.wrap(changesFlow, FunctionWrapper(10, it.h, resolvedNames))
        } ?: changesFlow
        // Buffering separates how fast changes are emitted from how fast they are collected.
        val bufferedFlow = FlowBuilders.buffered(tableFlow, -1, Dd.a_2.SUSPEND)
        return CoroutinesFlow(bufferedFlow, db, inTransaction, block)
    }

    fun createCounter(size: Int): l0.c_2 {
        return l0.c_2(size)
    }
}
