/*
 * Composable lambda for the keypad setup screen's top-bar slot. It draws TopAppBarWithNavigation
 * only for a ShareAccess scenario and emits nothing for any other scenario. When the mask reads
 * unchanged ((mask & 3) == 2) and the composer is skipping, the previous output is kept.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui4.TopAppBarKt;

public final class KeypadSetupCodeShareAccessContent implements kotlin.jvm.functions.Function2 {
    public final KeypadSetupCodeViewModel.Scenario scenario;

    public KeypadSetupCodeShareAccessContent(KeypadSetupCodeViewModel.Scenario scenario) {
        this.scenario = scenario;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Any scenario other than ShareAccess leaves the slot empty rather than failing.
        if (this.scenario instanceof KeypadSetupCodeViewModel.Scenario.ShareAccess) {
            TopAppBarKt.TopAppBarWithNavigation(null, null, null, null, null, 0L, composer, 0, 63);
        }
        return Unit.INSTANCE;
    }
}
