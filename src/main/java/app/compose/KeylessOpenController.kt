/*
 * Decides how to answer a lock's keyless open requests and, when keyless is on but the phone is
 * not close enough, prompts the user to open by hand. onReady copies the keyless settings, the
 * connection state and whether an app PIN exists into fields, then installs isAllowedToOpen as the
 * handler for open requests. isAllowedToOpen asks evaluateOpenRequest for a decision and maps it
 * to a protocol response. In the OutOfRange case it launches a check that may show an in-app
 * banner or a system notification. Tapping the banner sets forceAllowOpen, which holds until the
 * connection drops, while muteAlarm is used up by a single request.
 */
package app.compose

import app.device2.LockComponentBase
import app.di.AppLifecycle
import app.di.AppStateRepository
import app.navigation.AppNavigator
import app.notifications.AppNotificationManager
import app.rssi.rssiRangeFor
import app.settings.AppSettingsStore
import app.widget.RequestOpenBanner
import com.bravenex.ralsarix.manager.TransientMessageManager
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.screenRoute
import com.bravenex.xlock.dto.OpenRequestResponse
import androidx.core.os.BundleCompat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The fields below are written from the collectors in onReady and from the banner callback, and
 * are read on every open request; they keep these defaults until the first emission.
 */
open class KeylessOpenController(
    val appNotificationManager: AppNotificationManager,
    val transientMessageManager: TransientMessageManager,
    val appNavigator: AppNavigator,
    val appStateRepository: AppStateRepository,
    val appLifecycle: AppLifecycle,
    val appSettingsStore: AppSettingsStore
) : LockComponentBase(1), KeylessSettingAdapter {
    /**
     * When false, requests that pass the mute, force and PIN checks get KeylessDisabled, and
     * shouldShowRequestOpenNotification returns false.
     */
    var keylessFeatureEnabled = true
    var hasAppPinSet = false
    /**
     * Set by tapping the open banner; it outranks the PIN, feature and range checks, and only a
     * reported disconnect clears it.
     */
    var forceAllowOpen = false
    /**
     * Stores the time of the last prompt, not of the last open; it drives the 15000 ms prompt
     * cooldown.
     */
    var lastOpenTimeMs: Long = 0L
    /**
     * Checked before everything else; isAllowedToOpen clears it after giving one Mute answer.
     */
    var muteAlarm = false

    /** [muteAlarm] under the name StopAlarmHandler sets: the next open request gets the mute answer. */
    var muteRequestOpen: Boolean
        get() = muteAlarm
        set(value) { muteAlarm = value }
    /**
     * Mirrors the user's keyless setting; it picks Open over InRangeNotEnabled, and OutOfRange
     * over OutOfRangeNotEnabled.
     */
    var keylessEnabled = false
    /**
     * Strength value compared with the mapped moving average, and converted to RSSI through the
     * product's range for the too-far check.
     */
    var keylessThreshold = 0.5f

    override fun onReady() {
        component.keylessSettings.state
            .onEach { settings ->
                keylessEnabled = settings.keylessEnabled
                keylessThreshold = settings.keylessThreshold
            }
            .launchIn(scope)
        // Only the disconnect edge matters here: any disconnect withdraws an open granted through
        // the banner.
        component.connection.state
            .map { it.isConnected }
            .onEach { connected ->
                if (!connected) forceAllowOpen = false
            }
            .launchIn(scope)
        // Only whether a PIN hash exists matters, and distinctUntilChanged skips emissions where
        // that did not change.
        appSettingsStore.dataStore.settings
            .map { it.pinHash != null }
            .distinctUntilChanged()
            .onEach { hasAppPinSet = it }
            .launchIn(scope)
        // From here on the component calls isAllowedToOpen for each open request.
        component.openRequests.handler = ::isAllowedToOpen
    }

    open fun isAllowedToOpen(serial: String, movingAverageRssi: Double, latestRssi: Int): OpenRequestResponse {
        return when (evaluateOpenRequest(serial, movingAverageRssi, latestRssi)) {
            OpenRequestDecision.TooFarAway,
            OpenRequestDecision.KeylessDisabled,
            OpenRequestDecision.AppPinSet -> OpenRequestResponse.None
            OpenRequestDecision.Open,
            OpenRequestDecision.ForcedOpen -> OpenRequestResponse.Open
            OpenRequestDecision.InRangeNotEnabled -> OpenRequestResponse.None
            // This is the only branch with a side effect. The prompt check can suspend, so it runs
            // in scope and the request is answered None without waiting for it.
            OpenRequestDecision.OutOfRange -> {
                scope.launch {
                    if (shouldShowRequestOpenNotification()) showRequestOpenNotification()
                }
                OpenRequestResponse.None
            }
            OpenRequestDecision.OutOfRangeNotEnabled -> OpenRequestResponse.None
            // Clearing the flag makes Mute a single answer; later requests are evaluated normally.
            OpenRequestDecision.MuteAlarm -> {
                muteAlarm = false
                OpenRequestResponse.Mute
            }
        }
    }

    /**
     * The order of the checks sets priority: mute, force, PIN, feature flag, too far, then range,
     * with keylessEnabled choosing between each decision and its NotEnabled variant.
     */
    fun evaluateOpenRequest(serial: String, movingAverageRssi: Double, latestRssi: Int): OpenRequestDecision {
        val range = rssiRangeFor(product)
        // Despite the name, this holds the moving-average RSSI mapped to a strength, after
        // rounding it to an Int.
        val movingAverageThreshold = range.rssiToStrength(movingAverageRssi.roundToInt())
        val keylessThresholdRssi = range.strengthToRssi(keylessThreshold)
        val threshold = keylessThreshold
        val isInRange = movingAverageThreshold >= threshold
        // The too-far check uses raw RSSI with a margin of 10. Example: if keylessThresholdRssi is
        // -70, averages below -80 give TooFarAway, while averages from -80 up that map below the
        // threshold strength give OutOfRange.
        val lockIsTooFarAway = movingAverageRssi < keylessThresholdRssi - 10
        logger.debug(
            """
            ************* Open request ************
            threshold range             $range
            keylessThreshold            $threshold
            keylessThresholdRssi        $keylessThresholdRssi
            movingAverageThreshold      $movingAverageThreshold
            movingAverageRSSI           $movingAverageRssi
            latestRSSI                  $latestRssi
            keylessEnabled              $keylessEnabled
            isInRange                   $isInRange (movingAverageThreshold >= keylessThreshold)
            lockIsTooFarAway for notif  $lockIsTooFarAway (movingAverageRSSI < (keylessOpenThresholdRssi - tooFarAwayThreshold))
            tooFarAwayThreshold         10
            muteAlarm                   $muteAlarm
            forceAllowOpen              $forceAllowOpen
            hasAppPinSet                $hasAppPinSet
            keylessFeatureEnabled       $keylessFeatureEnabled
            ************* Open request ************
        """.trimIndent()
        )
        if (muteAlarm) return OpenRequestDecision.MuteAlarm
        if (forceAllowOpen) return OpenRequestDecision.ForcedOpen
        if (hasAppPinSet) return OpenRequestDecision.AppPinSet
        if (!keylessFeatureEnabled) return OpenRequestDecision.KeylessDisabled
        if (lockIsTooFarAway) return OpenRequestDecision.TooFarAway
        if (isInRange) {
            return if (keylessEnabled) OpenRequestDecision.Open else OpenRequestDecision.InRangeNotEnabled
        }
        return if (keylessEnabled) OpenRequestDecision.OutOfRange else OpenRequestDecision.OutOfRangeNotEnabled
    }

    open suspend fun shouldShowRequestOpenNotification(): Boolean {
        // Cooldown: no new prompt within 15000 ms of the previous one.
        if (System.currentTimeMillis() - lastOpenTimeMs < 15000L) return false
        if (appStateRepository.currentState().isBusy) return false
        if (!keylessFeatureEnabled) return false
        val showKeylessInAppBanner = appSettingsStore.current().showKeylessInAppBanner
        val entry = appNavigator.navController?.currentBackStackEntry
        val route = entry?.destination?.route
        // Arguments are only read when the top destination is the device details route; otherwise
        // isShowingThisLock is false.
        val arguments = if (route == screenRoute(Screen.DeviceDetails::class)) entry?.arguments else null
        // Whether the details screen of this lock is currently shown
        val isShowingThisLock = if (arguments != null) {
            // A missing parcelable is turned into an exception, so absent and unreadable arguments
            // both give a failed result, which is logged and treated as not this lock.
            val details = runCatching {
                (BundleCompat.getParcelable(arguments, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.DeviceDetails::class.java)
                    ?: throw NullPointerException(
                        "bundle $arguments does not have screen arguments ${Screen.DeviceDetails::class.simpleName}"
                    )) as Screen.DeviceDetails
            }
            if (details.exceptionOrNull() != null) {
                logger.warn("shouldShowRequestOpenNotification failed to parse Screen.DeviceDetails arguments")
            }
            details.getOrNull()?.lockDto?.id == lockId
        } else {
            false
        }
        // In the background this always returns true. In the foreground it is true only when the
        // in-app banner is enabled and this lock's details screen is not on top. Example:
        // foreground, banner on, another lock shown gives true.
        return !(appLifecycle.isInForeground() && (!showKeylessInAppBanner || isShowingThisLock))
    }

    /**
     * Any earlier prompt for this lock is cancelled or dismissed first, so at most one is visible.
     */
    fun showRequestOpenNotification() {
        appNotificationManager.cancelRequestOpen(lockId)
        transientMessageManager.dismiss(messageTag)
        if (appLifecycle.isInForeground()) {
            lastOpenTimeMs = System.currentTimeMillis()
            // The tap only sets forceAllowOpen; the lock opens on its next open request, which
            // then gets ForcedOpen.
            transientMessageManager.show(messageTag, RequestOpenBanner(lockName, 0)) { forceAllowOpen = true }
            return
        }
        lastOpenTimeMs = System.currentTimeMillis()
        // In the background the prompt is a system notification instead of a banner.
        appNotificationManager.notifyRequestOpen(lockId, lockName)
    }
}
