/*
 * Pairs the bridge's data with the current Wi-Fi wizard screen state.
 */
package app.bridge.wifi

import com.bravenex.ralsarix.core.dto.ObteLioDto

data class ObteLioState(
    val obteLioDto: ObteLioDto,
    val screenState: NetworkState,
)
