// Library copy: kotlinx.coroutines ChannelFlowOperator.collectTo (flowCollect(SendingCollector(scope))); no caller; stays out of the build
package app.database

class FlowCollector(private val collectFlow: Ed.C_2) : suspend (Dd.v_2) -> Unit {
    override suspend fun invoke(scope: Dd.v_2) {
        // Collects collectFlow into a wrapper around the producer scope.
        collectFlow.b(Ed.t_2(scope, 1))
    }
}
