/*
 * Reads the accessory's status over its session and stores the battery level and low-battery limit
 * locally. It then refreshes firmware information, pulls the firmware version out of the stored
 * firmware text, records when firmware was last checked, and sends the battery, version and an off
 * alarm state to the backend. All of this runs on the injected dispatcher, and failures are logged
 * rather than thrown.
 */
package app.accessory.sync

import app.backend.BackendRepository
import app.database.dao.AccessoryDao
import app.device2.LockComponentBase
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import app.input.AccessoryUpdate
import app.input.AlarmState
import timber.log.Timber
import dagger.Reusable
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

@Reusable class AccessorySyncer @Inject internal constructor(
  private val dispatcher: CoroutineDispatcher,
  private val accessoryDao: AccessoryDao,
  private val apiClient: BackendRepository,
) : LockComponentBase(0) {
  @JvmName("syncFirmwareAndBattery")
  suspend fun syncFirmwareAndBattery() = withContext(dispatcher) {
    // Timeouts are reported as failures, any other cancellation is passed on
    val result: Result<Unit> = try {
      val status = componentController.session.sendQuery()

      accessoryDao.updateAccessoryBatteryLevel(
        batteryLevel = status.batteryPercentage,
        lowPower = status.lowBatteryLimit,
        batteryLevelUpdatedOn = Instant.now(),
        accessorySku = componentController.session.accessorySku,
      )

      // This runs before the firmware text is read on the next line.
      componentController.firmwareUpdater.fetchFirmwareUpdates()

      val firmware = accessoryDao.observeAccessory(componentController.accessoryId)?.firmware

      // The version follows the "CM Firmware" label (11 characters) up to the end of its line
      val latestFirmware = if (firmware != null) {
        val start = firmware.indexOf("CM Firmware")
        // If the label is missing, start is -1 and this search still runs from the beginning, so
        // only the start check below rejects that case.
        val end = firmware.indexOf("\n", start)
        if (start != -1 && end != -1) {
          // For example, "CM Firmware 1.2.3\n" gives start 0 and end 17, and the substring "
          // 1.2.3" trims to "1.2.3".
          firmware.substring(start + 11, end).trim()
        } else {
          null
        }
      } else {
        null
      }

      accessoryDao.updateFirmwareResponseTimestampAndDate(
        calledAt = Instant.now(),
        accessorySku = componentController.session.accessorySku,
      )

      val update = AccessoryUpdate(
        deviceFirmwareVersion = if (latestFirmware == null) Absent else Present(latestFirmware),
        batteryPercentage = status.batteryPercentage,
        alarmState = AlarmState.off,
      )

      apiClient.synchronizeDevice(componentController.accessoryId, update)
      Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
      Result.failure(e)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }

    result.onFailure { error ->
      Timber.e(error, "Failed to syncFirmwareAndBatteryToBackend")
    }
  }
}
