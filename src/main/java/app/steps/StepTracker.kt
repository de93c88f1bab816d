package app.steps

import kotlinx.coroutines.flow.MutableStateFlow

/** The step a guided flow is at, starting at [initial] (the cylinder trial run starts at its first step). */
class StepTracker<T>(initial: T) {
    val current: MutableStateFlow<T> = MutableStateFlow(initial)
}
