package app.flow

import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** One bridge (null for the locks linked to none) with the locks linked to it. */
data class BridgeLocks(
    val bridge: BasicBridgeDto?,
    val locks: List<BasicDeviceDto>,
)

/**
 * A table flow whose query results are reshaped for the screens; the kind picks the shape. Kind 11
 * takes the locks with their bridges (DatabaseQueryFunction 11, each lock to its bridge or null)
 * and groups them by bridge, in the order the bridges first appear (ObteLioRepository.observeAllBridges).
 */
class TransformedFlow(
    private val flow: Flow<Any?>,
    private val kind: Int,
) : Flow<List<BridgeLocks>> {

    override suspend fun collect(collector: FlowCollector<List<BridgeLocks>>) {
        when (kind) {
            11 -> flow.map { value ->
                @Suppress("UNCHECKED_CAST")
                (value as Map<BasicDeviceDto, BasicBridgeDto?>).entries
                    .groupBy({ it.value }, { it.key })
                    .map { (bridge, locks) -> BridgeLocks(bridge, locks) }
            }.collect(collector)
            else -> throw IllegalArgumentException("TransformedFlow kind $kind")
        }
    }
}
