package com.bravenex.ralsarix.screen.settings.device.accessory;

import O0.s_2;

import androidx.compose.runtime.n_2;

import dd.z_2;

import app.taldezo.ContentLambda;

import app.ui4.TopAppBarKt;

public final class EnsureAccessorySyncedContent implements rd.e_2 {
    public final EnsureAccessorySyncedViewModel.Scenario scenario;
    public final rd.a_2 onShareAccess;

    public EnsureAccessorySyncedContent(EnsureAccessorySyncedViewModel.Scenario scenario, rd.a_2 onShareAccess) {
        this.scenario = scenario;
        this.onShareAccess = onShareAccess;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // When the low two bits equal 2 and C() allows it, drawing is skipped and Unit returned.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.C()) {
                composer.S();
                return z_2.a;
            }
        }
        EnsureAccessorySyncedViewModel.Scenario scenario = this.scenario;
        // Each branch opens its own group key, so switching scenario replaces the group rather
        // than reusing it.
        if (scenario instanceof EnsureAccessorySyncedViewModel.Scenario.Default) {
            composer.Z(1802235282);
            TopAppBarKt.TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63);
            composer.q(false);
        } else {
            if (!(scenario instanceof EnsureAccessorySyncedViewModel.Scenario.ShareAccess)) {
                // A scenario that is neither Default nor ShareAccess throws.
                throw s_2.q(-2020075941, composer, false);
            }
            composer.Z(1802382470);
            // Only ShareAccess fills the third slot, with onShareAccess wrapped in ContentLambda.
            TopAppBarKt.TopAppBarDefault(null, null, C0.h_2.e(762360408, new ContentLambda(14, this.onShareAccess), composer), null, 0L, composer, 384, 59);
            composer.q(false);
        }
        return z_2.a;
    }
}
