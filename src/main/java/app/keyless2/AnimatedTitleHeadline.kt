/*
 * Renders the animated headline's title by wrapping the title and scroll state in a
 * ThresholdScrollState and passing it to TopAppBarWithContent. The work happens in invoke, which
 * reads change bits from the flags argument and asks the composer only about arguments the caller
 * left undecided.
 */
package app.keyless2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarCalls
import java.io.Serializable
import kotlin.jvm.functions.Function5

/**
 * Title content of the animated screen headline; skips recomposition while
 * neither the title nor the scroll state has changed.
 */
object AnimatedTitleHeadline : Function5<Any?, Any?, Any?, Any?, Serializable?, Any?> {
    override fun invoke(
        at: Any?,
        titleArg: Any?,
        scrollStateArg: Any?,
        composerArg: Any?,
        flagsArg: Serializable?
    ): Any? {
        val title = titleArg as String
        val scrollState = scrollStateArg as ScrollState
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        var changed = flags
        // A zero 0x30 field means the caller left the title undecided, so the composer compares
        // it, adding 32 when it changed and 16 when it is the same.
        if ((flags and 0x30) == 0) {
            changed = changed or (if (composer.changed(title)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            changed = changed or (if (composer.changed(scrollState)) 256 else 128)
        }
        // For example, flags 0x400 with both values unchanged gives 0x400|0x10|0x80 = 0x490, so
        // the group is skipped if the composer is skipping.
        if ((changed and 0x491) == 0x490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarCalls.TopAppBarWithContent(
                ThresholdScrollState(title, scrollState),
                null,
                null,
                null,
                0L,
                composer,
                0,
                62
            )
        }
        // The caller always gets Unit, whichever branch ran.
        return Unit
    }
}
