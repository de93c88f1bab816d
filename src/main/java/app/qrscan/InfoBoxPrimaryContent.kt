/*
 * Draws one icon from a painter resource, vertically centred in the calling RowScope, as a
 * composable lambda taking the scope, the composer and change flags. It skips drawing when the
 * scope is unchanged and the composer is skipping.
 */
package app.qrscan

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import app.res.ComposerPainters
import androidx.compose.foundation.layout.RowScope
import app.ui4.MaterialCalls

object InfoBoxPrimaryContent : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$InfoBoxPrimary`: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller gave no flags for the scope (bits in 6 clear), composer.changed adds 4
        // if the scope changed, else 2.
        val dirty =
            if ((changed and 6) == 0) changed or (if (composer.changed(`$this$InfoBoxPrimary`)) 4 else 2) else changed
        if ((dirty and 0x13) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            MaterialCalls.Icon(
                ComposerPainters.painter(2131231079, 0, composer),
                null,
                with(`$this$InfoBoxPrimary`) { Modifier.align(Alignment.CenterVertically) },
                0L,
                composer,
                48,
                8,
            )
        }
    }
}
