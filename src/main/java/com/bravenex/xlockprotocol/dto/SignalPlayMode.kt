package com.bravenex.xlockprotocol.dto

/**
 * Whether a lock plays a sound once its volume is written (command 159 sends [value] as its third
 * byte), so that the user hears the new level.
 */
enum class SignalPlayMode(@JvmField val value: Byte) {
    DoNotPlay(0),
    PlayIfPossible(1),
}
