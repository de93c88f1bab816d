/*
 * Draws the content column of the code setup screen for one scenario: a top bar every time, and a
 * full-width linear progress bar below it for ShareAccess only. The bar's callback is remembered
 * inside a replace group, so recomposition reuses the same instance. All drawing goes through the
 * Composer passed in, so it must be invoked during composition.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import app.bridge.CommandSerializerProvider
import app.ui4.ProgressBarCalls as ProgressBars
import app.ui4.TopAppBarCalls
import androidx.compose.foundation.layout.ColumnScope
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier

class ScenarioContentLambda(
    val scenario: LanlaVelSetupCodeViewModel.Scenario
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // When the flag bits under mask 0x11 equal 0x10 and the composer allows skipping, nothing
        // is drawn again and the previous output stays.
        if ((flags and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarCalls.TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
            if (scenario is LanlaVelSetupCodeViewModel.Scenario.ShareAccess) {
                composer.startReplaceGroup(1849434622)
                // Callback is remembered across recompositions
                var value = composer.rememberedValue()
                // A new CommandSerializerProvider is built only when the stored value equals
                // Composer.Empty. Otherwise the stored instance is reused.
                if (value == Composer.Companion.Empty) {
                    value = CommandSerializerProvider(14)
                    composer.updateRememberedValue(value)
                }
                // The remembered value serves as the bar's callback; if CommandSerializerProvider
                // is not a Function0, this cast throws ClassCastException.
                val onClick = value as Function0<Unit>
                composer.endReplaceGroup()
                // Its color is the progressColor of the ColorScheme provided through
                // AppColors.local at this point in the tree.
                ProgressBars.LinearProgressBar(
                    onClick,
                    Modifier.fillMaxWidth(1.0f),
                    (composer.consume(AppColors.local) as ColorScheme).progressColor,
                    0L,
                    0,
                    composer,
                    54,
                    24
                )
            }
        }
    }
}
