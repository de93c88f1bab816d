/*
 * Packs many small one-argument functions into one class, and the index fixed at construction
 * picks which branch runs on every invoke. Each branch casts its untyped argument to the type it
 * expects, so an argument of the wrong type throws ClassCastException. Depending on the branch,
 * the result is a pair of fields, Unit after drawing or after only the cast, a new view, a Compose
 * enter or exit transition, a scaled number, the argument itself or a list's size. One branch
 * handles errors: it logs undeliverable and composite RxJava errors and rethrows all others.
 */
package app.compose

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.graphics.fadeBrush
import app.list.ListEntry
import timber.log.Timber
import app.theme.AppColors
import app.widget.IndicatorView
import app.widget.ProgressRingView
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.SharingEntity
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.xlockprotocol.dto.XlLog as XLEvent
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The index is the only state, so instances can be shared. Indices without a branch, such as 9 or
 * any above 28, fall to the list-size case.
 */
class LambdaSwitchFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val entity = value as CylinderEntity
                // Pair compares both values, so two entities with equal timeout and movement
                // detection give equal results.
                Pair(entity.securityTimeoutMs, entity.movementDetection)
            }
            1 -> {
                val scope = value as ContentDrawScope
                // The content is drawn first, so the gradient rectangle is painted over it rather
                // than under it.
                scope.drawContent()
                scope.drawRect(fadeBrush(listOf(Color(0), Color(0x80000000))))
                Unit
            }
            // This branch and the next few only cast the argument and return Unit, so the cast is
            // their one effect: a wrong type throws.
            2 -> {
                value as XLEvent
                Unit
            }
            3 -> {
                value as Accessory
                Unit
            }
            4 -> {
                value as BasicBridgeDto
                Unit
            }
            5 -> {
                value as MotionEvent
                // Always returns true after the cast.
                true
            }
            6 -> {
                value as ListEntry
                Unit
            }
            7 -> {
                value as SharingEntity
                Unit
            }
            8 -> {
                value as Int
                Unit
            }
            // Example: 8f gives 2f.
            10 -> (value as Float) * 0.25f
            11 -> {
                val context = value as Context
                // Wrap-content params make a host layout size the view to its own measurement; the
                // ProgressRingView branch does the same.
                IndicatorView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            12 -> {
                val context = value as Context
                ProgressRingView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            13 -> {
                value as AnimatedContentTransitionScope<*>
                // The fade uses a far stiffer spring than the slide, so opacity settles before the
                // shift does. This enters from the right: for a width of 400 the content starts 20
                // px to the right.
                fadeIn(spring(stiffness = 10000f)) +
                    slideInHorizontally(spring(stiffness = 1500f)) { (it * 0.05f).roundToInt() }
            }
            14 -> {
                value as AnimatedContentTransitionScope<*>
                // Pairs with index 13: it exits toward the left by 5% of the width.
                fadeOut(spring(stiffness = 10000f)) +
                    slideOutHorizontally(spring(stiffness = 1500f)) { -(it * 0.05f).roundToInt() }
            }
            15 -> {
                value as AnimatedContentTransitionScope<*>
                // Mirror of index 13: it enters from the left.
                fadeIn(spring(stiffness = 10000f)) +
                    slideInHorizontally(spring(stiffness = 1500f)) { -(it * 0.05f).roundToInt() }
            }
            16 -> {
                value as AnimatedContentTransitionScope<*>
                // Mirror of index 14: it exits toward the right.
                fadeOut(spring(stiffness = 10000f)) +
                    slideOutHorizontally(spring(stiffness = 1500f)) { (it * 0.05f).roundToInt() }
            }
            // The same 5% offsets as the transitions, returned alone: 400 gives 20 here and for
            // 19, and -20 for 18 and 20.
            17 -> ((value as Int) * 0.05f).roundToInt()
            18 -> -((value as Int) * 0.05f).roundToInt()
            19 -> ((value as Int) * 0.05f).roundToInt()
            20 -> -((value as Int) * 0.05f).roundToInt()
            21 -> {
                val scope = value as DrawScope
                // The radius is a fixed 66dp converted with the scope's density, whatever the draw
                // size; at density 2 that is 132 px. Index 22 draws the same circle.
                scope.drawCircle(AppColors.circleFill, radius = with(scope) { 66.dp.toPx() })
                Unit
            }
            22 -> {
                val scope = value as DrawScope
                scope.drawCircle(AppColors.circleFill, radius = with(scope) { 66.dp.toPx() })
                Unit
            }
            23 -> {
                // This block runs only when the cache is rebuilt, for example on a size change, so
                // the paints and gradients are built then and reused by onDrawBehind on every
                // redraw.
                val scope = value as CacheDrawScope
                val base = AppColors.glowBase
                val gradientStart = AppColors.glowGradientStart
                // The radius comes from the width alone, while the centre uses both sides.
                val radius = scope.size.width / 2
                val centerY = scope.size.height / 2
                val centerX = scope.size.width / 2
                val maxDimension = max(scope.size.width, scope.size.height)
                val shadowColor = base.copy(alpha = 0.7f)
                val shadowPaint = Paint().apply {
                    style = PaintingStyle.Fill
                    isAntiAlias = true
                    color = base
                    // Shadow blur and downward offset scale with the longer side: for 200 px the
                    // blur is 88 and the offset 28 px.
                    asFrameworkPaint().setShadowLayer(
                        0.44f * maxDimension,
                        0.0f,
                        0.14f * maxDimension,
                        shadowColor.toArgb()
                    )
                }
                val fillPaint = Paint().apply {
                    style = PaintingStyle.Fill
                    isAntiAlias = true
                    // The gradient runs from bottom-left to top-right across a square whose side
                    // is the longer dimension.
                    shader = LinearGradient(
                        0.0f, maxDimension, maxDimension, 0.0f,
                        gradientStart.toArgb(), base.toArgb(), Shader.TileMode.CLAMP
                    )
                }
                // Stroke is at least 1.5dp wide
                val strokeWidthPx = (0.013f * maxDimension).coerceAtLeast(scope.density * 1.5f)
                val strokeStart = Color(0xFFFFFFFF)
                val strokeEnd = Color(452984831)
                // Example: for 200 px at density 2, 0.013 × 200 = 2.6 is below 1.5 × 2 = 3.0, so
                // the stroke is 3 px wide.
                val strokePaint = Paint().apply {
                    style = PaintingStyle.Stroke
                    strokeWidth = strokeWidthPx
                    isAntiAlias = true
                    shader = LinearGradient(
                        0.0f, maxDimension, maxDimension, 0.0f,
                        strokeStart.toArgb(), strokeEnd.toArgb(), Shader.TileMode.CLAMP
                    )
                }
                scope.onDrawBehind {
                    drawIntoCanvas { canvas ->
                        val center = Offset(centerX, centerY)
                        // Drawing order matters: the shadow goes under the fill and the stroke on
                        // top, all with the same centre and radius.
                        canvas.drawCircle(center, radius, shadowPaint)
                        canvas.drawCircle(center, radius, fillPaint)
                        canvas.drawCircle(center, radius, strokePaint)
                    }
                }
            }
            24 -> {
                val scope = value as DrawScope
                // Without a radius, drawCircle fills the scope centred, using half the shorter
                // side.
                scope.drawCircle(AppColors.circleFill)
                Unit
            }
            25 -> {
                val settings = value as AppSettings
                Pair(settings.firstName, settings.onlineAccount?.accountImage)
            }
            // Returns the argument unchanged.
            26 -> value
            27 -> {
                val error = value as Throwable
                // Undeliverable errors are logged through their cause and swallowed, and BLE
                // disconnects get their own message.
                if (error is UndeliverableException) {
                    if (error.cause is BleDisconnectedException) {
                        Timber.e(error.cause, "Got undelivered ble disconnected exception, ignoring")
                    } else {
                        Timber.e(error.cause, "Got undelivered exception, ignoring")
                    }
                } else {
                    // Errors that are neither undeliverable nor composite are rethrown, so only
                    // those two kinds are ignored.
                    if (error !is CompositeException) {
                        throw error
                    }
                    Timber.e(error.cause, "Got composite exception, ignoring")
                }
                Unit
            }
            // Index 28 and every unmatched index return the list's size.
            28 -> (value as List<*>).size
            else -> (value as List<*>).size
        }
    }
}
