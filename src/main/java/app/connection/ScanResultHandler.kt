/*
 * Routes each value a flow emits to a target chosen by the kind given at construction, casting
 * value and target to the types that branch expects. The scan-result path finds the stored lock
 * whose serial equals the advertised device name, parses its service data and reads the lock's
 * connect state from the LockConnectionManager. It then either connects, posts a lockout event or
 * does nothing. The manager's lastServiceData map keeps the last parsed service data per serial,
 * so each advertisement is compared with the one before. Other kinds sync lists, pass session
 * data, start or stop wearable sync, record status, name geofences uniquely and update
 * invited-user schedules.
 */
package app.connection

import android.bluetooth.le.ScanResult
import android.os.Build
import android.os.ParcelUuid
import android.view.View
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.Node
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.xlock.BleUuids
import com.bravenex.xlockprotocol.bluetooth.SmartXServiceData
import events.EventScheduleLockedOut
import flows.ForwardingCollector
import app.geofence2.GeofenceViewModel
import lockaccess.InvitedUserViewModel
import timber.log.Timber
import app.ui3.ProductComposables
import scopes.AppScope
import session.LockSessionHandler
import settings.isForcedDisconnectEnabled
import status.Status
import status.StatusTracker
import sync.ListSyncer
import app.sync2.LockConnectionManager
import app.sync2.PhoneWearableUseCase
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Flow collector whose behaviour is selected by [kind]; [target] is the object it works on.
 * Kind 3 handles BLE scan results for the lock connection manager.
 */
class ScanResultHandler(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    /**
     * Casts are unchecked, so a value or target of the wrong type for the kind throws
     * ClassCastException back to the emitter; a kind with no branch is ignored.
     */
    @OptIn(FlowPreview::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val list = value as List<Any?>
                val syncer = target as ListSyncer
                // coroutineScope makes emit suspend until the sync block has finished before the
                // next value is accepted.
                coroutineScope { syncer.sync(list) }
            }
            2 -> (target as LockSessionHandler).onSessionData(value as LockSessionData)
            3 -> handleScanResult(value as ScanResult)
            4 -> {
                val node = value as Node?
                val useCase = target as PhoneWearableUseCase
                if (node != null) {
                    // The job is started only once while a node is present; repeated non-null
                    // nodes leave the running job alone.
                    if (useCase.syncJob == null) {
                        val log = Timber.Forest
                        log.tag("PhoneWearableUseCase")
                        log.i("Starting wearable data sync")
                        // debounce(200L) means a burst of changes less than 200 ms apart sends
                        // only the last one to the wearable.
                        useCase.syncJob = useCase.wearableData.changes
                            .debounce(200L)
                            .onEach { useCase.sendToWearable(it) }
                            .launchIn(AppScope.scope)
                    }
                } else {
                    // A null node stops syncing and clears the field, so the next non-null node
                    // starts a fresh job.
                    useCase.syncJob?.cancel(null)
                    useCase.syncJob = null
                }
            }
            5 -> (target as StatusTracker).latest.set(value as Status)
            7 -> {
                val viewModel = target as GeofenceViewModel
                // The geofence being edited is excluded by id, so its own stored name never counts
                // as taken.
                val others = ArrayList<GeofenceEntity>()
                for (entity in value as List<GeofenceEntity>) {
                    if (entity.id != viewModel.state.value.geofence.id) {
                        others.add(entity)
                    }
                }
                val currentName = viewModel.state.value.geofence.name
                val takenNames = ArrayList<String>()
                for (entity in others) {
                    val name = entity.name
                    if (name != null) {
                        takenNames.add(name)
                    }
                }
                // Without a current name the base falls back to a string resource.
                val baseName = currentName ?: viewModel.resourceProvider.getString(2131821133)
                // Append an increasing number until the name differs (ignoring case) from every other geofence
                var index = 0
                var suffix: String
                do {
                    suffix = if (index > 0) " $index" else ""
                    val candidate = (baseName + suffix).lowercase(Locale.getDefault())
                    val taken = takenNames.any { it.lowercase(Locale.getDefault()) == candidate }
                    // Example: base Home with others named home and Home 1 tries home, then home
                    // 1, then home 2, which is free, giving Home 2; index grows after the suffix
                    // is built, so suffix holds the last tried value.
                    index++
                } while (taken)
                val uniqueName = baseName + suffix
                viewModel.updateState { state -> state.copy(name = uniqueName, otherGeofences = others) }
            }
            8 -> (target as ForwardingCollector).emit(value)
            9 -> {
                val list = value as List<Any?>
                (target as InvitedUserViewModel).updateState { copy(scheduleEntities = list as List<Any>) }
            }
        }
    }

    /** Kind 3's scan handling under the name its resume frame (app/sync2/BluetoothContinuation) re-enters. */
    suspend fun handleResult(value: Any?) = handleScanResult(value as ScanResult)

    /**
     * Returns without logging when no stored lock's serial equals the advertised device name.
     */
    private suspend fun handleScanResult(result: ScanResult) {
        val manager = target as LockConnectionManager
        val dto = manager.lockStore.locks.value.firstOrNull {
            it.xlUser.serial == result.scanRecord?.deviceName
        } ?: return
        val log = Timber.Forest
        log.tag("ConnectionUseCase")
        log.i("Found ${dto.name} ${ProductComposables.productOf(dto.xlUser.serial)} ${dto.xlUser.serial}")
        val serial = dto.xlUser.serial
        try {
            val serviceBytes = result.scanRecord?.serviceData?.get(ParcelUuid(BleUuids.smartXServiceUuid))
            // Service data of any length other than 12 bytes, or none at all, is treated as
            // absent.
            val serviceData = if (serviceBytes != null && serviceBytes.size == 12) {
                SmartXServiceData(serviceBytes)
            } else {
                null
            }
            log.tag("ConnectionUseCase")
            log.i("SmartX service data $serviceData")
            val controller = manager.lockControllers.getController(dto.id)
            val connectState = manager.getConnectState(controller)
            log.tag("ConnectionUseCase")
            log.i("connectState=$connectState")
            // Branches on the enum constant's declaration position, so reordering the state's
            // constants changes which branch runs; ordinals 1 and 4 do nothing.
            when (connectState.ordinal) {
                0 -> {
                    log.tag("ConnectionUseCase")
                    log.i("Will connect")
                    manager.connect(controller, result, dto)
                }
                1 -> Unit
                2 -> {
                    log.tag("ConnectionUseCase")
                    log.d("emitting EventScheduleLockedOut")
                    manager.eventBus.events.post(EventScheduleLockedOut(serial, dto.name))
                }
                3 -> {
                    val previous = manager.lastServiceData[serial]
                    // The comparison runs only when forced disconnect is enabled for this serial
                    // and valid service data was read; otherwise the lock is connected
                    // unconditionally.
                    if (serial.isForcedDisconnectEnabled() && serviceData != null) {
                        // Bit 0 of byte 3 of the service data is the external authorization flag.
                        val hasExternalAuthorizationFlag = (serviceData.data[3].toInt() and 1) == 1
                        // This stays true when there is no previous record, so the first
                        // advertisement after start, or after the record was removed, leads to a
                        // connect.
                        var deviceWasLeftPhysically = true
                        val anyCounterChanged: Boolean
                        if (previous == null) {
                            anyCounterChanged = true
                        } else {
                            anyCounterChanged = serviceData.countersDiffer(previous)
                            // Last seen more than five minutes before the previous advertisement
                            deviceWasLeftPhysically = serviceData.timestamp > previous.timestamp + 300000
                        }
                        log.tag("ConnectionUseCase")
                        log.i(
                            "hasExternalAuthorizationFlag=$hasExternalAuthorizationFlag, anyCounterChanged=$anyCounterChanged" +
                                ", deviceWasLeftPhysically=$deviceWasLeftPhysically"
                        )
                        if (hasExternalAuthorizationFlag || deviceWasLeftPhysically) {
                            manager.connect(controller, result, dto)
                        }
                    } else {
                        log.tag("ConnectionUseCase")
                        log.i(
                            "App is in background, isForcedDisconnectEnabled=${serial.isForcedDisconnectEnabled()}" +
                                " smartXServiceData == null ? ${serviceData == null}"
                        )
                        manager.connect(controller, result, dto)
                    }
                }
                4 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs for every matched scan that gets this far, whichever branch ran; dropping the
            // record when data is absent makes the next valid advertisement count as a first
            // sighting.
            if (serviceData != null) {
                manager.lastServiceData[serial] = serviceData
            } else {
                manager.lastServiceData.remove(serial)
            }
        } catch (e: CancellationException) {
            log.tag("ConnectionUseCase")
            log.e(e, "CancellationException in scan service")
            throw e
        } catch (e: Exception) {
            log.tag("ConnectionUseCase")
            log.e(e, "Exception in scan service ${e.message}")
        }
    }
}
