package app.abus.ui2

import androidx.compose.runtime.Composer as n_2
import app.ui.screens2.K3_2

object ContentLambda : Function2<n_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n_2, i: Int) {
        if ((i and 3) == 2 && composer.C()) {
            composer.S()
            return
        }
        // The same 16f feeds both the arrangement and the outer modifier, so the gap between
        // children and the outer inset stay equal.
        val spacing = 16f
        val arrangement = e0.j_2.g(spacing)
        val outerModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.a_2.b(G0.m_2.s, N0.s_2.c, N0.I_2.a), 0f, spacing, 1
        )
        val measurePolicy = e0.v_2.a(arrangement, G0.c_2.f0, composer, 6)
        val currentCompositeKeyHash = composer.P
        val currentCompositionLocalMap = composer.n()
        val materializedModifier = G0.a_2.c(outerModifier, composer)
        val constructor = f1.j_2.b
        // The node started here stays open until the q(true) at the end, after both rows.
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
        androidx.compose.runtime.c_2.D(composer, currentCompositionLocalMap, f1.j_2.e)
        val setCompositeKeyHash = f1.j_2.g
        // The hash is written only on the composer.O path or when the stored value differs, which
        // avoids repeated writes.
        if (composer.O || composer.M() != currentCompositeKeyHash) {
            W.a_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.D(composer, materializedModifier, f1.j_2.d)

        val empty = androidx.compose.runtime.k_2.a
        // Both cached actions for a row live inside this group, which the q(false) after them
        // closes.
        composer.Z(1849434622)
        var checkedFirst = composer.M()
        // Each action is created only when its slot is empty, then reused on later passes.
        if (checkedFirst == empty) {
            checkedFirst = B5.e_2(2)
            composer.k0(checkedFirst)
        }
        val checkedFirstAction = checkedFirst as () -> Unit
        var checkedSecond = A.e_2.g(1849434622, composer, false)
        if (checkedSecond == empty) {
            checkedSecond = B5.e_2(2)
            composer.k0(checkedSecond)
        }
        val checkedSecondAction = checkedSecond as () -> Unit
        composer.q(false)
        // The two rows share 438 and the same kind of actions; only the final flag differs, true
        // here and false below.
        K3_2.i(438, composer, checkedFirstAction, checkedSecondAction, true)

        composer.Z(1849434622)
        var uncheckedFirst = composer.M()
        if (uncheckedFirst == empty) {
            uncheckedFirst = B5.e_2(2)
            composer.k0(uncheckedFirst)
        }
        val uncheckedFirstAction = uncheckedFirst as () -> Unit
        var uncheckedSecond = A.e_2.g(1849434622, composer, false)
        if (uncheckedSecond == empty) {
            uncheckedSecond = B5.e_2(2)
            composer.k0(uncheckedSecond)
        }
        val uncheckedSecondAction = uncheckedSecond as () -> Unit
        composer.q(false)
        K3_2.i(438, composer, uncheckedFirstAction, uncheckedSecondAction, false)
        composer.q(true)
    }

}
