package app.ui2

import androidx.compose.runtime.Composer as n_2
import app.ui4.PlaceholderContent
import app.ui.screens2.P3_2
import e0.k0_2
import app.ralsarix.ui.p1_2
import kotlin.jvm.functions.Function3

// Two composable content lambdas share this class; [kind] selects the body.
class InfoBoxLambda(@JvmField val kind: Int) : Function3<Any, n_2, Int, Unit> {
    override fun invoke(p1: Any, composer: n_2, switchingField: Int) {
        when (kind) {
            0 -> {
                val boxScope = p1 as k0_2
                // Bits 2 and 4 (mask 6) are filled in only when both are clear. For example, 0
                // becomes 4 or 2 depending on composer.h(boxScope), and 6 stays 6.
                val changed =
                    if (switchingField and 6 == 0) {
                        switchingField or (if (composer.h(boxScope)) 4 else 2)
                    } else switchingField
                // Masking with 0x13 gives 18 only when bits 16 and 2 are set and bit 1 is clear.
                // For example, 18 matches and 20 does not.
                if (changed and 0x13 == 18 && composer.C()) {
                    composer.S()
                } else {
                    p1_2.a(
                        P3_2.a(2131231079, 0, composer),
                        null,
                        boxScope.a(G0.m_2.s, G0.c_2.d0),
                        0L,
                        composer,
                        48,
                        8,
                    )
                }
            }
            else -> {
                // This body never adds the 4/2 bits. It tests only bits 16 and 1 (mask 0x11), so
                // 16 matches and 17 does not.
                if (switchingField and 0x11 == 16 && composer.C()) {
                    composer.S()
                } else {
                    PlaceholderContent(null, null, null, null, 0L, composer, 0, 63)
                }
            }
        }
    }

    companion object {
        /**
         * Shared instances that hold nothing but [kind], so one instance serves every call.
         */
        @JvmField
        val infoBoxIcon = InfoBoxLambda(0)

        @JvmField
        val screenContent = InfoBoxLambda(1)
    }
}
