// Library copy (stays out of the build): kotlinx.coroutines FlowKt__CollectionKt toCollection collector (ScanResultHandler kind 0).
package app.connection

import kotlinx.coroutines.flow.FlowCollector

/**
 * LIBRARY COPY (stays out of the build): kotlinx.coroutines' collector of Flow.toCollection
 * (kotlinx.coroutines.flow.FlowKt__CollectionKt$toCollection$2, which adds each value to the
 * destination), merged by the minifier into ScanResultHandler as its kind 0. Callers use the real
 * toList/toCollection; the line below is moved unchanged.
 */
internal class ToCollectionCollectorCopy(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as ArrayList<Any?>).add(value)
        }
    }
}
