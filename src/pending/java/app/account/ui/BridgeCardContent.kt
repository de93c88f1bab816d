package app.account.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.Composer as n_2
import app.ui3.c1_2
import app.ui.screens2.P3_2
import com.bravenex.ralsarix.core.dto.ObteLioDto
import e0.i0_2
import e0.l0_2
import e0.v_2
import e0.x_2
import androidx.compose.material3.Typography as L3_2
import app.ralsarix.ui.M3_2
import app.ralsarix.ui.p1_2
import app.ralsarix.ui.w3_2
import text.NameFormatter
import app.ralsarix.ui.AppTypography
import ui.theme.ColorPalette
import app.ui4.ButtonsKt

/**
 * Row content for a bridge card: a leading icon in tint, the formatted bridge name, an optional
 * subtitle, and a trailing icon in ColorPalette.iconNeutral that ignores tint.
 */
class BridgeCardContent(
    val tint: Long,
    val bridge: ObteLioDto,
    val nameColor: Long,
    val subtitleState: X_2<String>,
    val subtitleColor: Long
) : Function3<x_2, n_2, Int, Unit> {
    override fun invoke(scope: x_2, composer: n_2, changed: Int) {
        // 0x11 keeps bits 0 and 4, and 16 means bit 4 is set and bit 0 is clear. C() is consulted
        // only in that case; otherwise the whole row is emitted.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val modifier = G0.m_2.s
            val rowModifier = d_2.i(modifier, 100.0f, 0.0f, 2)
            val verticalAlignment = G0.c_2.d0
            val horizontalArrangement = e0.j_2.a
            val rowPolicy = i0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = G0.a_2.c(rowModifier, composer)
            val nodeFactory = f1.j_2.b
            // The row, the column and the subtitle row each repeat the same sequence: d0(), then m
            // or n0 depending on O, then measure policy, locals, key hash and modifier.
            composer.d0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = f1.j_2.f
            c_2.D(composer, rowPolicy, setMeasurePolicy)
            val setLocals = f1.j_2.e
            c_2.D(composer, rowLocals, setLocals)
            val setKeyHash = f1.j_2.g
            // The key hash is applied only when O is set or M() differs from rowKeyHash; otherwise
            // it is skipped.
            if (composer.O || composer.M() != rowKeyHash) {
                W.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = f1.j_2.d
            c_2.D(composer, rowMaterialized, setModifier)
            val rowScope = l0_2.a
            ButtonsKt.spacer(rowScope, 0.0f, composer, 1)
            // The leading icon uses tint; the trailing icon below always uses
            // ColorPalette.iconNeutral.
            p1_2.a(P3_2.a(2131231288, 0, composer), null, d_2.t(modifier, 41.0f), tint, composer, 432, 0)
            ButtonsKt.spacer(rowScope, 0.0f, composer, 1)
            // Text column taking the remaining width of the row
            val columnModifier = rowScope.b(modifier, 1.0f)
            val columnPolicy = v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = G0.a_2.c(columnModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            c_2.D(composer, columnPolicy, setMeasurePolicy)
            c_2.D(composer, columnLocals, setLocals)
            if (composer.O || composer.M() != columnKeyHash) {
                W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            c_2.D(composer, columnMaterialized, setModifier)
            // bridge.name is shown only after passing through NameFormatter.
            val displayName = NameFormatter.format(bridge.name)
            val typographyLocal = M3_2.a
            val nameStyle = AppTypography.bodyStyle(composer.l(typographyLocal) as L3_2)
            val maxFontSize = c1_2.f(16)
            val minFontSize = c1_2.f(12)
            ButtonsKt.label(
                displayName, null, nameColor,
                maxFontSize, minFontSize, null, 0L, null, 0L,
                2, nameStyle,
                0, composer, 27648, 384, 20450
            )
            composer.Z(-641247422)
            // isBlank treats whitespace-only subtitles as absent, so no subtitle row is emitted
            // for them.
            if (!subtitleState.value.isBlank()) {
                val subtitlePolicy = i0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                val subtitleKeyHash = composer.P
                val subtitleLocals = composer.n()
                val subtitleMaterialized = G0.a_2.c(modifier, composer)
                composer.d0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                c_2.D(composer, subtitlePolicy, setMeasurePolicy)
                c_2.D(composer, subtitleLocals, setLocals)
                if (composer.O || composer.M() != subtitleKeyHash) {
                    W.a_2.u(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash)
                }
                c_2.D(composer, subtitleMaterialized, setModifier)
                val subtitle = subtitleState.value
                val subtitleStyle = (composer.l(typographyLocal) as L3_2).k
                w3_2.b(
                    subtitle,
                    null, subtitleColor, 0L, null, 0L,
                    null, 0L, 2, false, 1, 0,
                    null, subtitleStyle,
                    composer, 0, 3120, 55290
                )
                // This must stay inside the branch: the subtitle row's d0() runs only here, and
                // the code pairs every d0() with one q(true).
                composer.q(true)
            }
            // Pairs with Z(-641247422) and runs on both paths, whether or not the subtitle row was
            // emitted.
            composer.q(false)
            // Matches the column's d0(); the row's d0() is matched by the last q(true).
            composer.q(true)
            ButtonsKt.spacer(rowScope, 0.0f, composer, 1)
            p1_2.a(
                P3_2.a(2131231079, 0, composer),
                null,
                null,
                ColorPalette.iconNeutral,
                composer,
                48,
                4
            )
            ButtonsKt.spacer(rowScope, 0.0f, composer, 1)
            composer.q(true)
        }
    }
}
