/*
 * Acts as one flow operator chosen by a stage number: the constructor's caseIndex picks one branch
 * of the when in emit, and every later value is handled by that branch only. Each branch casts the
 * untyped value to the type it expects. It then forwards the value unchanged when a test holds,
 * forwards a value derived from it, or drops it. Everything forwarded goes to delegate, so stages
 * chain by wrapping one collector in another. A value of the wrong type for the selected branch
 * throws rather than being skipped, and the class keeps no state beyond its two fields.
 */
package app.compose

import app.database.model.AccessUserWithLockCrossRef
import app.events.AppEventTypeA
import app.events.AppEventTypeB
import app.lock.ui.LockState2
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.app.AppState
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.LogDto
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import kotlin.coroutines.coroutineContext

/** Collector that filters or maps each value according to [caseIndex] before passing it on to [delegate]. */
class LockFlowStep(
    @JvmField
    val delegate: FlowCollector<Any?>,
    @JvmField
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Nothing is buffered: a dropped value is lost, and emit returns only after delegate.emit has
     * returned.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) { 
            // Only a ConnectedState passes, and any non-ConnectionState value throws
            // ClassCastException; cases 1 and 3 behave the same way.
            0 -> if ((value as ConnectionState) is ConnectedState) delegate.emit(value)
            1 -> if ((value as ConnectionState) is ConnectedState) delegate.emit(value)
            2 -> {
                value as AppSettings
                val it = value.pinHash
                delegate.emit(it)
            }
            3 -> if ((value as ConnectionState) is ConnectedState) delegate.emit(value)
            // A type test rather than a cast, so values of other types are dropped silently
            // instead of throwing; case 5 works the same way.
            4 -> if (value is AppEventTypeA) delegate.emit(value)
            5 -> if (value is AppEventTypeB) delegate.emit(value)
            6 -> {
                value as LockState2
                val it = value.lockDto
                delegate.emit(it.canBeControlledByBridge)
            }
            7 -> {
                // The list cast is unchecked because of generic erasure, so wrong element types
                // fail only when keyless is read; an empty list emits false.
                value as List<DeviceEntity>
                val it = value
                delegate.emit(it.any { it.keyless })
            }
            8 -> {
                value as AppSettings
                val it = value.permanentForegroundService
                delegate.emit(it)
            }
            9 -> {
                value as AppState
                val it = value.randomAppLockType
                delegate.emit(it)
            }
            10 -> {
                value as List<ObteLioDto>
                // The filtered list is emitted even when empty, so downstream always receives a
                // list.
                val it = value.filter { it.hasAdminRights }
                delegate.emit(it)
            }
            11 -> {
                // Stop forwarding once the collecting coroutine has been cancelled
                coroutineContext.ensureActive()
                delegate.emit(value)
            }
            12 -> {
                // Drops only nulls; every non-null value of any type passes unchanged.
                val it = value
                if (it != null) delegate.emit(it)
            }
            13 -> {
                value as List<DeviceEntity>
                val it = value
                // Emits true as soon as one device's serial resolves to RalsaRix; an empty list
                // emits false.
                delegate.emit(it.any { XLSerial.resolveProduct(it.xlUser.serial) == XLProduct.RalsaRix })
            }
            14 -> {
                value as List<DeviceEntity>
                val it = value
                // A device is picked at random, so the same list can yield different products on
                // repeated emissions; when no product is reached, for example with an empty list,
                // SmartX8078 is emitted.
                delegate.emit(it.randomOrNull()?.xlUser?.serial?.let { XLSerial.resolveProduct(it) }
                    ?: XLProduct.SmartX8078)
            }
            15 -> {
                value as List<LogEntity>
                val it = value
                delegate.emit(it.map { LogDto.Mapper.fromDb(it) })
            }
            16 -> {
                // Negative counts and zero map to false; for example 3 emits true.
                value as Int
                val it = value
                delegate.emit(it > 0)
            }
            17 -> {
                value as ConnectionState
                val it = value
                // Unlike case 0, every state is mapped to a Boolean and nothing is dropped.
                delegate.emit(it is ConnectedState)
            }
            18 -> {
                value as Map<AccessUserWithLockCrossRef, List<FingerprintActionEntity>>
                val it = value
                // Builds one DTO per map entry, in the map's iteration order.
                delegate.emit(it.map { (k, v) ->
                    FingerprintActionDto(
                        LockAccessUserDto.fromEntity(k.accessUserEntity, k.crossRef),
                        v
                    )
                })
            }
            19 -> {
                value as LockSessionData
                val it = value.lockStatus
                // Forwards the whole session, not its status, and only when a lock state is
                // present; case 20 is identical.
                if (it?.lockState != null) delegate.emit(value)
            }
            20 -> {
                value as LockSessionData
                val it = value.lockStatus
                if (it?.lockState != null) delegate.emit(value)
            }
            21 -> {
                value as Boolean
                val it = value
                // Only true passes, and false is dropped; case 22 is identical.
                if (it) delegate.emit(value)
            }
            22 -> {
                value as Boolean
                val it = value
                if (it) delegate.emit(value)
            }
            23 -> {
                value as String
                val it = value
                // Lowercases with the device's default locale, so the output can vary by locale,
                // as with Turkish dotted and dotless i.
                delegate.emit(it.lowercase(Locale.getDefault()))
            }
            24 -> {
                value as AccessorySessionData?
                val it = value
                // A null session emits null instead of being dropped, so downstream sees a
                // nullable Boolean; case 26 is identical.
                delegate.emit(it?.isConnected)
            }
            25 -> {
                value as LockDto?
                val it = value
                delegate.emit(it?.isConnectedOrBridgeControlled)
            }
            26 -> {
                value as AccessorySessionData?
                val it = value
                delegate.emit(it?.isConnected)
            }
            27 -> {
                value as Pair<Short, *>
                val it = value.first
                // Only pairs whose first element equals one of these two codes pass, and the whole
                // pair is forwarded.
                if (it == 0x183.toShort() || it == 0x184.toShort()) {
                    delegate.emit(value)
                }
            }
            28 -> {
                value as Pair<*, *>
                val it = value.second
                // The second element is forwarded as is, including null.
                delegate.emit(it)
            }
            else -> {
                // Any index not listed above, negative ones included, gets the same handling as
                // case 8.
                value as AppSettings
                val it = value.permanentForegroundService
                delegate.emit(it)
            }
        }
    }
}
