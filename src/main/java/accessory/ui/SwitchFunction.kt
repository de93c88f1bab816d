/*
 * Packs many unrelated one-argument functions into one Function1, where an integer chosen at
 * construction picks the branch that runs on every call. Each branch casts its argument to the
 * type it expects, so callers must pair each arity with the matching input, and a mismatch throws
 * ClassCastException. Results range from transition values and draw callbacks to changed copies of
 * state and settings, and to strings.
 */
package accessory.ui

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContentTransitionScope
import app.calibration.CfaStatusKindError
import app.calibration.CfaStatusKindUnknown
import app.calibration.CfaStatusKindWarning
import app.calibration.LockState2
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.copy
import com.bravenex.xlockprotocol.bluetooth.BluetoothEventInfo
import com.bravenex.xlockprotocol.dto.AlarmSensorFlag
import com.bravenex.xlockprotocol.dto.CheckCommandResult
import com.bravenex.xlockprotocol.dto.LockEventDto
import com.bravenex.xlockprotocol.dto.UpdateCommand
import com.bravenex.xlockprotocol.dto.XLUserEntry
import com.bravenex.xlockprotocol.dto.XLVersion
import kotlin.Pair
import app.lock.ui3.DrawBehindBrush
import app.graphql.model.GraphqlError
import app.lock.ui4.Idle
import app.lock.ui4.LockScreenState
import app.mapping.DataMappers
import protocol.ProtocolEvent
import protocol.ProtocolEventSubtype
import ui.theme.ColorPalette
import app.animation.AnimatedUnit

// Holds several small single-argument lambdas; [arity] selects which one runs.
class SwitchFunction(val arity: Int) : Function1<Any?, Any?> {
    /**
     * Values 2 and 3, like any other arity without its own branch, reach the final branch and need
     * a LockEventDto.
     */
    override fun invoke(p1: Any?): Any? = when (this.arity) {
        0 -> {
            // The cast only checks the argument's type; the scope is otherwise unused.
            p1 as AnimatedContentTransitionScope<*>
            AnimatedUnit.forward
        }
        1 -> {
            val scope = p1 as CacheDrawScope
            val colors = listOf(ColorPalette.GradientTop, ColorPalette.GradientBottom)
            // Start and end share the horizontal centre, so the gradient runs top to bottom; a
            // 200x100 size gives (100,0) to (100,100).
            val start = Offset(scope.size.width / 2f, 0f)
            val end = Offset(scope.size.width / 2f, scope.size.height)
            // Returns the DrawResult from onDrawBehind, so colours and offsets are computed in the
            // cache pass and the draw step only applies them.
            scope.onDrawBehind { DrawBehindBrush(Brush.linearGradient(colors = colors, start = start, end = end), 4)(this) }
        }
        4 -> {
            val drawScope = p1 as DrawScope
            val pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).toComposePathEffect()
            // Converting 1 dp with the scope's density keeps the dashed border one dp wide at any
            // screen density.
            drawScope.drawRect(ColorPalette.DashedBorder, style = Stroke(width = with(drawScope) { 1.dp.toPx() }, pathEffect = pathEffect))
            Unit
        }
        5 -> {
            val scope = p1 as CacheDrawScope
            val colors = listOf(ColorPalette.GradientTop, ColorPalette.GradientBottom)
            val start = Offset(scope.size.width / 2f, 0f)
            val end = Offset(scope.size.width / 2f, scope.size.height)
            // Same as arity 1, except that 5 is passed to DrawBehindBrush.
            scope.onDrawBehind { DrawBehindBrush(Brush.linearGradient(colors = colors, start = start, end = end), 5)(this) }
        }
        6 -> (p1 as GraphqlError).message
        7 -> {
            val drawScope = p1 as DrawScope
            drawScope.drawRect(Brush.verticalGradient(listOf(Color.Black, Color.Transparent)))
            Unit
        }
        8 -> (p1 as Pair<*, *>).toString()
        9 -> {
            p1 as AnimatedContentTransitionScope<*>
            AnimatedUnit.forward
        }
        10 -> {
            p1 as AnimatedContentTransitionScope<*>
            AnimatedUnit.forward
        }
        // Arities 11 to 13 each return a copy with only status replaced.
        11 -> (p1 as LockState2).copy(status = CfaStatusKindError)
        12 -> (p1 as LockState2).copy(status = CfaStatusKindWarning)
        13 -> (p1 as LockState2).copy(status = CfaStatusKindUnknown)
        // Clears the user and the selected lock and keeps all other settings.
        14 -> (p1 as AppSettings).copy(userId = null, selectedLockId = null)
        15 -> {
            val settings = p1 as AppSettings
            // Stamps the current epoch-millisecond time and keeps the rest of appRatingData.
            settings.copy(appRatingData = settings.appRatingData.copy(lastPromptTime = System.currentTimeMillis()))
        }
        16 -> {
            val settings = p1 as AppSettings
            settings.copy(appRatingData = settings.appRatingData.copy(isRated = true))
        }
        // For 42 this yields "42 %", with a space before the sign.
        17 -> "${p1 as Int} %"
        18 -> {
            p1 as AnimatedContentTransitionScope<*>
            AnimatedUnit.forward
        }
        19 -> (p1 as LockScreenState).copy(lockState = Idle)
        20 -> (p1 as LockScreenState).copy(lockState = Idle)
        // Returns a Boolean type test, not the event itself.
        21 -> (p1 as ProtocolEvent) is ProtocolEventSubtype
        22 -> (p1 as CheckCommandResult).toString()
        23 -> (p1 as UpdateCommand).toString()
        24 -> (p1 as XLUserEntry).toString()
        25 -> (p1 as XLVersion).toString()
        26 -> (p1 as XLVersion).toString()
        27 -> (p1 as BluetoothEventInfo).toString()
        28 -> (p1 as AlarmSensorFlag).toString()
        else -> (p1 as LockEventDto).toString()
    }
}
