package app.qrscan

import G0.m_2
import G0.c_2
import androidx.compose.runtime.Composer as n_2
import app.ui.screens2.P3_2
import e0.k0_2
import app.ralsarix.ui.p1_2

object InfoBoxPrimaryContent : Function3<k0_2, n_2, Int, Unit> {
    override operator fun invoke(
        `$this$InfoBoxPrimary`: k0_2,
        composer: n_2,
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
                `$this$InfoBoxPrimary`.a(m_2.s, c_2.d0),
                0L,
                composer,
                48,
                8,
            )
        }
    }
}
