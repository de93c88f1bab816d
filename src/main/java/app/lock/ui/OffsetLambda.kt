/*
 * Holds two unrelated callbacks, chosen by the constructor used. The WindowInsets constructor
 * yields a vertical IntOffset from the top inset and a progress state, and the Instant constructor
 * updates one AccessoryEntity row by serial over an SQLite connection.
 */
package app.lock.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import java.time.Instant

class OffsetLambda private constructor(val caseIndex: Int, val value: Int, val payload: Any?, val extra: Any?) : Function1<Any?, Any?> {

    constructor(payload: WindowInsets, density: Density, extra: State<*>, value: Int) : this(0, value, payload, extra)

    constructor(value: Int, payload: Instant, extra: String) : this(1, value, payload, extra)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val height: Float = (payload as WindowInsets).getTop(p1 as Density).toFloat()
                val progress = ((extra as androidx.compose.runtime.State<*>).value as Number).toFloat()
                // The offset shrinks as progress rises and is clamped at 0: top inset 100,
                // progress 0.25 and value 30 give 75 − 30 = 45, and progress 1 gives 0.
                val newOffset: Float = (1f - progress) * height - value
                val newOffsetFinal = if (newOffset < 0f) 0f else newOffset
                // x = 0 in the high 32 bits, y in the low 32 bits
                IntOffset((0L shl 32) or (newOffsetFinal.toInt().toLong() and 0xffffffffL))
            }
            else -> {
                val serial = extra as String
                val connection = p1 as SQLiteConnection
                val q = "UPDATE AccessoryEntity SET runtimeMinutes =?, lastUpdated =? WHERE serial = ?"
                // Placeholders are bound by 1-based index, and the statement is closed in finally
                // even if step throws.
                val statement = connection.prepare(q)
                try {
                    statement.bindLong(1, value.toLong())
                    statement.bindLong(2, (payload as Instant).toEpochMilli())
                    statement.bindText(3, serial)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
