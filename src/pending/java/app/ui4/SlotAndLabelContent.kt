package app.ui4

import app.ui.screens2.Q4_2
import app.ralsarix.ui.n3_2

/**
 * variant selects the layout. 0 builds the scrollable column with an overlay slot. Any other value
 * builds the bottom surface, whose content is a new instance with variant 0.
 */
class SlotAndLabelContent(
    @JvmField val padding: e0.e0_2,
    @JvmField val alignment: G0.f_2,
    @JvmField val trailing: C0.g_2,
    @JvmField val leading: C0.g_2,
    @JvmField val variant: Int,
) : rd.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                // The body runs unless the low two bits of changedArg are exactly 0b10 and
                // composer.C() is true. For example, 0b10 with C() true skips, and 0b00 or 0b11
                // rebuilds.
                if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.C()) {
                    // Scrollable column with an overlay slot drawn above it
                    val modifier = G0.m_2.s
                    val boxPolicy = e0.p_2.d(G0.c_2.s, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = G0.a_2.c(modifier, composer)
                    val nodeFactory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = f1.j_2.f
                    androidx.compose.runtime.c_2.D(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = f1.j_2.e
                    androidx.compose.runtime.c_2.D(composer, boxLocals, setLocals)
                    val setKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != boxHash) {
                        W.a_2.u(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier = f1.j_2.d
                    androidx.compose.runtime.c_2.D(composer, boxModifier, setModifier)
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        e0.c_2.m(Q4_2.c(e0.c_2.j(modifier), Q4_2.b(composer), true)), padding
                    )
                    val columnPolicy = e0.v_2.a(e0.j_2.d, alignment, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = G0.a_2.c(columnModifier, composer)
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
                    if (composer.O || composer.M() != columnHash) {
                        W.a_2.u(columnHash, composer, columnHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, columnMaterialized, setModifier)
                    val columnScope = e0.x_2.a
                    // Order matters here: leading goes into the padded, scrolled column, and
                    // trailing is emitted after it, which the overlay depends on.
                    leading.invoke(columnScope, composer, 6)
                    composer.q(true)
                    trailing.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return dd.z_2.a
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                // Same skip rule as variant 0: low bits 0b10 with composer.C() true take the else
                // branch.
                if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.C()) {
                    // Bottom-aligned surface with rounded top corners
                    val modifier = G0.m_2.s
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(e0.c_2.n(modifier), 1.0f)
                    val boxPolicy = e0.p_2.d(G0.c_2.a0, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = G0.a_2.c(boxModifier, composer)
                    val nodeFactory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, boxPolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, boxLocals, f1.j_2.e)
                    val setKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != boxHash) {
                        W.a_2.u(boxHash, composer, boxHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, boxMaterialized, f1.j_2.d)
                    val surfaceColor = (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).n
                    val cornerRadius = 16f
                    // The first two corner arguments carry cornerRadius (16f) and the last two are
                    // 0, giving the rounded top and square bottom.
                    val sheetShape = l0.e_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                    val sheetModifier = androidx.compose.foundation.layout.d_2.u(modifier, 0.0f, 600f, 1)
                    // The nested instance must carry variant 0. Passing this instance's own
                    // variant would rebuild the surface inside itself without end. It reuses the
                    // same padding, alignment, trailing and leading.
                    n3_2.a(
                        sheetModifier, sheetShape, surfaceColor, 0L, 0.0f, 8f,
                        C0.h_2.e(1782547818, SlotAndLabelContent(padding, alignment, trailing, leading, 0), composer),
                        composer, 12779526, 88
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                // Both variants return dd.z_2.a, including when skipped.
                return dd.z_2.a
            }
        }
    }
}
