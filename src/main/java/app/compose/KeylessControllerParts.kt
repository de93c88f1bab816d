package app.compose

import app.accessory.sync2.Device2
import app.di.AppStateRepository
import app.notifications.AppNotificationManager
import app.notifications.ServiceTypeK
import app.widget.RequestOpenBanner
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.app.AppState
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.manager.TransientMessageManager
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.OpenRequestResponse
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import app.accessory.sync2.LockSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import java.util.concurrent.ConcurrentHashMap

/** The component that follows a lock's keyless settings and answers its open requests (KeylessOpenController). */
interface KeylessSettingAdapter

/** A lock's keyless settings as its open-request controller follows them. */
class KeylessSettings(val keylessEnabled: Boolean, val keylessThreshold: Float)

/** A flow of [KeylessSettings] under the name the controller reads it by ([state]). */
class KeylessSettingsSource(val state: Flow<KeylessSettings>)

/** The lock's keyless flag and threshold, from the lock's stored device (its motor state holds it once loaded). */
internal val Device2.keylessSettings: KeylessSettingsSource
    get() = KeylessSettingsSource(
        ((this as LockSession).motorState.secondary as StateFlow<*>).filterIsInstance<DeviceEntity>()
            .map { KeylessSettings(it.keyless, it.keylessThreshold) }
    )

/** The device's Bluetooth connection, as the controllers follow its state. */
internal val Device2.connection: LockConnection get() = batteryStatus

/** The connection's state as a flow. */
internal val LockConnection.state: StateFlow<ConnectionState> get() = connectionState

internal val ConnectionState.isConnected: Boolean get() = this is ConnectedState

/**
 * Who answers a lock's keyless open requests: each lock's controller puts its handler under the
 * lock's serial; the lock's session asks [answer] when the lock reports an open request.
 */
object OpenRequests {
    private val handlers = ConcurrentHashMap<String, (String, Double, Int) -> OpenRequestResponse>()

    fun answer(serial: String, movingAverageRssi: Double, latestRssi: Int): OpenRequestResponse =
        handlers[serial]?.invoke(serial, movingAverageRssi, latestRssi) ?: OpenRequestResponse.None

    /** The handler slot of one lock. */
    class Slot(private val serial: String) {
        var handler: ((String, Double, Int) -> OpenRequestResponse)?
            get() = handlers[serial]
            set(value) {
                if (value == null) handlers.remove(serial) else handlers[serial] = value
            }
    }
}

/** The open requests of this device's lock. */
internal val Device2.openRequests: OpenRequests.Slot get() = OpenRequests.Slot(serial)

/** The tag of a lock's open request banner, so one banner at most stands per lock. */
internal val KeylessOpenController.messageTag: String get() = "request_open_${lockId.value}"

internal fun AppStateRepository.currentState(): AppState = getState()

/** Whether the user is in a flow that a keyless prompt would disturb (a wizard, the keyless or form factor screen). */
internal val AppState.isBusy: Boolean get() = isInWizardOrKeylessScreen || isInFormFactorScreen

private fun requestOpenType(lockId: LockId) = ServiceTypeK("REQUEST_OPEN_${lockId.value}", lockId.value.hashCode() + 7)

/** The open request prompt while the app is in the background: a notification naming the lock. */
internal fun AppNotificationManager.notifyRequestOpen(lockId: LockId, lockName: String) = showNotification(
    context.getString(R.string.keyless_notification_title_7f11026b),
    lockName,
    requestOpenType(lockId),
    null,
)

internal fun AppNotificationManager.cancelRequestOpen(lockId: LockId) = cancelNotifications(requestOpenType(lockId))

/** The open request prompt in the foreground: a banner naming the lock, whose action runs [onOpen]. */
internal fun TransientMessageManager.show(tag: String, banner: RequestOpenBanner, onOpen: () -> Unit) = showTagged(
    tag,
    textResolver.getString(R.string.keyless_notification_title_7f11026b) + ": " + banner.lockName,
    textResolver.getString(R.string.open_dialog_button_7f110470),
    onOpen,
)

/** The lock's sync controller (the firmware versions read at its connection), as the keyless controller reads it. */
internal val Device2.deviceInfo: app.alarm.sensitivity.DeviceSyncController get() = (this as LockSession).deviceInfo
