package app.qrscan

import G0.m_2

import N0.O_2
import N0.s_2

import T0.j_2
import T0.u_2

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer as n_2

import app.ui4.FieldColors
import app.ui.HorizontalSpacer
import app.ui.IconTextButton
import app.ui.VerticalSpacer

import app.ui3.a7_2

import app.ui.screens2.P3_2
import app.ui.screens2.R3_2

import e0.e0_2
import e0.k0_2
import e0.x_2

import java.util.ArrayList

import kotlin.reflect.KFunction0

import app.ralsarix.ui.D2
import app.ralsarix.ui.E_2
import app.ralsarix.ui.P2
import app.ralsarix.ui.p1_2
import app.ralsarix.ui.x2_2

import app.input2.V_2

/**
 * The variant picks the branch, and each branch casts target and p1 to its own types; a mismatched
 * pair throws ClassCastException.
 */
class ScreenLambda(
    val target: Any?,
    val active: Boolean,
    val variant: Int,
) : Function3<Any?, n_2, Int, Unit> {

    /**
     * Same fields as the primary constructor, with the first two arguments in the other order.
     */
    constructor(active: Boolean, target: Any?, variant: Int) : this(target, active, variant)

    override operator fun invoke(
        p1: Any?,
        composer: n_2,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                val scope = p1 as x_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18
                    && composer.C()
                ) {
                    composer.S()
                } else if (active) {
                    VerticalSpacer(scope, 24, composer, 0)
                    val text = R3_2.a(2131821383, composer)
                    val padding = 16f
                    val contentPadding = e0_2(padding, padding, padding, padding)
                    val modifier = d_2.e(m_2.s, 1.0f)
                    composer.Z(5004770)
                    val viewModel = target as QrScanViewModel
                    val invalid = composer.j(viewModel)
                    // The click handler lives in the composer slot and is rebuilt only when
                    // composer.j(viewModel) is true or the slot still holds k_2.a, so
                    // recompositions reuse one reference.
                    var onClick = composer.M()
                    if (invalid
                        || onClick === k_2.a
                    ) {
                        onClick = viewModel::onDigitalKeycardAccessClicked
                        composer.k0(onClick)
                    }
                    composer.q(false)
                    IconTextButton(
                        text,
                        modifier,
                        0L,
                        null,
                        2131231162,
                        QrScanComposableSingletons.keycardButtonContent,
                        contentPadding,
                        onClick as KFunction0<Unit>,
                        composer,
                        1769520,
                        12,
                    )
                }
            }
            1 -> {
                val scope = p1 as k0_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18
                    && composer.C()
                ) {
                    composer.S()
                } else {
                    val painter = P3_2.a(2131231079, 0, composer)
                    val colors = target as FieldColors
                    val tint =
                        if (active)
                            colors.activeColor
                        else
                            colors.inactiveColor
                    p1_2.a(painter, null, m_2.s, tint, composer, 432, 0)
                    HorizontalSpacer(scope, 4, composer, 0)
                }
            }
            2 -> {
                // There is no receiver here, so only the 0x11 bits are tested; 16 with
                // composer.C() true skips drawing.
                if ((changed and 0x11) == 16
                    && composer.C()
                ) {
                    composer.S()
                } else {
                    (target as C0.g_2).invoke(composer, 0)
                    e0.c_2.d(d_2.p(m_2.s, E_2.e), composer)
                    // The arrow vector is built once and cached in V_2.g for later calls.
                    var icon = V_2.g
                    if (icon == null) {
                        val builder = T0.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = O_2(s_2.b)
                        val path = ArrayList<Any>(32)
                        // From (7,10), lines of (+5,+5) and (+5,-5) end at (17,10), giving a
                        // downward triangle with its tip at (12,15) in the 24-unit box.
                        path.add(T0.n_2(7.0f, 10.0f))
                        path.add(u_2(5.0f, 5.0f))
                        path.add(u_2(5.0f, -5.0f))
                        path.add(j_2.c)
                        T0.e_2.a(builder, path, fill)
                        icon = builder.b()
                        V_2.g = icon
                    }
                    val description: String
                    if (active) {
                        composer.Z(1509384391)
                        description = V_2.i(2131823746, composer)
                        composer.q(false)
                    } else {
                        composer.Z(1509478662)
                        description = V_2.i(2131823750, composer)
                        composer.q(false)
                    }
                    p1_2.b(icon, description, a7_2.b(if (active) 180.0f else 0.0f), 0L, composer, 0, 8)
                }
            }
            else -> {
                // Only the 0xe bits of changed are passed on, with 0x6000000 always set.
                D2.a.b(
                    p1 as P2,
                    null,
                    active,
                    target as x2_2,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    composer,
                    (changed and 0xe) or 0x6000000,
                    242,
                )
            }
        }
    }
}
