/*
 * Screen state pairing the bridge DTO with a token that may be null.
 */
package app.obtelio

import com.bravenex.ralsarix.core.dto.ObteLioDto

data class BridgeState(
    val obteLio: ObteLioDto,
    val token: String?,
) {
    override fun toString(): String = "State(obteLio=$obteLio, token=$token)"
}
