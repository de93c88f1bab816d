/*
 * Renders one of two composable bodies chosen by variant. Variant 0 shows a full-width
 * icon-and-text button that, while active, calls QrScanViewModel.onDigitalKeycardAccessClicked.
 * Variant 1 shows an icon tinted from FieldColors, followed by a small spacer. target carries the
 * view model or the colors, and p1 carries the layout scope; both are cast per variant. Each body
 * first folds the scope's change into the flags and may skip recomposition entirely.
 */
package app.qrscan

import G0.m_2

import N0.O_2
import N0.s_2

import T0.j_2
import T0.u_2

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer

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

class ScreenLambda(
    val target: Any?,
    val active: Boolean,
    val variant: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Lets callers pass active before target, and forwards both in the primary constructor's
     * order.
     */
    constructor(active: Boolean, target: Any?, variant: Int) : this(target, active, variant)

    override operator fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Any variant other than 0 or 1 draws nothing.
        when (variant) {
            0 -> {
                val scope = p1 as x_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Example: changed 16 with an unchanged scope gives dirty 16 or 2 = 18, and 18 and
                // 0x13 = 18, so the group is skipped while the composer is skipping. A changed
                // scope gives 20, and 20 and 0x13 = 16, so the body draws.
                if ((dirty and 0x13) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else if (active) {
                    VerticalSpacer(scope, 24, composer, 0)
                    val text = ComposerStrings.stringResource(2131821383, composer)
                    val padding = 16f
                    val contentPadding = e0_2(padding, padding, padding, padding)
                    val modifier = m_2.s.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(5004770)
                    val viewModel = target as QrScanViewModel
                    val invalid = composer.changedInstance(viewModel)
                    // The click handler lives in the composer slot and is rebuilt only when
                    // composer.changedInstance(viewModel) is true or the slot still holds k_2.a, so
                    // recompositions reuse one reference.
                    var onClick = composer.rememberedValue()
                    if (invalid
                        || onClick === k_2.a
                    ) {
                        // Once clicked, the bound reference sets the view model state back to
                        // QrScanState(false, false) and then invokes its onResult if one is set.
                        onClick = viewModel::onDigitalKeycardAccessClicked
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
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
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = ComposerPainters.painter(2131231079, 0, composer)
                    val colors = target as FieldColors
                    // Example: active true uses colors.activeColor; false uses
                    // colors.inactiveColor.
                    val tint =
                        if (active)
                            colors.activeColor
                        else
                            colors.inactiveColor
                    MaterialCalls.Icon(painter, null, m_2.s, tint, composer, 432, 0)
                    HorizontalSpacer(scope, 4, composer, 0)
                }
            }
        }
    }
}
