/*
 * Builds a KeypadEntity from a backend Keypad2, wrapping its device id as an AccessoryId and
 * mapping its signal and language values to protocol enums.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import app.device.Keypad2

fun KeypadEntity.Companion.fromBackend(keypad: Keypad2) : KeypadEntity {
    // Language becomes null when no DisplayLanguage entry's code matches.
    return KeypadEntity(
        AccessoryId(keypad.deviceId),
        keypad.serial,
        KeypadAcousticSignal.findStatusByValue(keypad.acousticSignal),
        keypad.displayLightTime,
        DisplayLanguage.entries.firstOrNull { it.code == keypad.language }
    )
}
