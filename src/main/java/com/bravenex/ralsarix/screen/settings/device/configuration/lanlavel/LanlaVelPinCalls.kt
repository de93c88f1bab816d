package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import app.accessory.sync2.LockSession
import app.accessory.sync2.LockPinMappingManager

/**
 * Stores [code] as the key garage PIN of the lock user [keypadAccessory] (SubmitLanlaVelSetup).
 * Only a key garage lock's session (LockPinMappingManager) holds PINs; any other lock throws, as
 * LockControllerRegistry.getLockControllerLanlaVel does.
 */
internal suspend fun LockSession.setPinForUser(keypadAccessory: Byte, code: String): Result<Unit> =
    (this as? LockPinMappingManager ?: throw RuntimeException("Controller $this is not a LockControllerLanlaVel"))
        .setPinForUser(keypadAccessory, code)
