/*
 * Implements one Function1 whose behavior is fixed by the index given at construction, so each
 * instance serves as a different UI callback. Every invoke casts its argument to the type its
 * branch expects and returns a value built from it: GeofenceViewState copies that set or clear
 * isSaving, gradient background caches, halved integers, checks over lists of command results, and
 * transition values. A mismatched argument fails the cast with a ClassCastException. An index with
 * no branch throws IllegalArgumentException. The index is the only state.
 */
package app.geofence2

import android.os.Parcelable
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import app.animation.AnimatedUnit
import app.calibration2.CalibrationStep
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.xlockprotocol.dto.CheckCommandResult

/**
 * Dispatches calls to related UI callback handlers by index.
 * @param index Controls which callback implementation to execute.
 */
class UiCallbackDispatcher(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        fun execute(value: Any?): Any? = when (index) {
            // Indices 0 and 2 clear isSaving and index 1 sets it; copy keeps every other field of
            // the state unchanged.
            0 -> (value as GeofenceViewState).copy(isSaving = false)
            1 -> (value as GeofenceViewState).copy(isSaving = true)
            2 -> (value as GeofenceViewState).copy(isSaving = false)
            3 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            4 -> value.toString()
            // A vertical gradient runs from the top center to the bottom center of the cached
            // size. The brush is built once per cache pass and is drawn behind the content on
            // every draw. Indices 22 and 23 repeat this branch.
            7 -> with(value as CacheDrawScope) {
                val brush = Brush.linearGradient(
                    listOf(Color(4294967295L), Color(4294112503L)),
                    start = Offset(size.width / 2.0f, 0.0f),
                    end = Offset(size.width / 2.0f, size.height)
                )
                onDrawBehind { drawRect(brush) }
            }
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Index 9
            // behaves the same.
            8 -> (value as Int) / 2
            9 -> (value as Int) / 2
            10 -> (value as CalibrationStep) == CalibrationStep.AdjustDistance
            11 -> value as Int
            // The list always has two entries, keypad first and fingerScanner second, and either
            // entry may be null.
            12 -> (value as ShareAccessSession.Data).let { listOf<Parcelable?>(it.keypad, it.fingerScanner) }
            13 -> {
                value as SemanticsPropertyReceiver
                Unit
            }
            14 -> {
                val scope = value as ContentDrawScope
                // The clip reaches without limit to the left, right and bottom but stops at top 0.
                // Content drawn above the top edge is cut off, while overflow at the sides and
                // below stays visible.
                scope.clipRect(left = -Float.MAX_VALUE, top = 0.0f, right = Float.MAX_VALUE, bottom = Float.MAX_VALUE) {
                    scope.drawContent()
                }
                Unit
            }
            15 -> (value as List<*>).size
            16 -> {
                value as Boolean
                Unit
            }
            18 -> {
                val commandResults = value as List<CheckCommandResult>
                // Returns true only if every result is both supported and permitted, and an empty
                // list gives true. For example, [supported and permitted, supported without
                // permission] gives false.
                var result = true
                if (commandResults.isNotEmpty()) {
                    for (item in commandResults) {
                        if (!(item.isSupported && item.hasPermission)) {
                            result = false; break
                        }
                    }
                }
                result
            }
            19 -> {
                // Unlike index 18, only isSupported is checked here; hasPermission is ignored.
                val commandResults = value as List<CheckCommandResult>
                var result = true
                if (commandResults.isNotEmpty()) {
                    for (item in commandResults) {
                        if (item.isSupported) continue else {
                            result = false; break
                        }
                    }
                }
                result
            }
            20 -> {
                // The transition scope is only cast; its contents do not affect the result, which
                // is always AnimatedUnit.forward. Indices 21 and 24 behave the same.
                value as AnimatedContentTransitionScope<*>
                AnimatedUnit.forward
            }
            21 -> {
                value as AnimatedContentTransitionScope<*>
                AnimatedUnit.forward
            }
            22 -> with(value as CacheDrawScope) {
                val brush = Brush.linearGradient(
                    listOf(Color(4294967295L), Color(4294112503L)),
                    start = Offset(size.width / 2.0f, 0.0f),
                    end = Offset(size.width / 2.0f, size.height)
                )
                onDrawBehind { drawRect(brush) }
            }
            23 -> with(value as CacheDrawScope) {
                val brush = Brush.linearGradient(
                    listOf(Color(4294967295L), Color(4294112503L)),
                    start = Offset(size.width / 2.0f, 0.0f),
                    end = Offset(size.width / 2.0f, size.height)
                )
                onDrawBehind { drawRect(brush) }
            }
            24 -> {
                value as AnimatedContentTransitionScope<*>
                AnimatedUnit.forward
            }
            // Indices 5, 6, 17, 26 and the rest were library lambdas merged into this class
            // (UiCallbackDispatcherMoreLibraryCasesCopy.kt); no caller builds them here.
            else -> throw IllegalArgumentException("UiCallbackDispatcher index $index")
        }
        return execute(p1)
    }
}
