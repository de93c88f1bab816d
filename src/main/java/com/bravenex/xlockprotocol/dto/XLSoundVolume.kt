package com.bravenex.xlockprotocol.dto

/**
 * The lock's sound volume setting under the name the settings screens import; the class is
 * SoundVolume (its toString still prints "XLSoundVolume(...)").
 */
typealias XLSoundVolume = SoundVolume
