package app.tutorial

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState as ScrollPosition

suspend fun cylinderStateRefreshCoroutine(cylinderState: MutableState<ScrollPosition>) {
    // Refreshes with the current count, read from the state's value at call time.
    cylinderState.value.animateScrollTo(cylinderState.value.maxValue)
}
