/*
 * Composable screens for picking a fingerprint security level from an AccessoryViewModel.
 * FingerprintSettingsContent reads the view model's live state, caches a callback bound to
 * setSecurityLevel, and hands both to SecurityLevelOptions, which draws a headline block whose
 * content lambda captures them. FingerprintLevelDialog draws one clickable button for a level,
 * with its own enabled flag and click handler. Each function runs in a restart group and skips its
 * body when the change flags show unchanged inputs and the composer allows skipping.
 */
package app.ui3;


import app.callbacks.ViewModelCallbackAdapter;
import app.composables.ComposableContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lock.alarm.ScreenContentLambda;
import app.lock.ui2.BoolComposeLambda;
import app.navigation.destinations.ComposeScreenLambda;
import app.rooms.ScreenContentRenderer;
import androidx.compose.material3.ColorScheme;
import app.screen.accessory.AccessorySingletons;
import app.screen.accessory.AccessoryState;
import app.screen.accessory.AccessoryViewModel;
import app.ui.screens2.StringResources;
import app.ui4.ButtonsKt;

import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel;

import kotlin.reflect.KFunction;

public abstract class FingerprintUiHelpers {

    public static final int DEFAULT_LEVEL_INDEX = 0;

    public static final void FingerprintSettingsContent(AccessoryViewModel viewModel, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1063928940);
        // When i has its low bit set, the body always runs. Otherwise skipping also needs
        // composer.getSkipping() to return true.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher colors = kotlinx.coroutines.Dispatchers.getDefault();
            // collectAsState collects viewModel.liveState with Dispatchers.Main.immediate as its
            // context, and reading getValue here makes a new state value recompose this function.
            AccessoryState state = (AccessoryState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.liveState, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), composer, 0, 0).getValue();

            composer.startReplaceGroup(5004770);
            boolean b = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            // The adapter is rebuilt only when viewModel changed or the slot holds androidx.compose.runtime.Composer.Companion.getEmpty().
            // Otherwise the cached instance is reused.
            if (b || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Function reference to viewModel.setSecurityLevel; its JVM descriptor (B)V means
                // it takes one byte and returns nothing.
                next = new ViewModelCallbackAdapter(1, viewModel, AccessoryViewModel.class, "setSecurityLevel", "setSecurityLevel(B)V", 0, 24);
                composer.updateRememberedValue(next);
            }
            KFunction kFunction = (KFunction) next;
            composer.endReplaceGroup();

            SecurityLevelOptions(state, (Function1) kFunction, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(viewModel, i, 19));
        }
    }

    public static final void SecurityLevelOptions(AccessoryState state, Function1 function1, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1846905038);
        int flags = (composer.changed(state) ? 4 : 2) | i;
        // Mask 0x13 keeps bits 0, 1 and 4. With i = 0 and nothing changed, flags are 2 | 16 = 18
        // and the body may be skipped. A changed state gives 4 | 16 = 20, masked to 16, and a
        // changed callback gives 2 | 32 = 34, masked to 2, so either change runs the body. Bits
        // already set in i & 0x30 suppress the callback check.
        if ((((i & 0x30) == 0 ? flags | (composer.changedInstance(function1) ? 32 : 16) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.HeadlineBlock(
                    StringResources.stringResource(2131822421, composer),
                    null,
                    StringResources.stringResource(2131821025, composer),
                    AccessorySingletons.content,
                    0.0f, false, false, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1971718847, true, new ComposableContentLambda(12, state, function1), composer, 54),
                    composer, 100666368, 242
            );
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRenderer(i, 5, state, function1));
        }
    }

    public static final void FingerprintLevelDialog(FingerprintSecurityLevel level, boolean enabled, Function0 onClick, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(316386045);
        int flags = i;
        if ((i & 6) == 0) {
            flags |= (composer.changed(level.ordinal()) ? 4 : 2);
        }
        if ((i & 0x30) == 0) {
            flags |= (composer.changed(enabled) ? 32 : 16);
        }
        if ((i & 0x180) == 0) {
            flags |= (composer.changedInstance(onClick) ? 256 : 128);
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7; with i = 0 and no input changed, flags are 2 | 16 |
        // 128 = 146, the only masked value that allows skipping.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The last flag argument moves the enabled and onClick change bits down three places:
            // for flags 146, 146 >> 3 = 18, 18 & 0xe = 2 and 18 & 0x70 = 16, giving 0x180000 | 18,
            // while the level bits fall out of both masks.
            ButtonsKt.clickableButton(
                    enabled,
                    onClick,
                    null, false, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-791036512, true, new ComposeScreenLambda(13, level), composer, 54),
                    composer,
                    (flags >> 3) & 0xe | 0x180000 | (flags >> 3) & 0x70, 60
            );
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoolComposeLambda(level, enabled, onClick, i, 4));
        }
    }
}
