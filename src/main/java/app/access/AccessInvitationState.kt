/*
 * Screen state pairing an invitation with the typed code, its validity and an error.
 */
package app.access

import com.bravenex.ralsarix.core.dto.Invitation

data class State(
    val invitation: Invitation,
    val code: String,
    val codeIsValid: Boolean,
    val errorMessage: String?,
)
