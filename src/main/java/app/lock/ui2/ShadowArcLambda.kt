/*
 * Maps an integer kind to one of several callbacks that share a captured Long and an untyped
 * payload. Kind 0 prepares shadowed fill and stroke paints in a cache scope and hands them to
 * ContentDrawLambda kind 0 for drawing. Kind 1 writes the Long into a DeviceEntity row through an
 * SQLite statement. Kind 2 and any other kind draw circles colored by the Long read as a packed
 * Color, and the last kind adds an Animatable-driven progress arc.
 */
package app.lock.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId
import ui.theme.ColorPalette

/**
 * Several small lambdas sharing one captured long and one captured object, selected by [kind].
 */
class ShadowArcLambda(
    private val kind: Int,
    private val timestampMillis: Long,
    private val payload: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as CacheDrawScope
                val radius = scope.size.width / 2
                val centerY = scope.size.height / 2
                val centerX = scope.size.width / 2
                val white = Color(0xFFFFFFFF)
                // Shadow blur and downward offset are both 10 dp converted to pixels, so 30 px at
                // density 3.
                val shadowBlur = scope.density * 10
                val shadowOffsetY = scope.density * 10
                val shadowColor = Color(0x44808080)
                val fillPaint = Paint()
                fillPaint.style = PaintingStyle.Fill
                fillPaint.isAntiAlias = true
                fillPaint.color = white
                // Only the fill paint carries the shadow, so the stroke arc drawn later with
                // strokePaint casts none.
                fillPaint.asFrameworkPaint().setShadowLayer(shadowBlur, 0f, shadowOffsetY, shadowColor.toArgb())
                val strokePaint = Paint()
                strokePaint.style = PaintingStyle.Stroke
                strokePaint.strokeWidth = scope.density * 2
                strokePaint.isAntiAlias = true
                strokePaint.color = Color(timestampMillis.toULong())
                // The paints are built once per cache pass and reused on every draw until the
                // cache is invalidated; payload must be the () -> Float progress source that
                // ContentDrawLambda reads on each draw.
                scope.onDrawWithContent(
                    ContentDrawLambda(
                        centerX, centerY, radius, fillPaint, strokePaint, payload as () -> Float, 0
                    ) as ContentDrawScope.() -> Unit
                )
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                // Parameter 1 takes the Long and parameter 2 the lock id, matching the SET and
                // WHERE placeholders in order.
                val statement = connection.prepare("UPDATE DeviceEntity SET lowBatteryNotifiedAt = ? WHERE id = ?")
                try {
                    statement.bindLong(1, timestampMillis)
                    val id = (payload as LockId?)?.value
                    // A null id binds NULL, and because id = NULL is never true in SQL, no row is
                    // updated in that case.
                    if (id == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, id)
                    }
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or step throws.
                    statement.close()
                }
                Unit
            }
            2 -> {
                val canvas = p1 as DrawScope
                // With radius and center left at their defaults, the circle is centered and its
                // radius is half the smaller side; payload must be a Stroke, so only the outline
                // is drawn.
                canvas.drawCircle(
                    color = Color(timestampMillis.toULong()),
                    style = payload as Stroke
                )
            }
            else -> {
                val scope = p1 as DrawScope
                val style = Stroke(with(scope) { 3.dp.toPx() })
                val width = scope.size.width
                val centerX = scope.size.width / 2f
                val centerY = scope.size.width / 2f

                scope.drawCircle(
                    color = Color(timestampMillis.toULong()),
                    radius = width / 2f,
                    center = Offset(centerX, centerY),
                    style = style
                )

                // The sweep is the animated fraction times 360, starting from the top, so 0.5
                // gives a half circle drawn with round caps over the ring drawn just before.
                scope.drawArc(
                    color = ColorPalette.progressArc,
                    startAngle = -90f,
                    sweepAngle = (payload as Animatable<Float, *>).value * 360f,
                    useCenter = false,
                    size = Size(scope.size.width, scope.size.width),
                    style = Stroke(with(scope) { 3.dp.toPx() }, cap = StrokeCap.Round)
                )
            }
        }
}
