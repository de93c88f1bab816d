/*
 * Runs one of three callbacks chosen by caseIndex, with start and end meaning something different
 * in each. In case 0 they position SheetAnchor.Collapsed and SheetAnchor.Expanded, in case 1 they
 * become schedule start and end times, and otherwise they are the bounds used to place a
 * Placeable. The secondary constructor always selects that last case.
 */
package app.lock.ui

import schedule.ScheduleState
import schedule.ScheduleViewModel
import app.sheet.SheetAnchor
import kotlin.math.roundToInt

class PageLambda(val source: Any?, val start: Int, val end: Int, val caseIndex: Int) : Function1<Any?, Any?> {

    constructor(start: Int, end: Int, source: androidx.compose.ui.layout.Placeable) : this(source, start, end, 2)

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val end = this.end
        val start = this.start
        val captured = source
        return when (caseIndex) {
            0 -> {
                val size = p1 as C1.l_2
                val config = a0.n0_2(0)
                config.i(SheetAnchor.Collapsed, start)
                // Expanded sits at end minus the low 32 bits of size.a, clamped at 0: end 800 with
                // 300 gives 500, and end 800 with 900 gives 0.
                val expandedOffset = end - (size.a and 0xffffffffL).toInt()
                config.i(SheetAnchor.Expanded, if (expandedOffset < 0) 0 else expandedOffset)
                val keys = config.U_3 as ArrayList<*>
                val positions = config.V as FloatArray
                // The position array is cut to the number of keys so both have the same length
                // before the anchors are built.
                val trimmed = positions.copyOfRange(0, keys.size)
                val anchors = scroll.gesture.G_2(keys, trimmed)
                val dragState = captured as a0.w
                val offsetIsNaN = dragState.d().isNaN()
                val currentValue = dragState.d
                // Nearest anchor to the current offset, else the current value
                val newTarget = if (!offsetIsNaN) {
                    anchors.a(dragState.d()) ?: currentValue.value
                } else {
                    currentValue.value
                }
                // Nothing changes when the held anchors already equal the new ones; otherwise they
                // are stored and newTarget is applied or deferred.
                if (dragState.c() != anchors) {
                    (dragState.h as androidx.compose.runtime.MutableState<Any?>).value = anchors
                    val dragMutex = dragState.a
                    val state = dragMutex.b
                    val acquired = dragMutex.b.g()
                    val dragTarget = dragState.g
                    // Snap right away when no drag holds the mutex, else remember the target
                    if (acquired) {
                        try {
                            val dragScope = dragState.i
                            val targetOffset = dragState.c().e(newTarget)
                            // A NaN offset for newTarget leaves the position untouched, but
                            // newTarget is still recorded as the value.
                            if (!targetOffset.isNaN()) {
                                a0.v_2.b(dragScope, targetOffset)
                                (dragTarget as androidx.compose.runtime.MutableState<Any?>).value = null
                            }
                            dragState.g(newTarget)
                            (dragState.c as androidx.compose.runtime.MutableState<Any?>).value = newTarget
                        } finally {
                            // The finally block runs state.a(null) whether or not the update above
                            // throws.
                            state.a(null)
                        }
                    }
                    if (!acquired) {
                        (dragTarget as androidx.compose.runtime.MutableState<Any?>).value = newTarget
                    }
                }
                unit
            }
            1 -> {
                val nVar = p1 as ScheduleState
                val viewModel = captured as ScheduleViewModel
                // The schedule comes from the view model's current uiState, not from nVar, so
                // nVar's own schedule is replaced; only startTime and endTime differ on the copy.
                nVar.copy(schedule = viewModel.uiState.value.schedule.copy(startTime = start, endTime = end))
            }
            else -> {
                val scope = p1 as d1.X_2
                val placeable = captured as androidx.compose.ui.layout.Placeable
                // Each axis is offset by half the difference, rounded: start 100 and placeable.s
                // 61 give 19.5, which rounds to 20.
                d1.X_2.e(
                    scope,
                    placeable,
                    ((start - placeable.s) / 2.0f).roundToInt(),
                    ((end - placeable.U_3) / 2.0f).roundToInt(),
                )
                unit
            }
        }
    }
}
