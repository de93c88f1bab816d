/*
 * Shows a lock's details. The screen entry reads the current back-press dispatcher owner,
 * remembers a ClearCacheAction for it, and passes the action with the lock DTO to
 * LockDetailsContent. LockDetailsContent draws them inside ThemeLocals.Padded and restarts through
 * ScreenContentRenderer case 0.
 */
package app.rooms;

import app.taldezo.ScreenLambda;
import app.taldezo.ScreenLambda3;

import androidx.activity.OnBackPressedDispatcherOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

import com.bravenex.ralsarix.core.dto.lock.LockDto;
import com.bravenex.ralsarix.navigation.Screen;

import kotlin.jvm.functions.Function0;

import ui.theme.ThemeLocals;

public abstract class LockScreens {
    public static final void DemoDeviceDetailsScreen(final Screen.DemoDeviceDetails demoDeviceDetails, Composer composer, final int i) {
        composer.startRestartGroup(-2034055447);
        // Skips only when the screen is unchanged and bit 0 of i is clear. Unchanged with i 0
        // gives 2, so it skips; a change gives 4 → 0 and i 1 gives 3, and both recompose.
        if ((((composer.changed(demoDeviceDetails) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
            composer.startReplaceGroup(5004770);
            boolean ownerChanged = composer.changedInstance(dispatcherOwner);
            Object remembered = composer.rememberedValue();
            // Makes a new action only for a new owner instance or an empty slot, so recompositions
            // keep one callback.
            if (ownerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClearCacheAction(dispatcherOwner, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            LockDetailsContent(demoDeviceDetails.getLockDto(), function0, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(demoDeviceDetails, i, 3));
        }
    }

    public static final void LockDetailsContent(LockDto lockDto, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(1854205822);
        int dirty = (composer.changed(lockDto) ? 4 : 2) | i;
        // Takes the callback bits from changedInstance only when i leaves bits 4–5 clear. Both
        // unchanged gives 18, which skips; a new lockDto (20 → 16) or a new callback (34 → 2)
        // recomposes.
        if ((((i & 0x30) == 0 ? dirty | (composer.changedInstance(function0) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeLocals.INSTANCE.Padded(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1590391698, true, new ScreenLambda3(1, lockDto, function0), composer, 54), composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the caller's original i, not the computed dirty flags.
            scope.updateScope(new ScreenContentRenderer(i, 0, lockDto, function0));
        }
    }
}
