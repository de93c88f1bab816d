/*
 * Drives a connected lock through its protocol and settings channels, wrapping each operation in a
 * Result and logging failures. The dependency field holds whatever the chosen constructor
 * received, and each method casts it to the type it needs, so an instance supports only the
 * operations that match its constructor. The LED methods share the byte-to-byte map as a cache of
 * LED id to brightness: reading the list refills it, and writes skip ids whose cached value
 * already matches.
 */
package app.lock

import com.bravenex.ralsarix.manager.ConnectivityState
import com.bravenex.ralsarix.manager.VibrationController
import com.bravenex.xlockprotocol.dto.DemonstrationMode
import com.bravenex.xlockprotocol.dto.LedBrightness
import com.bravenex.xlockprotocol.dto.XLFormFactor
import com.bravenex.xlockprotocol.dto.XLVersion
import app.device2.LockComponentBase
import app.database.dao.LockDeviceRepository
import com.bravenex.xlock.getLedBrightnessList
import timesync.TimeComponentDao
import timesync.insertTimeSync
import java.time.Instant
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class LockDeviceHandler : LockComponentBase, LockDeviceComponent {

    // LED brightness cache, time component DAO, device DAO or vibration manager, depending on the constructor used
    val dependency: Any

    /**
     * Starts with an empty cache, which setAllLedBrightness fills on first use by fetching the
     * list from the lock.
     */
    constructor() : super(1) {
        dependency = LinkedHashMap<Byte, Byte>()
    }

    constructor(timeComponentDao: TimeComponentDao) : super(1) {
        dependency = timeComponentDao
    }

    constructor(deviceDao: LockDeviceRepository) : super(1) {
        dependency = deviceDao
    }

    constructor(vibrationManager: VibrationController) : super(1) {
        dependency = vibrationManager
    }

    override suspend fun reconnect() {
        connection.lockProtocol.forceReconnect()
    }

    /**
     * The vibration runs only after detachShackle returns; if the protocol call throws, nothing
     * vibrates and the Result carries the error.
     */
    override suspend fun detachShackle(): Result<Unit> = runCatchingCancellable {
        logger.debug("Detaching shackle, $serial")
        connection.lockProtocol.detachShackle()
        (dependency as VibrationController).vibrateOnRinger(force = true, ConnectivityState.FORM_FACTOR_STARTED)
    }.onFailure {
        logger.error(it, "Failed to detach shackle $serial")
    }

    override suspend fun confirmFormFactor(formFactor: XLFormFactor): Result<Unit> = runCatchingCancellable {
        logger.debug("Confirming form factor $formFactor, $serial")
        connection.lockProtocol.setFormFactor(formFactor)
    }.onFailure {
        logger.error(it, "Failed to confirm form factor $formFactor, $serial")
    }

    override suspend fun getLedBrightnessList(): Result<List<LedBrightness>> = runCatchingCancellable {
        connection.deviceSettings.getLedBrightnessList().also {
            val ledBrightnessMap = dependency as LinkedHashMap<Byte, Byte>
            // Clearing before putAll drops ids the lock no longer reports, so the cache matches
            // the latest list exactly.
            ledBrightnessMap.clear()
            ledBrightnessMap.putAll(it.map { brightness -> brightness.id to brightness.brightness })
        }
    }.onFailure {
        logger.error(it, "Failed to getLedBrightnessList()")
    }

    override suspend fun getFirmwareInfo(): Result<List<XLVersion>> = runCatchingCancellable {
        // The repository stores the BLE application version as text before the list is built; the
        // returned XLVersion keeps only major, minor and build, with every other position zero.
        connection.lockProtocol.getFirmwareInfo().also {
            (dependency as LockDeviceRepository).updateFirmwareVersion(id = lockId, version = it.bleApplication.toString())
        }.let {
            listOf(XLVersion(0, 0, it.bleApplication.major, it.bleApplication.minor, it.bleApplication.build, 0, 0))
        }
    }

    override suspend fun setAllLedBrightness(
        brightness: Byte,
        id: Byte
    ): Result<Unit> = runCatchingCancellable {
        // Cached ids are used when present; an empty cache triggers a fetch, which also fills the
        // cache.
        val updateIds = (dependency as LinkedHashMap<Byte, Byte>).keys.ifEmpty {
            getLedBrightnessList().getOrThrow().map { it.id }
        }
        updateIds.forEach {
            // Only the LED matching id gets EnforceLights; with ids 1, 2, 3 and id 2, LEDs 1 and 3
            // get NoLightingUp, and getOrThrow stops at the first failed LED.
            val demoMode = if (id == it) DemonstrationMode.EnforceLights else DemonstrationMode.NoLightingUp
            setLedBrightness(it,brightness,demoMode).getOrThrow()
        }
    }.onFailure {
        logger.error(it,"Failed to setAllLedBrightness")
    }


    override suspend fun setLedBrightness(
        id: Byte,
        brightness: Byte,
        demonstrationMode: DemonstrationMode
    ): Result<Unit> = runCatchingCancellable {
        val ledBrightnessMap = dependency as LinkedHashMap<Byte, Byte>

        // A missing id yields null, which never equals a Byte, so unknown LEDs are always written;
        // with cache {1 to 5}, setting LED 1 to 5 sends nothing.
        val currentBrightness = ledBrightnessMap[id]
        if (currentBrightness != brightness) {
            connection.deviceSettings.setUserAccess(
                id = id,
                brightness = brightness,
                DemonstrationMode = demonstrationMode,
            )
            // The cache changes only after the device call succeeds, so a failed write keeps the
            // old value and a retry sends it again.
            ledBrightnessMap[id] = brightness
        }
    }.onFailure {
        logger.error(it,"Failed to setLedBrightness(id: $id, brightness: $brightness, demonstration: $demonstrationMode)")
    }

    override suspend fun syncTime(): Result<Unit> = runCatchingCancellable {
        val hasTimezoneSupport = connection.metadataStore.lookupFlags(20, 21, 22)

        val currentTime = Instant.now()
        val lockTimeRaw = connection.deviceSettings.deviceStatusUpdate()

        val lockTime = if (hasTimezoneSupport) {
            Instant.ofEpochMilli(lockTimeRaw)
        } else {
            // Without timezone support the raw value is treated as local time and the zone offset
            // is subtracted: raw 10,000,000 ms at UTC+1 (offset 3,600,000) gives 6,400,000 ms.
            Instant.ofEpochMilli(lockTimeRaw - TimeZone.getDefault().getOffset(lockTimeRaw))
        }

        logger.debug(
            """
               *** Time synchronization ***
               Lock time: $lockTime
               Current time: $currentTime
               Serial: $serial
               HasTimezoneSupport: $hasTimezoneSupport
        """.trimIndent()
        )

        (dependency as TimeComponentDao).insertTimeSync(lockId, currentTime, lockTime)

        // The sync record is stored for every user before this check; only Pro users get the lock
        // clock written.
        val isXLProUser = connection.accountManager.session.xlUser.level.isPro

        // Only set time if user is XL Pro
        if (isXLProUser) {
            if (hasTimezoneSupport) {
                connection.deviceSettings.setDeviceTime(currentTime.toEpochMilli())
            } else {
                // Reverses the read-side conversion by adding the local offset, so the lock
                // receives local-time milliseconds.
                connection.deviceSettings.setDeviceTime(currentTime.toEpochMilli() + TimeZone.getDefault().getOffset(currentTime.toEpochMilli()))
            }
        }
    }.onFailure {
        logger.error(it, "Failed to sync time")
    }
}

// Like runCatching, but rethrows coroutine cancellation; timeouts are still returned as failures
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        // TimeoutCancellationException extends CancellationException, so its catch must come first
        // to turn timeouts into failures instead of rethrowing them.
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation moving up to the caller instead of turning it
        // into a failure Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
