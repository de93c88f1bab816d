package app.lanlavel.setup

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

/**
 * Whole screen state; loading is flipped by copy around each lock command.
 */
data class State(
    val lanlaVelDto: LanlaVelDto,
    val loading: Boolean
) {
    /** The key garage whose settings are shown (app.ui3.LanlaVelScreens). */
    val device: LanlaVelDto get() = lanlaVelDto

    /**
     * Whether the garage's generated keypad code is valid: the state holds no code, so it is not
     * known (null), and the settings show no invalid-code hint.
     */
    val isPinValid: Boolean? get() = null

    /** The keypad code's length that the invalid-code hint names (chosen: 6 digits). */
    val pinLength: Int get() = 6

    /** The code list and the sound switch: every key garage has a keypad with codes and a sound (chosen). */
    val pinsEnabled: Boolean get() = true

    val acousticFeedbackEnabled: Boolean get() = true

    /** The keypad sound is on unless the garage's acoustic signal is Inactive. */
    val isKeypadSound: Boolean get() = lanlaVelDto.acousticSignal != KeypadAcousticSignal.Inactive

    /** The keypad display's light time, as the settings' timer options give it. */
    val timeout: Int get() = lanlaVelDto.displayLightTime
}
