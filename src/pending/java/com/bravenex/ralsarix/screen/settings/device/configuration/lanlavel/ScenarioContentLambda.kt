package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer as n_2
import app.bridge.CommandSerializerProvider
import app.ui4.ProgressBarCalls as ProgressBars
import app.ui4.TopAppBarCalls as TopAppBarKt
import scope.ScreenScope
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.ColorScheme as ThemeColors
import ui.ModifierCompanion

class ScenarioContentLambda(
    val scenario: LanlaVelSetupCodeViewModel.Scenario
) : Function3<ScreenScope, n_2, Int, Unit> {
    override fun invoke(scope: ScreenScope, composer: n_2, flags: Int) {
        // Only flags with bit 0x10 set and bit 0x1 clear reach the composer check. Any other flags
        // always draw the body.
        if ((flags and 0x11) == 0x10 && composer.C()) {
            composer.S()
        } else {
            TopAppBarKt.TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
            // Only the ShareAccess scenario adds a progress bar. The others show just the top app
            // bar.
            if (scenario is LanlaVelSetupCodeViewModel.Scenario.ShareAccess) {
                composer.Z(1849434622)
                // Callback is remembered across recompositions
                var value = composer.M()
                // A new CommandSerializerProvider is built only when the stored value equals
                // k_2.a. Otherwise the stored instance is reused.
                if (value == k_2.a) {
                    value = CommandSerializerProvider(14)
                    composer.k0(value)
                }
                // This is an unchecked cast: the stored value must be a Function0<Unit>.
                val onClick = value as Function0<Unit>
                composer.q(false)
                ProgressBars.LinearProgressBar(
                    onClick,
                    d_2.e(ModifierCompanion.instance, 1.0f),
                    (composer.l(AppColors.local) as ThemeColors).progressColor,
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
