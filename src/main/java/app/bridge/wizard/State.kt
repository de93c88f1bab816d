package app.bridge.wizard

import androidx.compose.runtime.Stable

@Stable
data class RemoteAccessState(
    val lockName: String?,
    val users: List<RemoteAccessUser>,
) {
    /**
     * Computed once per instance; copy() builds a new State, which counts again.
     */
    val remoteAccessCount = users.count { it.hasRemoteAccess }

    // true when no user has remote access, also for an empty list
    val noneHasRemoteAccess = users.none { it.hasRemoteAccess }
}
