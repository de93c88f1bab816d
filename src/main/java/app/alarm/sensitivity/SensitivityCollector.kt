/*
 * Collects the given flow through a StartOnceCollector that wraps the caller's collector.
 */
package app.alarm.sensitivity

import app.connection.Collector
import app.connection.FlowSource
import app.connection.StartOnceCollector
import kotlin.jvm.internal.Ref

class SensitivityCollector(
    private val sensitivityFlow: FlowSource
) {
    suspend operator fun invoke(collector: Collector) {
        // Each call gets a fresh flag, so one collection's started state never carries over into
        // the next.
        val started = Ref.BooleanRef()
        sensitivityFlow.collect(StartOnceCollector(started, collector, 1))
    }
}
