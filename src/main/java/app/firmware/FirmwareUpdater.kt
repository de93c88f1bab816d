/*
 * Checks whether a lock's firmware components have newer versions on the server, and installs a
 * downloaded firmware image. Every connection-state emission seen in onReady starts a check.
 * checkForUpdates applies a one-day gate, then compareComponents pairs remote entries with the
 * lock's versions from fetchFirmwareUpdates, and the outcome is stored through accessoryDao.
 * cachedUpdates keeps the lock's versions so that repeated checks skip the link until an update
 * clears it. updateFirmware connects if needed, switches the link to owner keys taken from the QR
 * code, and sends the image. If sending fails, it restores the communication user.
 */
package app.firmware

import com.bravenex.xlock.handleScanResult
import android.bluetooth.le.ScanResult
import app.ble.BleScanner
import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLVersion
import app.device2.LockComponentBase
import app.database.dao.AccessoryDao
import timber.log.Timber
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState
import app.ralsarix.sync.SyncWorker
import app.camera.Version
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.alarm.sensitivity.supportsCommands
import com.bravenex.xlock.readVersions
import firmware.FirmwareCommands
import firmware.fetchFirmwareList

class FirmwareUpdater(
    val firmwareRepository: SyncWorker,
    val accessoryDao: AccessoryDao,
    val bleScanner: BleScanner,
    val appNavigator: ScreenNavigator,
    val appResultHolder: LanlaVelSetupState,
) : LockComponentBase(0) {

    /**
     * Lock versions from the last successful read. While this list is non-empty,
     * fetchFirmwareUpdates returns it without asking the lock, and updateFirmware clears it so the
     * next check reads the changed components again.
     */
    val cachedUpdates = ArrayList<XLVersion>()

    override fun onReady() {
        // Every emission of the connection state starts a check, not only a change to connected.
        // The collection runs for as long as getScope() does.
        getComponentController().getConnection().connectionState
            .onEach { checkForUpdatesAndNotify() }
            .launchIn(getScope())
    }

    /**
     * force skips the one-day gate in isCheckDue. Errors other than cancellation are logged and
     * returned as FailedToRetrieveUpdate instead of thrown, so callers get a result unless the
     * coroutine is cancelled.
     */
    suspend fun checkForUpdates(force: Boolean): ComponentsCheckResult {
        // timeouts become failures, any other cancellation is propagated
        val updateStatus: Result<ComponentsCheckResult> = try {
            if (!force && !isCheckDue()) {
                // Returning here leaves before the stored flags are touched.
                return ComponentsCheckResult.AlreadyChecked
            }
            Result.success(compareComponents())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        updateStatus.onSuccess { result ->
            // save update status
            val accessory = getDeviceId()
            val updateExists = result is ComponentsCheckResult.UpdateAvailable
            // The flag is true only for UpdateAvailable. AlreadyLatest, and a
            // FailedToRetrieveUpdate returned (not thrown) by compareComponents, both reach this
            // block and set it to false.
            accessoryDao.setUpdateAvailable(accessory, updateExists)

            // update checked time
            if (result is ComponentsCheckResult.UpdateAvailable) {
                val lockId = getDeviceId()
                val now = Instant.now()
                accessoryDao.setFirmwareCheckedAt(lockId, now)
            }
        }

        updateStatus.exceptionOrNull()?.let { Timber.e(it) }
        // Only thrown errors reach getOrElse and are wrapped here; results returned by
        // compareComponents pass through unchanged.
        return updateStatus.getOrElse { ComponentsCheckResult.FailedToRetrieveUpdate(it) }
    }

    private suspend fun compareComponents(): ComponentsCheckResult {
        // A failed version read becomes a FailedToRetrieveUpdate value rather than an exception,
        // so checkForUpdates handles it on its success path.
        val lockComponents = fetchFirmwareUpdates().getOrNull()
            ?: return ComponentsCheckResult.FailedToRetrieveUpdate(RuntimeException("Failed to read device firmware"))
        // get remote firmware descriptions
        val jsonList = firmwareRepository.fetchFirmwareList(getSerial())

        val remoteVersions = jsonList
        // there are remote firmware descriptions for current system and versions
        if (remoteVersions.isNullOrEmpty()) {
            // couldn't get firmware files
            Timber.i(
                "Could not find firmware for current app version 1.12.1, and lock ${getDeviceId()} with firmware ${lockComponents.joinToString { "${it.component}/${it.type}/${it.versionString}" }}",
            )
            return ComponentsCheckResult.AlreadyLatest
        }
        val updatableComponents = ArrayList<FirmwareUpdate>()

        // remote firmware versions exist
        for (remoteVersion in remoteVersions) {
            // get lock firmware for which remote version exists
            val lockVersion = lockComponents.firstOrNull {
                it.component == remoteVersion.component && it.type == remoteVersion.type
            }
            if (lockVersion != null) {
                // An entry is added only when the comparison is strictly positive, so an equal
                // remote version is not offered.
                val comp = Version(remoteVersion.version).compareSegments(Version(lockVersion.versionString)) > 0
                if (comp) {
                    updatableComponents.add(remoteVersion)
                }
            }
        }

        if (updatableComponents.isEmpty()) {
            Timber.i(
                "All lock components already have latests versions\nRemote components ${remoteVersions.joinToString { "${it.component}/${it.type}/${it.version}" }}\nLocal components ${lockComponents.joinToString { "${it.component}/${it.type}/${it.versionString}" }}",
            )
            return ComponentsCheckResult.AlreadyLatest
        }
        Timber.i(
            "There are updatable components\nRemote components ${remoteVersions.joinToString { "${it.component}/${it.type}/${it.version}" }}\nLocal components ${lockComponents.joinToString { "${it.component}/${it.type}/${it.versionString}" }}\nUpdatable components ${updatableComponents.joinToString { "${it.component}/${it.type}/${it.version}" }}",
        )
        return ComponentsCheckResult.UpdateAvailable(updatableComponents)
    }

    suspend fun updateFirmware(code: XLQrCode, firmwareUrl: String) {
        Timber.tag("Firmware")
        Timber.i("Preparing to download firmware file")

        val download = firmwareRepository.downloadFirmware(firmwareUrl)
        Timber.tag("Firmware")
        Timber.i("Firmware file downloaded, waiting for lock connection")

        // the owner context is needed to update firmware
        val user: ByteArray = code.masterAES
        val accessoryID: ByteArray = code.ownerSecretHash

        val needsConnection = getComponentController().getConnection().isDisconnected()

        if (needsConnection) {
            val keys = code.masterSecretHash
            // After 30000 ms, withTimeout throws TimeoutCancellationException. This happens
            // outside the try below, so no switch back to the communication user is attempted.
            val scanResult: ScanResult = withTimeout(30000L) {
                bleScanner.awaitDevice(getSerial())
            }
            getComponentController().getConnection().handleScanResult(scanResult, false)
            // The connection pairs masterAES with masterSecretHash, while the owner switch below
            // pairs masterAES with ownerSecretHash.
            getComponentController().getConnection().sendKeyData(user, keys)

            Timber.tag("Firmware")
            Timber.i("Accessory connected")
        }

        Timber.tag("Firmware")
        Timber.d("Preparing to update firmware, switching user to owner context")

        // switch from user to owner context before firmware update
        getComponentController().getConnection().setUserKeys(1, user, accessoryID)

        Timber.d("Switched to owner context")

        try {
            Timber.tag("Firmware")
            Timber.d("Updating firmware")
            FirmwareCommands(getComponentController().getConnection(), this).updateFirmwareBytes(download)

            // clear the update flag
            accessoryDao.setUpdateAvailable(code.serial, false)
            // Clearing the cache forces the next fetchFirmwareUpdates call to read the new
            // versions from the lock.
            cachedUpdates.clear()

            Timber.tag("Firmware")
            Timber.i("Firmware updated, closing connection")
            getComponentController().getConnection().releaseResources()
            return
        } catch (e: Exception) {
            Timber.tag("Firmware")
            Timber.e(e, "Failed to update firmware")
            // change user type back to original
            try {
                // NonCancellable lets the restore suspend even when the failure was a cancellation
                // of this coroutine.
                withContext(NonCancellable) {
                    getComponentController().getConnection().switchToCommunicationUser(getComponentController().accessory)
                }
            } catch (e: Exception) {
                Timber.tag("Firmware")
                Timber.e(e, "Failed to switch back to user context")
            }
            // The original failure is rethrown; a failed restore is only logged.
            throw e
        }
    }

    fun isCheckDue(): Boolean {
        val now = System.currentTimeMillis()
        // A lock that was never checked counts as checked at epoch 0, so a check is always due for
        // it.
        val latest = getComponentController().accessory.firmwareCheckedAt?.toEpochMilli() ?: 0L

        // For example, checked at 1,000 ms means due once now exceeds 1,000 + 86,400,000 =
        // 86,401,000 ms.
        return now > (latest + TimeUnit.DAYS.toMillis(1L))
    }

    suspend fun fetchFirmwareUpdates(): Result<List<XLVersion>> { return try {
        if (cachedUpdates.isNotEmpty()) return Result.success(cachedUpdates)
        // readVersions is used when pinStore reports support for this command; otherwise the
        // single readFirmwareVersion read is used.
        val versions: List<XLVersion> = if (getComponentController().pinStore.supportsCommands(395)) {
            getComponentController().getConnection().readVersions()
        } else {
            getComponentController().getConnection().readFirmwareVersion()
        }
        // Each version becomes one "component/type/version" line, so two components give two lines
        // joined by a newline.
        val json = versions.joinToString("\n") { "${it.component}/${it.type}/${it.versionString}" }

        // An empty list gives a blank string, so nothing is stored and the cache stays empty,
        // which makes the next call ask the lock again.
        if (json.isNotBlank()) {
            accessoryDao.updateFirmware(getSerial(), json)
        }

        // The cache is replaced rather than appended to, so entries from an earlier read cannot
        // linger.
        cachedUpdates.clear()
        cachedUpdates.addAll(versions)
        Result.success(versions)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    } }
}

/** The accessory's link (its LockConnection, which Device2 names batteryStatus), as the calls above read it. */
private fun app.accessory.sync2.AccessoryLock.getConnection(): com.bravenex.xlock.LockConnection = batteryStatus

/**
 * Switches the link back from the owner to the accessory's own user (its communication user, key
 * and secret hash), as after a failed firmware update.
 */
private suspend fun com.bravenex.xlock.LockConnection.switchToCommunicationUser(accessory: com.bravenex.ralsarix.core.database.entity.AccessoryEntity) =
    setUserKeys(accessory.userIdCommunication, accessory.aesKeyCommunication, accessory.secretHashCommunication)
