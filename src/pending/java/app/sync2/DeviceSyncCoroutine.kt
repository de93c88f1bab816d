/*
 * Starts three endless collectors in the given scope, then runs a one-off sync of backend device
 * data. Each collector re-subscribes to its flow after a 3-second pause when it throws anything
 * other than cancellation, so it runs until the scope is cancelled. One writes the replacement
 * first name into the user settings, one encodes guest passes into their data store, and one
 * applies device renames. After launching them, invoke fetches access-user data and passes the
 * device list to the lock, accessory, bridge and camera syncs. It then syncs access users, runs
 * the PIN-requirement check and prunes known serials.
 */
package app.sync2

import app.input.GroupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class DeviceSyncCoroutine(
    private val deviceSync: BackendDeviceSync
) {
    /**
     * This returns once the one-off sync finishes, without waiting for the collectors. Any
     * exception from the sync part propagates to the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            while (true) {
                try {
                    deviceSync.refreshReplacementNameJob()
                        .collect { newName ->
                            deviceSync.userStateStore.updateSettings { updated ->
                                updated.copy(
                                    userFirstNameReplacement = newName
                                )
                            }
                        }
                } catch (e: Exception) {
                    // Rethrowing lets scope cancellation end the loop. If it were swallowed, the
                    // loop would spin forever.
                    if (e is CancellationException) throw e
                    appLog.e(e, "replacementname failure")
                    // The fixed 3000 ms backoff runs before re-subscribing. delay throws on
                    // cancellation, which also ends the loop.
                    delay(3000)
                }
            }
        }

        scope.launch {
            while (true) {
                try {
                    // Each emission replaces the store's entire content with codec.encode of the
                    // list, ignoring the previous value.
                    deviceSync.guestPassSync()
                        .collect { guestPasses ->
                            deviceSync.guestPassDataStore.let { dataStore ->
                                dataStore.updateSettings { _ ->
                                    dataStore.codec.encode(
                                        guestPasses
                                    )
                                }
                            }

                        }

                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    appLog.e(e, "guestpasses failure")
                    delay(3000)
                }
            }
        }

        scope.launch {
            while (true) {
                try {
                    deviceSync.deviceNameSync()
                        .collect { event ->
                            val desc = event.newName
                            // event.newName serves as the key. It is first used for a lock lookup,
                            // and if no lock matches, it is used directly as the accessory id.
                            val lock = deviceSync.lockDeviceDao.fetch(desc)
                            if (lock != null) {
                                // The lock is renamed by its own id, not by the event key.
                                deviceSync.lockDeviceDao.rename(id = lock.id, name = event.name)
                            } else {
                                deviceSync.accessoryDeviceDao.rename(
                                    id = desc,
                                    name = event.name
                                )
                            }
                        }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    appLog.e(e, "devicenamesync failure")
                    delay(3000)
                }
            }
        }

        // This starts right after the three launches return, so it runs alongside the collectors.
        val usersDevices = deviceSync.apiClient
            .fetchAccessUsersData()

        val devices =
            usersDevices.map { it.device }
        deviceSync.syncLockDevices(devices)
        deviceSync.syncAccessories(devices)
        deviceSync.syncLockBridges(devices)
        // Every sync receives the same full device list. Cameras are filtered by group here rather
        // than inside a sync call.
        deviceSync.deviceSyncState.updateCameras(devices.filter { it.deviceType.group == GroupType.camera })

        // associate keeps the last entry for a duplicate device key. Null access users are dropped
        // before mapping.
        val userDeviceList = usersDevices.associate {
            it.device to it.accessUsers.filterNotNull()
                .map { accessUser -> accessUser.accessUserBackend }
        }
        deviceSync.syncAccessUsers(userDeviceList)

        deviceSync.lockStateDao.checkPinRequirement()

        // Drop entries for devices that are no longer part of the backend data
        val serials = usersDevices.map { it.device.serial }
        // This prunes in place. For example, known serials {A, B, C} with backend serials {A, C}
        // leave {A, C}. An empty backend response clears the set.
        deviceSync.eventDispatcher.knownSerials.removeAll { it !in serials }
    }
}
