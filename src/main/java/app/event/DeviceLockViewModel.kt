package app.event

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import app.base.BaseViewModel
import app.connectivity.DisconnectOnDeviceChange
import app.database.dao.LockDeviceRepository as DeviceDao
import app.di.AppLifecycle
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

// One class serves three setups; [kind] selects the one that onLoad runs.
class DeviceLockViewModel : BaseViewModel {
    @JvmField
    val kind: Int

    @JvmField
    val primary: Any

    @JvmField
    var secondary: Any? = null

    /**
     * Setup kind 0. Both flows have no replay and a one-slot buffer that drops the oldest value,
     * so emitting never suspends and a slow collector only sees the latest pending value.
     */
    constructor() : super(1) {
        kind = 0
        val overflow = BufferOverflow.DROP_OLDEST
        primary = MutableSharedFlow<Any>(0, 1, overflow)
        secondary = MutableSharedFlow<Any>(0, 1, overflow)
    }

    constructor(appLifecycle: AppLifecycle) : super(1) {
        kind = 2
        primary = appLifecycle
    }

    /**
     * Setup kind 1. Only this setup puts a MutableStateFlow in [secondary], which device() needs.
     */
    constructor(deviceEntity: DeviceEntity, deviceDao: DeviceDao) : super(1) {
        kind = 1
        primary = deviceDao
        secondary = MutableStateFlow(deviceEntity)
    }

    override fun onLoad() {
        when (kind) {
            0 -> {
                val deviceState = lockConnection.connectionState
                deviceState.onEach(DisconnectHandler(this, null) as suspend (Any?) -> Unit).launchIn(scope())

                val events = lockConnection.eventFlow
                events.onEach(ProtocolEventHandler(this, null) as suspend (Any?) -> Unit).launchIn(scope())
            }
            1 -> {
                val lockId = device().id
                // [primary] holds a DeviceDao only in setup kind 1. In the other setups it is a
                // flow or an AppLifecycle.
                val deviceFlow = (primary as DeviceDao).observeDevice(lockId)
                deviceFlow.filterNotNull().onEach { (secondary as MutableStateFlow<Any?>).value = it }.launchIn(scope())
            }
            else -> {
                // Each connection state: while connected, the app's foreground state schedules or
                // cancels a forced disconnect (DisconnectOnDeviceChange).
                val deviceState = lockConnection.connectionState
                deviceState.onEach(DisconnectOnDeviceChange(this, scope(), null) as suspend (Any?) -> Unit).launchIn(scope())
            }
        }
    }

    /**
     * Valid only for setup kind 1. For kind 0 [secondary] is a SharedFlow, and for kind 2 it is
     * null, so the cast throws.
     */
    fun device(): DeviceEntity = (secondary as StateFlow<*>).value as DeviceEntity

    /** The lock's entity under the name the SmartX and lock-entity sessions read (lockEntity.id). */
    val lockEntity: DeviceEntity get() = device()

    /** The lock's entity (its user keys: userData.xlUser) under the name the bridge log-in reads. */
    val userData: DeviceEntity get() = device()

    /** The log tag (the component's logTag) under the name the forced-disconnect handlers log with. */
    val tag: String get() = logTag()
}
