/*
 * Animates the held ScrollState to its maximum offset, suspending until the scroll ends.
 */
package app.tutorial

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState

suspend fun cylinderStateRefreshCoroutine(cylinderState: MutableState<ScrollState>) {
    cylinderState.value.animateScrollTo(cylinderState.value.maxValue)
}
