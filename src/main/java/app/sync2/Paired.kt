/*
 * Protocol message carrying a paired lock's name, user, id and whether a keycard is saved.
 */
package app.sync2

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser

data class Paired(
    val lockName: String,
    val user: LockUser,
    val lockId: LockId,
    val hasKeycardSaved: Boolean
) : ProtocolMessage()
