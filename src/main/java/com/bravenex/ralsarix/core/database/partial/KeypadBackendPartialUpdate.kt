package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

/**
 * Represents a partial update for a keypad configuration.
 *
 * It contains only the fields that are taken over from the backend.
 *
 * @property id The unique identifier of the keypad device
 * @property acousticSignal The configuration for the keypad's acoustic signal
 * @property displayLightTime The duration for which the display remains lit
 * @property language The display language setting for the keypad
 */
data class KeypadBackendPartialUpdate(
    val id: AccessoryId,
    val acousticSignal: KeypadAcousticSignal?,
    val displayLightTime: Int?,
    val language: DisplayLanguage?,
) {
    /**
     * Receiver for the fromBackend extension. That mapping leaves language null when no
     * DisplayLanguage code matches the keypad's language, so null means unmatched, not absent.
     */
    companion object
}
