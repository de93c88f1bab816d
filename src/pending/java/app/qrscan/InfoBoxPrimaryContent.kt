package app.qrscan

import androidx.compose.ui.Modifier.Companion
import G0.c_2
import androidx.compose.runtime.Composer
import app.ui.screens2.P3_2
import androidx.compose.foundation.layout.RowScope
import app.ralsarix.ui.p1_2

object InfoBoxPrimaryContent : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$InfoBoxPrimary`: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        val dirty =
            if ((changed and 6) == 0) changed or (if (composer.h(`$this$InfoBoxPrimary`)) 4 else 2) else changed
        // Drawing is skipped only when dirty masked with 0x13 equals 18 and composer.C() agrees;
        // e.g. changed 16 with composer.h false gives 18.
        if ((dirty and 0x13) == 18
            && composer.C()
        ) {
            composer.S()
        } else {
            p1_2.a(
                P3_2.a(2131231079, 0, composer),
                null,
                `$this$InfoBoxPrimary`.a(Modifier.Companion.s, c_2.d0),
                0L,
                composer,
                48,
                8,
            )
        }
    }
}
