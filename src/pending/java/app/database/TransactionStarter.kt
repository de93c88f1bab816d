// Library copy: kotlinx.coroutines ChannelFlow.collect entry (coroutineScope around the produce/emitAll body in TransactionRunner.kt); no caller; stays out of the build
package app.database

class TransactionStarter(private val collectFlow: Ed.C_2) : suspend (Ed.m_2) -> Unit {

    override suspend fun invoke(collector: Ed.m_2) {
        val runner = TransactionRunner(collectFlow, collector)
        // One runner per collector, so each collection gets its own producer and channel.
        Bd.A_2.m(runner)
    }
}
