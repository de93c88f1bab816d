/*
 * Splits a map of locks, keyed by lock id with each lock's current bridge, into three groups
 * measured against the bridge id in the view model's live state, then writes all three back to
 * that state in one copied snapshot.
 */
package app.bridge.wizard

import bridgewizard.BridgeSelectLockState
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

class LockPartitioner(private val viewModel: BridgeSelectLockViewModel)  {

    suspend operator fun invoke(locks: Map<LockId, BasicBridgeDto?>) {
        // Partition locks into groups
        val withoutBridge = locks.filter { (_, bridge) -> bridge == null }.keys.toList()
        // A null bridge lands only in the unbridged list; every non-null entry goes to exactly one
        // of this group or the next.
        val withOtherBridge = locks.filter { (_, bridge) ->
            bridge != null && bridge.id != viewModel.liveState.value.bridgeId
        }
        val withBridge = locks.filter { (_, bridge) ->
            bridge != null && bridge.id == viewModel.liveState.value.bridgeId
        }

        // selectedBridge takes the state's own bridgeId, and the unbridged group keeps only lock
        // ids while the other two keep their bridge values.
        val newState = viewModel.liveState.value.copy(
            selectedBridge = viewModel.liveState.value.bridgeId,
            locksWithoutBridge = withoutBridge,
            locksWithBridge = withBridge,
            locksWithOtherBridge = withOtherBridge
        )
        viewModel.setState(newState)
    }
}
