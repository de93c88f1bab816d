package app.bridge.reset

import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge

/**
 * isRefreshing defaults to false, so only refresh paths need to set it; the typed name is held
 * apart from bridgeDto.
 */
data class BridgeDetailsState(
    val bridgeDto: ObteLioDto,
    val connectedLocksWithBridgeToBridge: List<ConnectedLockToBridge>,
    val userEnteredBridgeName: String,
    val isSaving: Boolean,
    val isRefreshing: Boolean = false,
)
