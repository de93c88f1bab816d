/*
 * Screen state in which token stays null until the bridge request succeeds.
 */
package app.obtelio

import com.bravenex.ralsarix.core.dto.ObteLioDto

data class State(
    val obteLio: ObteLioDto,
    val token: String?,
    val voicePin: String
)
