// Library copy (stays out of the build): material3's ButtonElevation elevation animation (the LaunchedEffect of animateElevation: snap, or animate from the last press, hover or focus interaction).
package app.ralsarix.ui

suspend fun ThresholdAnimationLambda(
    state: X.c_2,
    threshold: Float,
    animate: Boolean,
    thresholds: app.ralsarix.ui.I_2,
    animationSpec: c0.l_2
) {
    val current = ((state.e as androidx.compose.runtime.L0_2).value as C1.f_2).s
    // Nothing happens when the state already equals threshold. Otherwise the state is set
    // directly, or animated only when animate is true.
    if (!C1.f_2.a(current, threshold)) {
        if (!animate) state.e(C1.f_2(threshold))
        else {
            val value = ((state.e as androidx.compose.runtime.L0_2).value as C1.f_2).s
            // Interaction matching the value the state currently rests on
            val spec = when {
                C1.f_2.a(value, thresholds.b) -> c0.o_2(0L)
                C1.f_2.a(value, thresholds.d) -> c0.i()
                C1.f_2.a(value, thresholds.c) -> c0.f_2()
                else -> null
            }
            // spec stays null when the current value matches none of b, d or c.
            app.input2.L_2.a(state, threshold, spec, animationSpec)
        }
    }
}
