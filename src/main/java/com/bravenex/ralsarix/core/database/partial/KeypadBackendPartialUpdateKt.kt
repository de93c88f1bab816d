package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.device.Keypad2

/**
 * Creates a new [KeypadBackendPartialUpdate] from a [Keypad2] model.
 *
 * This extension function converts a [Keypad2] instance into a partial update.
 * The language is null if no [DisplayLanguage] matches the keypad's language code.
 *
 * @param keypad The [Keypad2] instance to convert
 * @return A new [KeypadBackendPartialUpdate] instance containing the updated values
 * @see Keypad2
 * @see KeypadBackendPartialUpdate
 */
fun KeypadBackendPartialUpdate.Companion.fromBackend(keypad: Keypad2): KeypadBackendPartialUpdate =
    KeypadBackendPartialUpdate(
        id = AccessoryId(keypad.deviceId),
        acousticSignal = KeypadAcousticSignal.Companion.findStatusByCode(keypad.acousticSignal.toByte()),
        displayLightTime = keypad.displayLightTime,
        language = DisplayLanguage.entries.firstOrNull { it.code == keypad.language },
    )
