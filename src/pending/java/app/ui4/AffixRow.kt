package app.ui4

import app.ui.screens2.Q4_2

/**
 * Same layout as TrailingIconRow, but the header is textSlot rendering value with textStyle, and
 * the caller's modifier reaches only the outer column.
 */
class AffixRow(
    @JvmField val modifier: G0.m_2,
    @JvmField val textSlot: rd.h_2,
    @JvmField val value: String,
    @JvmField val textStyle: Y.z0_2,
    @JvmField val startPadded: Boolean,
    @JvmField val endPadded: Boolean,
    @JvmField val alignment: G0.f_2,
    @JvmField val startSpacing: Float,
    @JvmField val content: C0.g_2,
    @JvmField val endSpacing: Float,
) : rd.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.n_2
        if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.C()) {
            // Outer chain order: the caller's modifier, then d_2.c at 1.0f, then the background
            // color W_2.n, with e0.c_2.n applied around the whole.
            val outerModifier = e0.c_2.n(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).n, N0.I_2.a
                )
            )
            val arrangement = e0.j_2.c
            val outerPolicy = e0.v_2.a(arrangement, G0.c_2.f0, composer, 0)
            val outerHash = composer.P
            val outerLocals = composer.n()
            val outerMaterialized = G0.a_2.c(outerModifier, composer)
            val nodeFactory = f1.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = f1.j_2.f
            androidx.compose.runtime.c_2.D(composer, outerPolicy, setMeasurePolicy)
            val setLocals = f1.j_2.e
            androidx.compose.runtime.c_2.D(composer, outerLocals, setLocals)
            val setKeyHash = f1.j_2.g
            if (composer.O || composer.M() != outerHash) {
                W.a_2.u(outerHash, composer, outerHash, setKeyHash)
            }
            val setModifier = f1.j_2.d
            androidx.compose.runtime.c_2.D(composer, outerMaterialized, setModifier)
            val columnScope = e0.x_2.a
            // textSlot is emitted first, ahead of the weighted body, and value and textStyle are
            // passed through as given.
            textSlot.a(columnScope, value, textStyle, composer, 6)
            // Scrollable body filling the remaining height
            val base = G0.m_2.s
            // The body starts from G0.m_2.s, not the modifier field, so caller modifiers never
            // apply to the scrolled part.
            val weighted = androidx.compose.foundation.layout.d_2.e(columnScope.b(base, 1.0f, true), 1.0f)
            // startPadded and endPadded apply independently around the Q4_2.c wrapper, as in
            // TrailingIconRow.
            val scrolled = Q4_2.c(if (startPadded) weighted.e(e0.c_2.j(base)) else weighted, textStyle, true)
            val innerModifier = if (endPadded) scrolled.e(e0.c_2.m(base)) else scrolled
            val innerPolicy = e0.v_2.a(arrangement, alignment, composer, 0)
            val innerHash = composer.P
            val innerLocals = composer.n()
            val innerMaterialized = G0.a_2.c(innerModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, innerLocals, setLocals)
            if (composer.O || composer.M() != innerHash) {
                W.a_2.u(innerHash, composer, innerHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, innerMaterialized, setModifier)
            // startSpacing precedes content and endSpacing follows it, both inside the inner
            // column.
            Spacers.VerticalSpacer(columnScope, startSpacing, composer, 0)
            content.invoke(columnScope, composer, 6)
            Spacers.VerticalSpacer(columnScope, endSpacing, composer, 0)
            composer.q(true)
            composer.q(true)
        } else {
            composer.S()
        }
        return dd.z_2.a
    }
}
