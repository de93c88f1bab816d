// Library copy: kotlinx.coroutines ChannelFlow.collect (coroutineScope { collector.emitAll(produceImpl(this)) }, produce inlined); no caller; stays out of the build
package app.database

class TransactionRunner(private val collectFlow: Ed.C_2, private val collector: Ed.m_2) : suspend (Bd.x_2) -> Unit {

    override suspend fun invoke(scope: Bd.x_2) {

        // Wraps collectFlow so it can be handed to the producer started below.
        val flowCollector = FlowCollector(collectFlow)

        val channel = b9.q5_2.b(0, 4, Dd.a_2.SUSPEND)
        val coroutine = Bd.A_2.C(scope, hd.i.s)

        val producer = Dd.u_2(coroutine, channel)
        producer.r0(Bd.y_2.DEFAULT, producer, flowCollector)

        try {
            val iterator = Dd.c_2(producer.W)
            // Items go to the collector one at a time, in the order the iterator yields them.
            while (iterator.b()) {
                val item = iterator.c()
                collector.c(item)
            }
        } catch (e: Throwable) {
            // Any failure, including one thrown by the collector, reaches the producer before it
            // is rethrown unchanged.
            b9.r5_2.c(producer, e)
            throw e
        }

        producer.a(null)
    }
}
