/*
 * Bundles many one-argument callbacks behind one function type, chosen by the option fixed at
 * construction. invoke casts its argument to the type that option's body expects and forwards it.
 * The bodies return a transition, half an integer, a Boolean equality test, a string or a gradient
 * draw result, or they return Unit after calling openAppSettings or doing nothing.
 */
package app.ralsarix.ui

import android.content.Context
import app.camera.session.RecordMode
import cydania.TutorialPage2
import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat
import location.openAppSettings
import app.onboarding2.MeasureInsideStep
import app.onboarding2.SelectCylinderTypeStep
import app.onboarding2.TutorialStep
import ui.theme.ColorPalette
import androidx.compose.ui.draw.CacheDrawScope
import app.tutorial.HandleOperation
import app.animation.AnyContentTransitionScope
import app.animation.stepForwardTransform
import app.lock.ui3.DrawBehindBrush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

class SwitchLambda(@JvmField val option: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any option not listed, including 0 to 5, 10 and 11, falls to the else branch and must
        // receive a TutorialPage2; an argument of the wrong type throws ClassCastException.
        return when (option) {
            6 -> body6(p1 as AnyContentTransitionScope)
            7 -> body7(p1 as AnyContentTransitionScope)
            8 -> body8(p1 as String)
            // A null argument throws NullPointerException here rather than reaching toString.
            9 -> body9(p1!!)
            12 -> body12(p1 as AnyContentTransitionScope)
            13 -> body13(p1 as AnyContentTransitionScope)
            14 -> body14(p1 as AnyContentTransitionScope)
            15 -> body15(p1 as Context)
            16 -> body16(p1 as Int)
            17 -> body17(p1 as Int)
            18 -> body18(p1 as AnyContentTransitionScope)
            19 -> body19(p1 as Int)
            20 -> body20(p1 as Int)
            21 -> body21(p1 as HandleOperation)
            22 -> body22(p1 as AnyContentTransitionScope)
            23 -> body23(p1 as CacheDrawScope)
            24 -> body24(p1 as TutorialStep)
            25 -> body25(p1 as TutorialStep)
            26 -> body26(p1 as RecordMode)
            27 -> body27(p1 as Context)
            28 -> body28(p1 as Context)
            else -> body29(p1 as TutorialPage2)
        }
    }

    /**
     * The argument is ignored; options 6, 7, 12, 13, 14, 18 and 22 all return the same
     * stepForwardTransform.
     */
    private fun body6(it: AnyContentTransitionScope) = stepForwardTransform

    private fun body7(it: AnyContentTransitionScope) = stepForwardTransform

    private fun body8(func: String): Unit {
    }

    private fun body9(func: Any) = func.toString()

    private fun body12(it: AnyContentTransitionScope) = stepForwardTransform

    private fun body13(surface: AnyContentTransitionScope) = stepForwardTransform

    private fun body14(it: AnyContentTransitionScope) = stepForwardTransform

    private fun body15(it: Context): Unit {
    }

    /**
     * Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; options 16, 17, 19 and
     * 20 behave alike.
     */
    private fun body16(it: Int) = it / 2

    private fun body17(it: Int) = it / 2

    private fun body18(state: AnyContentTransitionScope) = stepForwardTransform

    private fun body19(it: Int) = it / 2

    private fun body20(it: Int) = it / 2

    private fun body21(it: HandleOperation) = it == HandleOperation.SelectingWindowSide

    private fun body22(it: AnyContentTransitionScope) = stepForwardTransform

    // Vertical gradient from the top centre to the bottom centre of the drawing area;
    // offsets are packed as two float bit patterns in one long.
    private fun body23(it: CacheDrawScope): Any? {
        val colors = listOf(ColorPalette.primary, ColorPalette.secondary)
        // The high 32 bits of packedValue hold the width and the low 32 bits the height, so a 200
        // by 100 size gives start (100, 0) and end (100, 100). Masking the low word with
        // 0xffffffff stops a negative bit pattern from sign-extending over the high word.
        val start = floatToRawIntBits(
            intBitsToFloat(
                (it.size.packedValue shr 32).toInt()
            ) / 2.0f
        ).toLong() shl 32 or (
            floatToRawIntBits(
                0.0f
            ).toLong() and 0xffffffffL
        )
        val halfWidth = intBitsToFloat(
            (it.size.packedValue shr 32).toInt()
        ) / 2.0f
        val height = intBitsToFloat(
            (it.size.packedValue and 0xffffffffL).toInt()
        )
        val end = floatToRawIntBits(halfWidth).toLong() shl 32 or (
            floatToRawIntBits(height).toLong() and 0xffffffffL
        )
        val brush = Brush.linearGradient(colors, Offset(start), Offset(end))
        // The brush is built once in the cache scope, and the block given to onDrawBehind reuses
        // it on each draw.
        return it.onDrawBehind { DrawBehindBrush(brush, 9)(this) }
    }

    private fun body24(it: TutorialStep) = it == SelectCylinderTypeStep.INSTANCE

    private fun body25(it: TutorialStep) = it == MeasureInsideStep.INSTANCE

    private fun body26(it: RecordMode) {
    }

    private fun body27(it: Context): Unit {
        // Options 27 and 28 do the same thing with the given Context.
        openAppSettings(it)
    }

    private fun body28(it: Context): Unit {
        openAppSettings(it)
    }

    private fun body29(it: TutorialPage2) = it == TutorialPage2.KeyPosition
}
