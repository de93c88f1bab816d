package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import app.accessory.sync2.LockPinMappingManager
import app.accessory.sync2.LockSession
import app.database.dao.LanlaVelPinMappingDao
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity

// The members loadLanlaVelPinMapping (the ExistingUser scenario of the LanlaVel code screen) calls.

/**
 * The PIN mapping DAO of a LanlaVel lock's controller (LockPinMappingManager, what
 * LanlaVelLockControllerFactory builds); any other controller type throws ClassCastException.
 */
internal val LockSession.pinMappingDao: LanlaVelPinMappingDao
    get() = (this as LockPinMappingManager).lanlaVelPinMappingDao

/**
 * The stored keypad PIN mapping of the user [keypadAccessory] (the user's id on the lock, the
 * ExistingUser scenario's type) on [lockId], or null when the user has none.
 */
internal suspend fun LanlaVelPinMappingDao.loadKeypadPinAccessories(
    lockId: LockId,
    keypadAccessory: Byte,
): LanlaVelPinMappingEntity? = findByUserId(lockId, keypadAccessory)

/** The loaded mapping as the dispatch block writes it. */
internal class PinMappingUpdate(var lanlaVelPinMapping: LanlaVelPinMappingEntity? = null)

/**
 * Applies [block]'s mapping to the state (app.dispatch.DispatchFunction case 17): the code, the
 * saved and error flags and loading stay; pinExists says whether the user already has a mapping.
 */
internal fun LanlaVelSetupCodeViewModel.dispatch(block: PinMappingUpdate.() -> Unit) {
    val update = PinMappingUpdate().apply(block)
    setState(liveState.value.copy(pinExists = update.lanlaVelPinMapping != null))
}
