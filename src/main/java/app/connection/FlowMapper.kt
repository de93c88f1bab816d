package app.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import app.compose.LockFlowStep

/**
 * A flow built over [flow]; the kind picks the operator. Kind 0 passes on only the non-null values
 * (filterNotNull): the observers of a nullable state or table row (AlarmSensitivityController's
 * sensitivity, EntityObserver's accessory and bridge rows) act on values only. Kind 5 maps the
 * users-with-fingerprints table flow (access user with its lock cross-ref -> fingerprint actions)
 * to FingerprintActionDto rows for FingerprintUsersViewModel's MappingState (LockFlowStep 18).
 * Kind 2 (ControlledBridgeCollector's bridge connection state) still throws: LockClient stands
 * nowhere and its handler neither, so whether it filters ConnectedState or maps it to a Boolean
 * can't be told.
 */
class FlowMapper<T : Any>(
    private val flow: Flow<T?>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> flow.filterNotNull().collect(collector)
            @Suppress("UNCHECKED_CAST")
            5 -> flow.collect(LockFlowStep(collector as FlowCollector<Any?>, 18))
            else -> throw IllegalArgumentException("FlowMapper kind $kind")
        }
    }
}
