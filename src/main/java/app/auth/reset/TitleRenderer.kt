/*
 * Renders a top app bar as a five-argument Compose function taking a column scope, a title, a
 * scroll state, the composer and a packed change mask. It wraps the title and scroll state in a
 * ThresholdScrollState and passes that to TopAppBarWithContent unless composition can skip.
 */
package app.auth.reset

import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarCalls
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function5
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import java.io.Serializable

class TitleRenderer(@JvmField val variant: Int) : Function5<Any?, Any?, Any?, Any?, Serializable?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, serializable: Serializable?): Any? {
        val scope = obj as ColumnScope
        val title = obj2 as String
        val lazyListState = obj3 as ScrollState
        val composer = obj4 as Composer
        val changed = (serializable as Number).toInt()
        // If the caller left a parameter's mask bits empty, the composer is asked directly: 32 or
        // 256 mean the title or scroll state changed, and 16 or 128 mean it did not.
        val dirty = if ((changed and 0x30) == 0) (if (composer.changed(title)) 32 else 16) or changed else changed
        val withState = if ((changed and 0x180) == 0) dirty or (if (composer.changed(lazyListState)) 256 else 128) else dirty
        // Example: a mask of 1024 with both values unchanged gives 1024|16|128 = 1168, which
        // matches, so a skipping composer jumps to the group end.
        if ((withState and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarCalls.TopAppBarWithContent(ThresholdScrollState(title, lazyListState), null, null, null, 0L, composer, 0, 62)
        }
        return Unit
    }

    companion object {
        @JvmField
        val PRIMARY = TitleRenderer(0)

        @JvmField
        val SECONDARY = TitleRenderer(1)

        @JvmField
        val TERTIARY = TitleRenderer(2)
    }
}
