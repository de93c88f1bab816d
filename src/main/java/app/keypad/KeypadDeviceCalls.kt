package app.keypad

import app.accessory.sync2.AccessoryKeypadDevice
import com.bravenex.xlockprotocol.dto.DisplayLanguage

/** Sets the keypad's display language (the keypad configuration screen's name for setLanguage). */
suspend fun AccessoryKeypadDevice.setDisplayLanguage(language: DisplayLanguage): Result<Unit> = setLanguage(language)
