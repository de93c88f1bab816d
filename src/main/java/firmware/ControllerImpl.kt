/*
 * Decides whether a lock's firmware components need updating and writes new firmware to the lock.
 * When the screen is ready, promptForUpdate reads the lock's component versions through
 * fetchFirmwareUpdates, checks that the user level may update, and asks checkComponentsForUpdates
 * to compare them with the server list. If anything is newer, it opens the update screen.
 * fetchFirmwareUpdates keeps the versions it reads in firmwareUpdates for the controller's
 * lifetime. isCheckDue limits non-forced checks to one a day using a timestamp in the device
 * record. updateFirmware is a separate path: download the file, wait for the lock, switch to owner
 * context, write the firmware and wait for status, and switch back to user context if that fails.
 */
package firmware

import app.firmware2.FirmwareUpdateViewModel
import app.database.dao.LockDeviceRepository
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState
import app.ralsarix.sync.SyncWorker
import app.camera.Version
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLVersion
import java.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class ControllerImpl(
    private val syncWorker: SyncWorker,
    appNavigator: ScreenNavigator,
    private val deviceDao: LockDeviceRepository,
    appResultHolder: LanlaVelSetupState
): FirmwareUpdateViewModel(appNavigator, appResultHolder) {

    /**
     * Gets the same copy of the components as firmwareUpdates each time versions are read from the
     * lock.
     */
    private val cachedFirmwareUpdates = mutableListOf<XLVersion>()

    /**
     * Memo of the lock's component versions. Once it is non-empty, fetchFirmwareUpdates returns it
     * without contacting the lock. An empty read leaves it empty, so the next call reads the lock
     * again.
     */
    private val firmwareUpdates = mutableListOf<XLVersion>()

    /** The lock's firmware-update session (FirmwareSession): its link, record and update commands. */
    private fun lockConnection(): FirmwareSession = FirmwareSession(this)

    /**
     * force skips the once-a-day gate. Errors other than plain cancellation never escape; they
     * become FailedToRetrieveUpdate.
     */
    suspend fun checkComponentsForUpdates(
        force: Boolean
    ): ComponentsCheckResult {

        val result: Result<ComponentsCheckResult> = try {
            Result.success(run {
                // For example, a call with force = false an hour after a recorded check returns
                // AlreadyChecked without touching the lock or server.
                if (!force && !isCheckDue()) {
                    return@run ComponentsCheckResult.AlreadyChecked
                }

                // A failed local read is returned as a successful FailedToRetrieveUpdate value, so
                // the onFailure logging below does not see it.
                val components = fetchFirmwareUpdates()
                    .getOrNull() ?: return@run ComponentsCheckResult.FailedToRetrieveUpdate(RuntimeException("Failed to read device firmware"))

                // A null or empty server list is reported as AlreadyLatest, not as a failure.
                val remoteComponents = syncWorker.fetchFirmwareList(serial)

                //check component updates
                if (remoteComponents.isNullOrEmpty()) {
                    val msg =
                        "Could not find firmware for current app version 1.12.1, " +
                                "and lock ${lockName()} with firmware ${components.joinToString { "${it.component}/${it.type} ${it.versionString}" }}"
                    Timber.i(msg)
                    return@run ComponentsCheckResult.AlreadyLatest
                }

                val updatableComponents = mutableListOf<FirmwareUpdate>()

                for (remoteComp in remoteComponents) {
                    // Only pairs that match on both component and type are compared. Remote
                    // entries with no local match are skipped, and components that exist only
                    // locally are never considered.
                    val localComp = components.firstOrNull {
                        it.component == remoteComp.component && it.type == remoteComp.type
                    } ?: continue

                    val localVer = Version(localComp.versionString)
                    val remoteVer = Version(remoteComp.version)

                    // there is a newer version available
                    if (remoteVer.compareSegments(localVer) > 0) {
                        updatableComponents.add(remoteComp)
                    }
                }

                if (updatableComponents.isNotEmpty()) {
                    val msg = "There are updatable components\n" +
                            "Remote components ${remoteComponents.joinToString { "${it.component}/${it.type} ${it.version}" }}\n" +
                            "Local components ${components.joinToString { "${it.component}/${it.type} ${it.versionString}" }}\n" +
                            "Updatable components ${updatableComponents.joinToString { "${it.component}/${it.type} ${it.version}" }}"
                    Timber.i(msg)
                    return@run ComponentsCheckResult.UpdateAvailable(updatableComponents)
                } else {
                    val msg = "All lock components already have latests versions\n" +
                            "Remote components ${remoteComponents.joinToString { "${it.component}/${it.type} ${it.version}" }}\n" +
                            "Local components ${components.joinToString { "${it.component}/${it.type} ${it.versionString}" }}"
                    Timber.i(msg)
                    return@run ComponentsCheckResult.AlreadyLatest
                }
            })
        } catch (cause: TimeoutCancellationException) {
            Result.failure(cause)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Result.failure(cause)
        }

        //remember when an update was found
        result.onSuccess {
            if (it is ComponentsCheckResult.UpdateAvailable) {
                deviceDao.updateFirmwareCheckedAt(lockId(), Instant.now())
            }
        }
        result.onFailure { Timber.e(it) }

        return result.getOrElse { ComponentsCheckResult.FailedToRetrieveUpdate(it) }
    }


    override fun onReady() {
        super.onReady()
        // Runs in the controller's scope, so onReady returns before any lock or network work
        // finishes.
        scope().launch {
            promptForUpdate()
        }
    }

    /**
     * The file is downloaded before the lock connection is awaited. If the lock is not connected
     * within 15 seconds, withTimeout throws TimeoutCancellationException. Any exception from the
     * update steps is rethrown after trying to restore user context.
     */
    suspend fun updateFirmware(data: XLQrCode, code: String) {
        // A Timber tag applies only to the next log call, so it is set again before each tagged
        // message.
        Timber.tag("Firmware")
        Timber.i("Preparing to download firmware file")

        val xvcs = syncWorker.downloadFirmware(code)

        Timber.tag("Firmware")
        Timber.i("Firmware file downloaded, waiting for lock connection")

        //wait for connection
        // if there's no connection within the timeout, an exception is thrown
        withTimeout(15000L) {
            lockConnection().awaitConnected()
        }

        Timber.tag("Firmware")
        Timber.i("Lock connected")

        val masterKey = data.masterAES

        Timber.tag("Firmware")
        Timber.i("Preparing to update firmware, switching user to owner context")

        //switch user context to owner
        lockConnection().releaseResources().run {
            sendBytes(1.toByte(), masterKey, data.ownerSecretHash)
        }

        Timber.d("Switched to owner context")

        try {
            //perform update
            Timber.tag("Firmware")
            Timber.i("Updating firmware")

            lockConnection().releaseResources().run {
                updateFirmwareBytes(xvcs)
            }

            Timber.tag("Firmware")
            Timber.i("Firmware updated, closing connection")

            lockConnection().releaseResources().run {
                awaitStatus()
            }
        } catch (cause: Exception) {
            Timber.tag("Firmware")
            Timber.e(cause, "Failed to update firmware")

            //switch context back to user
            try {
                // NonCancellable lets the switch back still run when the failure came from this
                // coroutine being cancelled.
                withContext(NonCancellable) {
                    lockConnection().releaseResources().switchToUserContext()
                }
            } catch (cause: Exception) {
                Timber.tag("Firmware")
                Timber.e(cause, "Failed to switch back to user context")
            }

            // The original update error is rethrown, not any error from switching back.
            throw cause
        }
    }

    /**
     * A missing timestamp counts as 0, which makes the check due at once. Example: last checked at
     * 1_000_000 ms, the next check becomes due once the clock passes 87_400_000 ms.
     */
    fun isCheckDue(): Boolean {
        val xlDevice: DeviceEntity = lockConnection().database().loadDevice()

        val localMts = System.currentTimeMillis()
        val triggerTs = xlDevice.firmwareCheckedAt?.toEpochMilli() ?: 0L

        //updates are checked at most once a day
        return localMts > triggerTs + 86_400_000L
    }

    suspend fun promptForUpdate() {
        // The result is ignored here. A successful read fills the memo, which
        // checkComponentsForUpdates then reuses; after a failure, that call reads the lock again.
        fetchFirmwareUpdates()

        //check user is allowed to perform it
        val xlDevice: DeviceEntity = lockConnection().database().loadDevice()

        // Users whose level does not allow firmware updates get no prompt and no check.
        if (!xlDevice.xlUser.level.canUpdateFirmware) {
            return
        }

        val updateResult = checkComponentsForUpdates(false)
        when (updateResult) {
            is ComponentsCheckResult.FailedToRetrieveUpdate ->
                return

            ComponentsCheckResult.AlreadyLatest,
            ComponentsCheckResult.AlreadyChecked ->
                return

            is ComponentsCheckResult.UpdateAvailable -> {
                // Navigation runs on the main dispatcher. immediate avoids a redispatch when the
                // caller is already on it.
                withContext(Dispatchers.Main.immediate) {
                    appNavigator.openFirmwareUpdate(
                        xlDevice,
                        updateResult
                    )
                }
            }
        }
    }

    /**
     * Sources are tried in order: the memo, then firmwareSource, then a direct read from the lock.
     * Versions from firmwareSource are returned as they are, without filling the memos or the
     * database.
     */
    private suspend fun fetchFirmwareUpdates(): Result<List<XLVersion>> {
        return try {
            if (firmwareUpdates.isNotEmpty()) {
                return Result.success(firmwareUpdates)
            }

            val firmwareSource = lockConnection().firmwareSource()
            if (firmwareSource != null) {
                return Result.success(firmwareSource.readFirmwareVersions())
            }

            // capability 395 decides how the component versions are read
            val components = if (lockConnection().capabilities().supports(395)) {
                lockConnection().releaseResources().readComponentVersions()
            } else {
                lockConnection().releaseResources().readFirmware()
            }

            // Each component becomes a line of the form "component/type version". The database is
            // updated only if the joined text is not blank, so an empty read leaves the stored
            // firmware unchanged.
            val firmware = components
                .joinToString("\n") { "${it.component}/${it.type} ${it.versionString}" }
                .takeIf { it.isNotBlank() }
            if (firmware != null) {
                deviceDao.updateFirmware(lockId(), firmware)
            }

            // Both lists are cleared before filling, so they hold only the latest read and never
            // keep duplicates.
            firmwareUpdates.clear()
            firmwareUpdates.addAll(components)

            cachedFirmwareUpdates.clear()
            cachedFirmwareUpdates.addAll(components)

            Result.success(components)
        } catch (cause: TimeoutCancellationException) {
            Result.failure(cause)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Result.failure(cause)
        }
    }

}
