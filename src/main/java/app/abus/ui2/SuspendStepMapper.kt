/*
 * Turns values from upstream flows into the shapes that later collectors expect, using one of
 * twenty-nine fixed steps chosen by stepIndex. Each instance is tied to one step when it is built
 * and forwards its results to upstream. The invoke, runStep and emit entry points all run the same
 * dispatch. Mapping steps always forward exactly one result. Filter steps return early and forward
 * nothing when their check fails. A stepIndex outside 0..28 matches no branch, so every value it
 * receives is dropped.
 */
package app.abus.ui2

import app.accessory.ui.AccessoryState
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.dto.KeypadCodeMapping
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.CalibrationFlag
import com.bravenex.xlockprotocol.dto.CalibrationState
import com.bravenex.xlockprotocol.dto.ChangeFormFactorCancelledNotification
import com.bravenex.xlockprotocol.dto.DetectedFormFactorNotification
import com.bravenex.xlockprotocol.dto.DriveFlag
import com.bravenex.xlockprotocol.dto.EmptyNotification
import com.bravenex.xlockprotocol.dto.XLNotificationBase
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLShackleState
import app.formfactor.State as ScreenState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import lockaccess.AccessUserState
import app.lock.smartx.LockState2
import product.ProductCodeMatcher
import app.database.model.AccessUserWithBridgeCrossRef
import app.database.model.AccessUserWithLockCrossRef
import util.productCodeOf

/**
 * Both properties are read-only, so an instance applies the same step to every value it receives,
 * and every value it forwards goes to upstream.
 */
class SuspendStepMapper(
    val upstream: FlowCollector<Any?>,
    val stepIndex: Int,
) : FlowCollector<Any?> {
    /** [emit] under the name the compiled resume frames call (`invoke(value, continuation)` from Java). */
    suspend operator fun invoke(value: Any?) = emit(value)

    /** [emit] under the name the step frames of app.ralsarix.repository call (`runStep(value, continuation)`). */
    suspend fun runStep(value: Any?) = emit(value)

    /**
     * Each branch first casts value to the type its step expects, so a value of another type
     * throws ClassCastException instead of being skipped. Casts to generic Map and List types
     * check only the raw collection type, so a wrong element type fails later, when that element
     * is read.
     */
    override suspend fun emit(value: Any?) {
        when (stepIndex) {
            0 -> {
                value as AppSettings
                upstream.emit(value.permanentForegroundService)
            }

            // The nullable cast accepts null, and a null session emits false instead of failing.
            1 -> {
                value as AccessorySessionData?
                upstream.emit(value != null && value.isConnected)
            }

            2 -> {
                value as AccessoryState
                upstream.emit(value.lockDto.isConnected)
            }

            3 -> {
                value as AccessoryState
                upstream.emit(value.accessory.isConnected)
            }

            // Each map entry becomes one KeypadCodeMapping, in the map's iteration order. The PIN
            // entity passes through unchanged, while the lock user id, the level and the display
            // name come from the key.
            4 -> {
                value as Map<AccessUserWithLockCrossRef, KeypadPinMappingEntity>
                upstream.emit(
                    value.map { (k, v) ->
                        KeypadCodeMapping(
                            mappingEntity = v,
                            userIdOnLock = k.lockCrossRef.userIdOnLock,
                            level = k.lockCrossRef.level,
                            userName = k.accessUserEntity.displayName
                        )
                    }
                )
            }

            // Each lock user in the keys is paired with the list from its entry's value, which
            // becomes mappings.
            5 -> {
                value as Map<AccessUserWithLockCrossRef, List<Nothing>>
                upstream.emit(
                    value.map { (k, v) ->
                        FingerprintActionDto(
                            accessUser = LockAccessUserDto.fromEntity(
                                k.accessUserEntity,
                                k.lockCrossRef
                            ),
                            mappings = v
                        )
                    }
                )
            }

            // A blocked drive takes precedence: if DriveBlocked and NotCalibrated are both
            // present, the step emits false. An uncalibrated lock without a blocked drive gives
            // null, which reaches `?: return`, so nothing is emitted. Any other status emits true.
            6 -> {
                value as LockStatus
                upstream.emit(
                    when {
                        value.specificShackleErrorCode.contains(DriveFlag.DriveBlocked) -> false
                        value.specificFlags.contains(CalibrationFlag.NotCalibrated) -> null
                        else -> true
                    } ?: return
                )
            }

            7 -> {
                // Steps 7, 9 and 10 do the same conversion: each element becomes one
                // LockAccessUserDto, and the list order is kept.
                value as List<AccessUserWithLockCrossRef>
                upstream.emit(value.map { LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef) })
            }

            8 -> {
                // Same as step 7, but it builds bridge user DTOs from the bridge cross reference.
                value as List<AccessUserWithBridgeCrossRef>
                upstream.emit(value.map { RalnoRixUserDto.fromEntity(it.accessUserEntity, it.crossRef) })
            }

            9 -> {
                value as List<AccessUserWithLockCrossRef>
                upstream.emit(value.map { LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef) })
            }

            10 -> {
                value as List<AccessUserWithLockCrossRef>
                upstream.emit(value.map { LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef) })
            }

            // A null bridge cross reference leaves bridgeId and levelOnBridge null, while the
            // lock-side fields are still filled from the key.
            11 -> {
                value as Map<AccessUserWithLockCrossRef, RalnoRixUserCrossRef?>
                upstream.emit(
                    value.map { (k, v) ->
                        LockUserBridgeCrossRef(
                            id = k.accessUserEntity.id,
                            lockId = k.lockCrossRef.lockId,
                            bridgeId = v?.bridgeId,
                            userIdOnLock = k.lockCrossRef.userIdOnLock,
                            firstName = k.accessUserEntity.firstName,
                            lastName = k.accessUserEntity.lastName,
                            levelOnLock = k.lockCrossRef.level,
                            levelOnBridge = v?.level,
                            hasRemoteAccess = k.lockCrossRef.hasRemoteAccess,
                            isDummy = k.accessUserEntity.isAccessoryOnly()
                        )
                    }
                )
            }

            // The status passes only when all three checks hold: the counter is zero, the shackle
            // is Inserted, and NotCalibrated is absent. For example, an Inserted shackle with
            // counter 1 is dropped.
            12 -> {
                value as LockStatus.New
                upstream.emit(
                    when {
                        value.shackleStateCounter != 0.toByte() -> null
                        value.shackleState != XLShackleState.Inserted -> null
                        value.specificFlags.contains(CalibrationState.NotCalibrated) -> null
                        else -> value
                    } ?: return
                )
            }

            // The state is forwarded unchanged only while its lock is connected. A disconnected
            // state emits nothing.
            13 -> {
                value as LockState2
                upstream.emit(
                    when {
                        !value.lockDto.isConnected -> null
                        else -> value
                    } ?: return
                )
            }

            // Only these three notification types are forwarded unchanged. Every other
            // notification is dropped without an emit.
            14 -> {
                when (value as XLNotificationBase) {
                    is DetectedFormFactorNotification,
                    is ChangeFormFactorCancelledNotification,
                    is EmptyNotification -> upstream.emit(value)

                    else -> {}
                }
            }

            // Emits true only for a ConnectedState instance, and false for any other connection
            // state.
            15 -> {
                value as ConnectionState
                upstream.emit(value is ConnectedState)
            }

            // Steps 16 and 20 are the same filter: only EmptyNotification passes.
            16 -> {
                when (value as XLNotificationBase) {
                    is EmptyNotification -> upstream.emit(value)
                    else -> {}
                }
            }

            // Only a form-factor change cancellation passes. Everything else is dropped.
            17 -> {
                when (value as XLNotificationBase) {
                    is ChangeFormFactorCancelledNotification -> upstream.emit(value)
                    else -> {}
                }
            }

            // Steps 18 and 21 are the same filter: the screen state is forwarded only when its
            // lockState equals Locked.
            18 -> {
                value as ScreenState
                upstream.emit(
                    when {
                        value.lockState != LockState.Locked -> null
                        else -> value
                    } ?: return
                )
            }

            // Emits false for every notification and ignores its content. The cast still throws
            // for a value that is not a notification.
            19 -> {
                value as XLNotificationBase
                upstream.emit(false)
            }

            20 -> {
                when (value as XLNotificationBase) {
                    is EmptyNotification -> upstream.emit(value)
                    else -> {}
                }
            }

            21 -> {
                value as ScreenState
                upstream.emit(
                    when {
                        value.lockState != LockState.Locked -> null
                        else -> value
                    } ?: return
                )
            }

            22 -> {
                value as XLNotificationBase
                upstream.emit(false)
            }

            // Emits true for every screen state it receives, whatever the lock state.
            23 -> {
                value as ScreenState
                upstream.emit(true)
            }

            // This uses an `is` check, so any Detached instance passes, unlike the equality check
            // used against Locked.
            24 -> {
                value as ScreenState
                upstream.emit(
                    when {
                        value.lockState is LockState.Detached -> value
                        else -> null
                    } ?: return
                )
            }

            // Each device key becomes one ConnectedLockToBridge that carries its id, name and
            // serial, together with its entry's list.
            25 -> {
                value as Map<BasicDeviceDto, List<Nothing>>
                upstream.emit(
                    value.map { (k, v) ->
                        ConnectedLockToBridge(k.id, k.name, k.serial, v)
                    }
                )
            }

            // Keeps only the entries whose serial gives a product code that matches the Cfw4100
            // code, and emits the filtered map.
            26 -> {
                value as Map<BasicDeviceDto, *>
                upstream.emit(
                    value.filter { (k, _) ->
                        ProductCodeMatcher.matches(productCodeOf(k.serial), XLProduct.Cfw4100.code)
                    }
                )
            }

            // Forwards only the schedules from the share session data.
            27 -> {
                value as ShareAccessSession.Data
                upstream.emit(value.schedules)
            }

            // Uses the same connected-only filter as step 13, applied to AccessUserState: a
            // disconnected lock emits nothing.
            28 -> {
                value as AccessUserState
                upstream.emit(
                    when {
                        !value.lockDto.isConnected -> null
                        else -> value
                    } ?: return
                )
            }

        }
    }
}
