package app.lock.ui3

import androidx.compose.runtime.Composer as n_2
import app.ui4.RowSpacer
import app.ui4.TopAppBarDefault
import app.ui4.TopAppBarExtended
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * One class backs several composable lambdas; [variant] selects which body runs and
 * [compact] is the flag each body switches on.
 */
class ScreenContent(private val variant: Int, private val compact: Boolean) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Each body receives the receiver scope, the composer and the changed bitmask, and always
     * returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        return when (variant) {
            0 -> {
                // The cast only checks the receiver type, and a wrong type throws
                // ClassCastException. The value itself is not used.
                arg1 as W.A_2
                val composer = arg2 as n_2
                (arg3 as Number).toInt()
                val textRes = if (compact) 2131821285 else 2131821317
                // Every Z call in this class is matched by a later q(false). Keep them paired when
                // editing either side of a conditional.
                composer.Z(248462985)
                val background = if (compact) ColorPalette.accent else (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).r
                composer.q(false)
                composer.Z(248466215)
                val textColor = if (compact) ColorPalette.accent else (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).o
                composer.q(false)
                // In compact mode the accent is drawn at 10% alpha as a tint. Otherwise the themed
                // background is fully opaque.
                val alpha = if (compact) 0.1f else 1.0f
                val baseModifier = G0.m_2.s
                // The modifiers apply innermost first: inset padding, then the 1.0 fraction, then
                // the background with alpha and shape, and finally the outer call with 24 and 12.
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a_2.o(
                                baseModifier,
                                (composer.l(ThemeLocals.LocalInsets) as Dimensions).padding,
                                0.0f,
                                2
                            ),
                            1.0f
                        ),
                        N0.s_2.b(alpha, background),
                        l0.e_2.a(5)
                    ),
                    24,
                    12
                )
                // Box layout node: measure policy, composition locals, key hash and modifier
                val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = G0.a_2.c(modifier, composer)
                val constructor = f1.j_2.b
                composer.d0()
                // The constructor is passed only when O is set. The D calls below run on both
                // paths.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                val setCompositeKeyHash = f1.j_2.g
                // The key hash is written only when O is set or M() differs from it. An unchanged
                // hash triggers no update.
                if (composer.O || composer.M() != compoundKeyHash) {
                    W.a_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materializedModifier, f1.j_2.d)
                // The text is emitted between d0() and q(true), so it is placed inside the Box
                // node.
                val text = app.ui.screens2.R3_2.a(textRes, composer)
                val textStyle = (composer.l(app.ralsarix.ui.M3_2.a) as app.ralsarix.ui.L3_2).i
                s0.w3_2.b(
                    text, androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), textColor, 0L, null, 0L,
                    B1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016
                )
                // This q(true) pairs with d0() above.
                composer.q(true)
                Unit
            }
            1 -> {
                val columnScope = arg1 as e0.x_2
                val composer = arg2 as n_2
                val changed = (arg3 as Number).toInt()
                // If neither bit of 6 is set, 4 is added when h(columnScope) is true and 2
                // otherwise. For example, changed 16 with h false gives dirty 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(columnScope)) 4 else 2) else changed
                // A result of 18 means bit 1 is clear and bits 2 and 16 are set. The body is
                // skipped only when C() also holds.
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else if (compact) {
                    composer.Z(1984481757)
                    RowSpacer(columnScope, (composer.l(ThemeLocals.LocalInsets) as Dimensions).rowSpacing, composer, 0)
                    composer.q(false)
                } else {
                    composer.Z(1984552685)
                    TopAppBarExtended(null, null, null, null, null, 0L, composer, 0, 63)
                    composer.q(false)
                }
                Unit
            }
            2 -> {
                val columnScope = arg1 as e0.x_2
                val composer = arg2 as n_2
                val changed = (arg3 as Number).toInt()
                // Bodies 2 and 3 match apart from their Z keys. Keep the keys distinct when
                // copying a branch.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else if (compact) {
                    composer.Z(-464453119)
                    RowSpacer(columnScope, (composer.l(ThemeLocals.LocalInsets) as Dimensions).rowSpacing, composer, 0)
                    composer.q(false)
                } else {
                    composer.Z(-464382222)
                    TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
                    composer.q(false)
                }
                Unit
            }
            3 -> {
                val columnScope = arg1 as e0.x_2
                val composer = arg2 as n_2
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else if (compact) {
                    composer.Z(-1124051628)
                    RowSpacer(columnScope, (composer.l(ThemeLocals.LocalInsets) as Dimensions).rowSpacing, composer, 0)
                    composer.q(false)
                } else {
                    composer.Z(-1123980731)
                    TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
                    composer.q(false)
                }
                Unit
            }
            4 -> {
                arg1 as e0.k0_2
                val composer = arg2 as n_2
                val changed = (arg3 as Number).toInt()
                // A result of 16 means bit 1 is clear and bit 16 is set. In that case the body is
                // skipped only when C() holds.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else if (compact) {
                    // The icon is emitted only in compact mode. Otherwise this body emits nothing.
                    s0.p1_2.a(app.ui.screens2.P3_2.a(2131231287, 0, composer), null, null, ColorPalette.fieldIconTint, composer, 48, 4)
                }
                Unit
            }
            else -> {
                arg1 as e0.t_2
                val composer = arg2 as n_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Both colors come from the same W_2 instance. The two branches differ only in
                    // their Z key and the field read.
                    val color: Long
                    if (compact) {
                        composer.Z(498480110)
                        color = (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).w
                    } else {
                        composer.Z(498481301)
                        color = (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).o
                    }
                    composer.q(false)
                    // The asterisk is drawn in the chosen color. Every other text parameter stays
                    // at its default.
                    s0.w3_2.b(
                        "*", null, color, b9.c1_2.f(23), u1.t_2.b0, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        199686, 0, 131026
                    )
                }
                Unit
            }
        }
    }
}
