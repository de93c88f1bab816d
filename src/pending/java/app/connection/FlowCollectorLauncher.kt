// Library copy: a coroutines/Room flow internal (collects once with a start flag, StartOnceCollector); callers use the real library; stays out of the build
package app.connection

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorLauncher(private val flow: Fd.D_2) {
    suspend fun launch(collector: FlowCollector<Any?>) {
        // A fresh flag per launch means START is sent at most once per call.
        flow.b(StartOnceCollector(Ref.BooleanRef(), collector, 0))
    }
}
