/*
 * Keypad accessory settings keyed by accessory id. Acoustic signal, display light time and
 * language are nullable, so each can be absent.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

data class KeypadEntity(
    val id: AccessoryId,
    val serial: String,
    val acousticSignal: KeypadAcousticSignal?,
    val displayLightTime: Int?,
    val language: DisplayLanguage?
) {
    companion object
}
