package app.ui.screens

import androidx.compose.runtime.Composer as n_2
import app.ralsarix.ui.ProgressIndicators
import app.ui4.MaterialCalls as Text2

/**
 * Index 0 shows a progress indicator, and every other index shows the error text.
 */
class AsyncImageSlot(val slotIndex: Int) : Function4<n3.y_2, Any?, n_2, Int, Unit> {

    companion object {
        val successSlot = AsyncImageSlot(0)
        val errorSlot = AsyncImageSlot(1)
    }

    override fun invoke(p1: n3.y_2, p2: Any?, p3: n_2, p4: Int) {
        when (slotIndex) {
            0 -> {
                val example = p3
                val mask = p4
                // Content is emitted unless mask and 129 equals 128 and example.C() is true. For
                // example, mask 128 lets C() decide, while mask 129 or 0 always emits.
                if ((mask and 129) != 128 || !example.C()) {
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compoundKeyHash = example.P
                    val localMap = example.n()
                    val materialized = G0.a_2.c(fillModifier, example)
                    val constructor = f1.j_2.b
                    // This call pairs with example.q(true) after the indicator, and no Z/q(false)
                    // group is opened in this branch.
                    example.d0()
                    if (example.O) {
                        example.m(constructor)
                    } else {
                        example.n0()
                    }
                    androidx.compose.runtime.c_2.D(example, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(example, localMap, f1.j_2.e)
                    val setKeyHash = f1.j_2.g
                    if (example.O || example.M() != compoundKeyHash) {
                        W.a_2.u(compoundKeyHash, example, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(example, materialized, f1.j_2.d)
                    // The indicator is sized 64 through d_2.p and aligned with G0.c_2.X inside the
                    // box, while the box itself takes the fill modifier.
                    val indicatorModifier = androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.d_2.p(modifier, 64),
                        G0.c_2.X
                    )
                    ProgressIndicators.circular(indicatorModifier, N0.s_2.c, 0.0f, 0L, 0, 0.0f, example, 48, 60)
                    example.q(true)
                } else {
                    example.S()
                }
                return
            }
            else -> {
                val example = p3
                val mask = p4
                // This branch uses the same rule as slot 0: mask 129 always emits, and mask 128
                // depends on C().
                if ((mask and 129) != 128 || !example.C()) {
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compoundKeyHash = example.P
                    val localMap = example.n()
                    val materialized = G0.a_2.c(fillModifier, example)
                    val constructor = f1.j_2.b
                    example.d0()
                    if (example.O) {
                        example.m(constructor)
                    } else {
                        example.n0()
                    }
                    androidx.compose.runtime.c_2.D(example, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(example, localMap, f1.j_2.e)
                    val setKeyHash = f1.j_2.g
                    if (example.O || example.M() != compoundKeyHash) {
                        W.a_2.u(compoundKeyHash, example, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(example, materialized, f1.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val color = N0.s_2.c
                    // The text uses the same N0.s_2.c colour as the indicator in slot 0. The
                    // message is a literal, not a string resource, so it does not follow the app's
                    // string resources.
                    Text2.text(
                        "Failed to load image",
                        boxScope.a(modifier, G0.c_2.X),
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        example,
                        390,
                        0,
                        131064
                    )
                    example.q(true)
                } else {
                    example.S()
                }
                return
            }
        }
    }
}
