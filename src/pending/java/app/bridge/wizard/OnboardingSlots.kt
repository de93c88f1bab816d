package app.bridge.wizard

import androidx.compose.runtime.Composer as n_2
import app.ui.screens2.P3_2
import app.ui.screens2.R3_2
import app.ui4.ButtonsKt
import app.ui4.TopAppBarKt
import image.ImagePainterKt
import app.lock.ui5.LockScreenComponentsKt
import app.ralsarix.ui.H0_2
import androidx.compose.material3.Typography as L3_2
import app.ralsarix.ui.M3_2
import app.ralsarix.ui.W1
import app.ralsarix.ui.p1_2
import app.ralsarix.ui.w3_2
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * Composable slot content; each instance emits the content chosen by [variant].
 */
class OnboardingSlots(
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * composerObject must be an n_2 and changed a Number, or the casts below throw; a null for
     * either throws as well. The result is always Unit. variant is never checked, so any value
     * outside 0..26 takes the else branch.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = composerObject as n_2
                // Only the low two bits of changed are read. For example, 6 and 3 = 2, so this
                // variant only calls S() and emits nothing when C() returns true. With 7, 7 and 3
                // = 3, so content is emitted whatever C() would return. C() is not called at all
                // unless the bits equal 2, because && stops early.
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    p1_2.a(P3_2.a(2131231282, 0, composer), null, null, 0L, composer, 0x30, 0xC)
                }
                Unit
            }
            1 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // This uses the same image id as variant 0. The two differ only in the fourth
                    // argument, where 0L becomes ColorPalette.accent, and the last one, where 0xC
                    // becomes 4.
                    p1_2.a(P3_2.a(2131231282, 0, composer), null, null, ColorPalette.accent, composer, 0x30, 4)
                }
                Unit
            }
            2 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Same call shape as variant 1, with a different image id.
                    p1_2.a(P3_2.a(2131231079, 0, composer), null, null, ColorPalette.accent, composer, 0x30, 4)
                }
                Unit
            }
            3 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val title = R3_2.a(2131821697, composer)
                    // The color is read from the composition local X_2.a and must be a W_2, and
                    // the text style from M3_2.a must be an L3_2. Both are read again on every
                    // pass that emits.
                    val color = (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).a
                    w3_2.b(
                        title,
                        androidx.compose.foundation.layout.d_2.e(G0.m_2.s, 1.0f),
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
                        (composer.l(M3_2.a) as L3_2).k,
                        composer,
                        48,
                        0,
                        65528
                    )
                }
                Unit
            }
            4 -> {
                // Variants 4 and 11 emit nothing. When they are not skipped they just return Unit.
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                }
                Unit
            }
            5 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Variants 5, 6, 7, 10, 13, 14, 16, 19 and 21 make this identical call, so
                    // they all render the same bar.
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            6 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            7 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            8 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Variants 8, 9, 17, 22 to 26 and the else branch build this same box and
                    // differ only in the LockImage drawable id.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    // The hash is read before d0(), so the comparison with M() below is made
                    // against the value from before this node opens.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    // Both branches are followed by the same D calls. O only decides whether
                    // m(factory) or n0() runs here.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    // This step runs when O is true or when M() no longer equals the hash read
                    // above; otherwise it is left out.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // materialized was computed from fillModifier before d0(), but it is set last,
                    // after the measure policy, the local map and the hash.
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231496, null, 0.0f, composer, 0, 0x6)
                    // Every branch that calls d0() ends with q(true). Any content added to this
                    // box must stay between the two calls.
                    composer.q(true)
                }
                Unit
            }
            9 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231495, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            10 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            11 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                }
                Unit
            }
            12 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // Z(1849434622) is closed by the q(false) below, before the node block opened
                    // by d0(). The two pairs must not interleave.
                    composer.Z(1849434622)
                    var cached = composer.M()
                    // k_2.a is compared by identity. Only when M() returns that value is a new
                    // H0_2(23) built and passed to k0, so later passes reuse the stored object
                    // instead of building a new one.
                    if (cached === androidx.compose.runtime.k_2.a) {
                        cached = H0_2(23)
                        composer.k0(cached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = cached as (Any?) -> Unit
                    composer.q(false)
                    val drawModifier = androidx.compose.ui.draw.a_2.b(fillModifier, onDraw)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(drawModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    // imageModifier fills from the bare modifier, not from drawModifier. The
                    // onDraw callback therefore sits on the outer box only and is not applied
                    // again to the image.
                    val imageModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val contentScale = d1.j_2.b
                    // The same drawable id goes to drawablePainter and to DrawableImage below;
                    // change both together.
                    val painter = LockScreenComponentsKt.drawablePainter(2131230998, 0, composer)
                    ImagePainterKt.DrawableImage(
                        2131230998,
                        imageModifier,
                        painter,
                        null,
                        contentScale,
                        composer,
                        432,
                        6,
                        64496
                    )
                    composer.q(true)
                }
                Unit
            }
            13 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            14 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            15 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val columnPolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    // RowSpacer with 0.0f and a final 1 opens the column, and the same call at the
                    // end closes it. Variants 18 and 20 use the same opening and closing calls.
                    ButtonsKt.RowSpacer(columnScope, 0.0f, composer, 1)
                    // Variants 15, 18 and 20 share the subtitle id 2131822149 and differ in the
                    // headline and body ids. Only variant 15 adds ShowMessage.
                    ButtonsKt.HeadlineWithSubtitle(
                        R3_2.a(2131820982, composer),
                        null,
                        R3_2.a(2131822149, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        0x7A
                    )
                    ButtonsKt.ColumnHalfSpacer(columnScope, composer, 0x6)
                    ButtonsKt.StyledText(
                        R3_2.a(2131821727, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                    // 24.0f is used for both gaps around ShowMessage. Variants 18 and 20 write the
                    // same 24.0f inline, so changing it here does not reach them.
                    val sectionGap = 24.0f
                    ButtonsKt.RowSpacer(columnScope, sectionGap, composer, 0)
                    // ShowMessage is the only child padded by the horizontal inset from
                    // LocalInsets. The cast fails if that local holds anything other than
                    // Dimensions.
                    ButtonsKt.ShowMessage(
                        R3_2.a(2131821323, composer),
                        androidx.compose.foundation.layout.a_2.o(
                            modifier,
                            (composer.l(ThemeLocals.LocalInsets) as Dimensions).horizontalPadding,
                            0.0f,
                            2
                        ),
                        2131231162,
                        null,
                        null,
                        composer,
                        0,
                        0x74
                    )
                    ButtonsKt.RowSpacer(columnScope, sectionGap, composer, 0)
                    // ColumnWeightSpacer sits between the text blocks and W1, in the same place in
                    // variants 15, 18 and 20.
                    ButtonsKt.ColumnWeightSpacer(columnScope, 0.0f, composer, 0x1)
                    W1.a(
                        columnScope.a(androidx.compose.foundation.layout.d_2.p(modifier, 40.0f), G0.c_2.g0),
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        0x3E
                    )
                    ButtonsKt.RowSpacer(columnScope, 0.0f, composer, 0x1)
                    composer.q(true)
                }
                Unit
            }
            16 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            17 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231498, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            18 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val columnPolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    ButtonsKt.RowSpacer(columnScope, 0.0f, composer, 1)
                    ButtonsKt.HeadlineWithSubtitle(
                        R3_2.a(2131822155, composer),
                        null,
                        R3_2.a(2131822149, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        0x7A
                    )
                    ButtonsKt.ColumnHalfSpacer(columnScope, composer, 0x6)
                    ButtonsKt.StyledText(
                        R3_2.a(2131822156, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                    ButtonsKt.RowSpacer(columnScope, 24.0f, composer, 0)
                    ButtonsKt.ColumnWeightSpacer(columnScope, 0.0f, composer, 0x1)
                    W1.a(
                        columnScope.a(androidx.compose.foundation.layout.d_2.p(modifier, 40.0f), G0.c_2.g0),
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        0x3E
                    )
                    ButtonsKt.RowSpacer(columnScope, 0.0f, composer, 0x1)
                    composer.q(true)
                }
                Unit
            }
            19 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            20 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val columnPolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    ButtonsKt.RowSpacer(columnScope, 0.0f, composer, 1)
                    ButtonsKt.HeadlineWithSubtitle(
                        R3_2.a(2131822163, composer),
                        null,
                        R3_2.a(2131822149, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        0x7A
                    )
                    ButtonsKt.ColumnHalfSpacer(columnScope, composer, 0x6)
                    ButtonsKt.StyledText(
                        R3_2.a(2131822164, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                    ButtonsKt.RowSpacer(columnScope, 24.0f, composer, 0)
                    ButtonsKt.ColumnWeightSpacer(columnScope, 0.0f, composer, 0x1)
                    W1.a(
                        columnScope.a(androidx.compose.foundation.layout.d_2.p(modifier, 40.0f), G0.c_2.g0),
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        0x3E
                    )
                    ButtonsKt.RowSpacer(columnScope, 0.0f, composer, 0x1)
                    composer.q(true)
                }
                Unit
            }
            21 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    TopAppBarKt.TopAppBarWithNavigation(
                        e0.c_2.n(G0.m_2.s),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            22 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231497, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            23 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231477, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            24 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231479, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            25 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231481, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            26 -> {
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231478, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
            else -> {
                // Variant 27 and every number not listed above land here.
                val composer = composerObject as n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f)
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val factory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    LockScreenComponentsKt.LockImage(2131231480, null, 0.0f, composer, 0, 0x6)
                    composer.q(true)
                }
                Unit
            }
        }
    }

    /**
     * These are shared instances, one per variant 0..27. The class keeps no state besides variant,
     * so two instances with the same number behave the same. What each one shows is decided by the
     * matching branch of invoke; reordering these numbers changes which content each name emits.
     */
    companion object {
        @JvmField val headerImage = OnboardingSlots(0)
        @JvmField val headerImageAccent = OnboardingSlots(1)
        @JvmField val logoImage = OnboardingSlots(2)
        @JvmField val titleText = OnboardingSlots(3)
        @JvmField val emptySpacer = OnboardingSlots(4)
        @JvmField val primaryButton = OnboardingSlots(5)
        @JvmField val secondaryButton = OnboardingSlots(6)
        @JvmField val retryButton = OnboardingSlots(7)
        @JvmField val formSection = OnboardingSlots(8)
        @JvmField val progressSection = OnboardingSlots(9)
        @JvmField val linkButton = OnboardingSlots(10)
        @JvmField val footerSpacer = OnboardingSlots(11)
        @JvmField val avatarSection = OnboardingSlots(12)
        @JvmField val cardTextRow = OnboardingSlots(13)
        @JvmField val helpButton = OnboardingSlots(14)
        @JvmField val settingsRow = OnboardingSlots(15)
        @JvmField val listFooter = OnboardingSlots(16)
        @JvmField val dividerBlock = OnboardingSlots(17)
        @JvmField val messageBlock = OnboardingSlots(18)
        @JvmField val tagRow = OnboardingSlots(19)
        @JvmField val badgeSection = OnboardingSlots(20)
        @JvmField val actionRow = OnboardingSlots(21)
        @JvmField val iconRow = OnboardingSlots(22)
        @JvmField val loadingBlock = OnboardingSlots(23)
        @JvmField val placeholderBlock = OnboardingSlots(24)
        @JvmField val ratingRow = OnboardingSlots(25)
        @JvmField val summaryBlock = OnboardingSlots(26)
        /**
         * Variant 27 has no branch of its own and is handled by else, which shows LockImage with
         * id 2131231480.
         */
        @JvmField val closeButton = OnboardingSlots(27)
    }
}
