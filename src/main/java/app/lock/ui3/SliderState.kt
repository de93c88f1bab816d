/*
 * Holds a slider's integer value as observable Compose state, together with its range, step count
 * and label formatter.
 */
package app.lock.ui3

import androidx.compose.runtime.mutableIntStateOf

class SliderState(
    initial: Int,
    val valueRange: IntRange,
    val steps: Int,
    val valueToDisplay: (Int) -> String
) {
    val valueState = mutableIntStateOf(initial)
    fun getCurrentValue() = valueState.intValue.toFloat()
}
