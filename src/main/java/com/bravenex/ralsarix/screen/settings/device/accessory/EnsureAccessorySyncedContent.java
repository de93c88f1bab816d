/*
 * Composable lambda that picks the top app bar for the accessory-sync screen from the view model's
 * scenario. A Default scenario gets a plain TopAppBarDefault. A ShareAccess scenario gets one
 * whose third slot is a remembered lambda wrapping onShareAccess. Any other scenario throws
 * through CommonUtils.noWhenBranchError.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory;

import chart.CommonUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.taldezo.ContentLambda;

import app.ui4.TopAppBarKt;

public final class EnsureAccessorySyncedContent implements kotlin.jvm.functions.Function2 {
    public final EnsureAccessorySyncedViewModel.Scenario scenario;
    public final kotlin.jvm.functions.Function0 onShareAccess;

    public EnsureAccessorySyncedContent(EnsureAccessorySyncedViewModel.Scenario scenario, kotlin.jvm.functions.Function0 onShareAccess) {
        this.scenario = scenario;
        this.onShareAccess = onShareAccess;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is Compose's change mask. (mask & 3) == 2 means nothing changed, so
        // while the composer is skipping the previous bar is reused.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EnsureAccessorySyncedViewModel.Scenario scenario = this.scenario;
        if (scenario instanceof EnsureAccessorySyncedViewModel.Scenario.Default) {
            // Each branch has its own replace group key, so switching scenario swaps the whole
            // group instead of mixing slots.
            composer.startReplaceGroup(1802235282);
            TopAppBarKt.TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63);
            composer.endReplaceGroup();
        } else {
            if (!(scenario instanceof EnsureAccessorySyncedViewModel.Scenario.ShareAccess)) {
                throw CommonUtils.noWhenBranchError(-2020075941, composer, false);
            }
            composer.startReplaceGroup(1802382470);
            // 384 sets the third argument's slot to static. 59 is 63 with bit 2 cleared, so every
            // argument except that third lambda takes its default.
            TopAppBarKt.TopAppBarDefault(null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(762360408, true, new ContentLambda(14, this.onShareAccess), composer, 54), null, 0L, composer, 384, 59);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
