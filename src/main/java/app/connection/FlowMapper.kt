package app.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * A flow built over [flow]; the kind picks the operator. Kind 0 passes on only the non-null values
 * (filterNotNull): the observers of a nullable state or table row (AlarmSensitivityController's
 * sensitivity, EntityObserver's accessory and bridge rows) act on values only. The first commit
 * shows no other kind's operator.
 */
class FlowMapper<T : Any>(
    private val flow: Flow<T?>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> flow.filterNotNull().collect(collector)
            else -> throw IllegalArgumentException("FlowMapper kind $kind")
        }
    }
}
