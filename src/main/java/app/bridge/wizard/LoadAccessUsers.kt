/*
 * Reads the lock's access users, maps each to a RemoteAccessUser, drops those marked
 * accessory-only and stores the sorted list as the view model state's users.
 */
package app.bridge.wizard

class LoadAccessUsers(private val viewModel: AllowRemoteAccessViewModel) {
    suspend operator fun invoke(): Unit {
        val myUserId = viewModel.appSettingsStore.fetchSettings().onlineAccount?.id
        // The current user always counts as having remote access; the second stable sortedBy puts
        // them first and keeps everyone else in name order.
        viewModel.accessUserRepository.getLockAccessUsers(viewModel.screenArgs.lockId)
            .map {
                RemoteAccessUser(
                    it.id,
                    it.displayName,
                    it.initials,
                    it.hasRemoteAccess || it.id == myUserId,
                    it.id == myUserId,
                    it.isAccessoryOnly,
                )
            }
            .filterNot { it.isDummy }
            .sortedBy { it.displayName }
            .sortedBy { !it.isMe }
            .let { viewModel.setState(viewModel.liveState.value.copy(users = it)) }
    }
}
