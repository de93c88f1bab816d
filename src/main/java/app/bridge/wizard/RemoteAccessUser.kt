/*
 * Immutable row model for one lock user on the remote access screen, built in LoadAccessUsers.
 */
package app.bridge.wizard

import androidx.compose.runtime.Stable
import com.bravenex.ralsarix.core.database.AccessUserId

@Stable
data class RemoteAccessUser(
    val userId: AccessUserId,
    val displayName: String,
    val initials: String,
    val hasRemoteAccess: Boolean,
    val isMe: Boolean,
    val isDummy: Boolean,
)
