/*
 * Stores the PIN in the settings as a hex SHA-256 digest and checks entered PINs against it. A PIN
 * counts as set exactly when settings.pinHash is non-null. createPin, checkPinResetCode and
 * requestPinReset run their work on the IO dispatcher through withContextSuspendCatching, log any
 * failure and return a Result. hasPin and verifyPin read the settings directly.
 * checkPinRequirement uses the device list from deviceDao, the locale and the livesInFrance
 * setting to decide between two outcomes: showing the PIN-requirement screen on the main thread,
 * or clearing a stored hash.
 */
package app.sync2

import app.backend.BackendRepository
import app.database.dao.LockDeviceRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ui3.bytesToHex
import app.ui3.toProduct
import app.sync2.WlanConnector.Companion.isFrenchLocale
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import timber.log.Timber

class PinManager(
    internal val appSettingsStore: SettingsRepository,
    @JvmField val appNavigator: ScreenNavigator,
    private val apiClient: BackendRepository,
    private val deviceDao: LockDeviceRepository,
    @JvmField val dialogManager: UiStateHolder,
    wlanConnector: WlanConnector
) {

    @JvmName("checkPinResetCode")
    suspend fun checkPinResetCode(code: String): Result<Boolean> =
        withContextSuspendCatching {
            apiClient.fetchSettings(code)
        }.onFailure {
            // This only logs. onFailure returns the same failed Result to the caller unchanged.
            Timber.e(it, "Failed to checkPinResetCode")
        }

    @JvmName("createPin")
    suspend fun createPin(
        newPin: String
    ): Result<Unit> = withContextSuspendCatching {
        // This must use the same digest as verifyPin, the PIN's UTF-8 bytes hashed with SHA-256.
        // If the two differ, no stored PIN ever matches again.
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(newPin.toByteArray())
        // This overwrites any existing hash. There is no check that a PIN was already set.
        appSettingsStore.updateSettings {
            it.copy(pinHash = hash.bytesToHex())
        }
    }.onFailure {
        Timber.e(it, "Failed to create pin")
    }

    @JvmName("requestPinReset")
    suspend fun requestPinReset(): Result<Unit> =
        withContextSuspendCatching {
            apiClient.refreshDevices()
        }.onFailure {
            Timber.e(it, "Failed to requestPinReset")
        }

    /**
     * This reports only whether a hash is stored. It does not check that the hash is valid.
     */
    suspend fun hasPin(): Boolean {
        val settings = appSettingsStore.fetchSettings()
        return settings.pinHash != null
    }

    /**
     * This returns false when no PIN is set, because a hex string never equals null.
     */
    suspend fun verifyPin(pin: String): Boolean =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).bytesToHex() ==
            appSettingsStore.fetchSettings().pinHash

    suspend fun checkPinRequirement() {
        // This is true when at least one serial maps to XLProduct.SmartX8078. An empty list gives
        // false, which leads to the branch that clears the hash.
        val hasLegacyDevices = deviceDao
            .deleteAll()
            .any { it.xlUser.serial.toProduct() == XLProduct.SmartX8078 }
        val isInFrance = isFrenchLocale()
        val settings = appSettingsStore.fetchSettings()
        val hasPin = settings.pinHash != null
        if (hasLegacyDevices && isInFrance) {
            if (!hasPin) {
                // A null livesInFrance is treated like true, so only an explicit false suppresses
                // the screen.
                if (settings.livesInFrance == null || settings.livesInFrance == true) {
                    // Navigation is switched to the Main dispatcher because the caller may be on
                    // any dispatcher.
                    withContext(Dispatchers.Main) {
                        appNavigator.showPinRequirement()
                    }
                }
            }
        } else {
            // In every other case a stored hash is dropped. After that hasPin returns false and
            // verifyPin fails for every input until createPin runs again.
            if (hasPin) {
                appSettingsStore.updateSettings { it.copy(pinHash = null) }
            }
        }
    }

}

// Runs block on the IO dispatcher like runCatching, but lets cancellation through; a timeout
// still ends up as a failure.
private suspend inline fun <T> withContextSuspendCatching(crossinline block: suspend () -> T): Result<T> =
    withContext(Dispatchers.IO) {
        try {
            Result.success(block())
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            // TimeoutCancellationException is a subtype of CancellationException, so this clause
            // must come first. Otherwise the next clause would rethrow timeouts.
            Result.failure(e)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrowing keeps structured cancellation working. Wrapping the exception would let a
            // cancelled caller carry on as if the block had merely failed.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
