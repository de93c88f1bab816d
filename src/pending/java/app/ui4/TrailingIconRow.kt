package app.ui4

import app.ui.screens2.Q4_2

/**
 * Emits content, then a weighted inner column holding trailing between spacing and endSpacing.
 * Both columns share arrangement e0.j_2.c.
 */
class TrailingIconRow(
    @JvmField val fillWidth: Boolean,
    @JvmField val content: rd.f_2,
    @JvmField val startPadded: Boolean,
    @JvmField val textStyle: Y.z0_2,
    @JvmField val endPadded: Boolean,
    @JvmField val alignment: G0.f_2,
    @JvmField val spacing: Float,
    @JvmField val trailing: C0.g_2,
    @JvmField val endSpacing: Float,
) : rd.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.n_2
        if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.C()) {
            val modifier = G0.m_2.s
            val background = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.a_2.b(modifier, (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).n, N0.I_2.a), 1.0f
            )
            // e0.c_2.n(modifier) is chained after the background only when fillWidth is true.
            val outerModifier = if (fillWidth) background.e(e0.c_2.n(modifier)) else background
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
            // content goes into the outer column before the inner one, so it stays outside the
            // weighted, scrolled body.
            content.invoke(columnScope, composer, 6)
            // Scrollable body filling the remaining height
            val weighted = androidx.compose.foundation.layout.d_2.e(columnScope.b(modifier, 1.0f, true), 1.0f)
            // startPadded and endPadded act independently. With both true, the chain is weighted,
            // then e0.c_2.j, then the Q4_2.c wrapper, then e0.c_2.m.
            val scrolled = Q4_2.c(if (startPadded) weighted.e(e0.c_2.j(modifier)) else weighted, textStyle, true)
            val innerModifier = if (endPadded) scrolled.e(e0.c_2.m(modifier)) else scrolled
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
            // spacing precedes trailing and endSpacing follows it, both inside the inner column.
            Spacers.VerticalSpacer(columnScope, spacing, composer, 0)
            trailing.invoke(columnScope, composer, 6)
            Spacers.VerticalSpacer(columnScope, endSpacing, composer, 0)
            composer.q(true)
            composer.q(true)
        } else {
            composer.S()
        }
        return dd.z_2.a
    }
}
