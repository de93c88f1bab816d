/*
 * Builds the keypad setup-code screen. KeypadSetupCodeScreen collects the view model's codeState
 * on the main immediate dispatcher and takes the scenario and lock serial from setupScreen. It
 * also remembers a cylinder flag and two function references to the view model.
 * KeypadSetupCodeContent places all of these in a HeadlineBlock, with a top-bar slot chosen by
 * scenario and a body slot for code entry. KeypadAttemptsBanner is a separate banner whose text,
 * icon and colours switch on the attempts count.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.ui.Modifier;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;


import app.lock.ui3.MultiScreenComposeLambda;


import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;


import app.keypad.KeypadCodeState;

import kotlin.reflect.KFunction;

import app.lock.alarm.ScreenContentLambda;

import ui.theme.ColorPalette;



import app.ui.screens.ComposeLambdaWithCode;

import app.ui4.ButtonsKt;

public abstract class KeypadSetupCodeScreenKt {
    public static final void KeypadSetupCodeScreen(final KeypadSetupCodeViewModel viewModel, Composer composer, final int n) {
        composer.startRestartGroup(-648091238);
        // The view model is the only argument: 4 flags it as changed and 2 as unchanged. With n
        // merged in, (x & 3) == 2 holds only for an unchanged view model with bit 0 clear.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | n) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlin.coroutines.CoroutineContext collectContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // Each new codeState value re-runs this body and passes the latest KeypadCodeState
            // down.
            KeypadCodeState keypadCodeState = (KeypadCodeState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.codeState, collectContext, composer, 0, 0).getValue();
            Screen.KeypadSetupCode keypadSetupCode = viewModel.setupScreen;
            KeypadSetupCodeViewModel.Scenario scenario = keypadSetupCode.getScenario();
            composer.startReplaceGroup(1849434622);
            // Remembered with no key, so the cylinder check on the lock serial runs only on the
            // first composition of this slot and keeps its value afterwards.
            Object cylinderValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cylinderValue == empty) {
                cylinderValue = Boolean.valueOf(app.ui3.ProductOfKt.productOf(keypadSetupCode.getLockSerial()).equals(XLProduct.Cylinder.INSTANCE));
                composer.updateRememberedValue(cylinderValue);
            }
            boolean isCylinder = ((Boolean) cylinderValue).booleanValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object createPinMappingValue = composer.rememberedValue();
            if (viewModelChanged || createPinMappingValue == empty) {
                // The reference is rebuilt only when a different view model instance arrives, so
                // the content sees a stable callback between recompositions.
                createPinMappingValue = new KeypadSetupCodeReference(0, viewModel, KeypadSetupCodeViewModel.class, "createPinMapping", "createPinMapping()V", 0, 19);
                composer.updateRememberedValue(createPinMappingValue);
            }
            KFunction createPinMapping = (KFunction) createPinMappingValue;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onCreatePinMapping = (kotlin.jvm.functions.Function0) createPinMapping;
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object codeChangedValue = composer.rememberedValue();
            if (viewModelChanged2 || codeChangedValue == empty) {
                codeChangedValue = new KeypadSetupCodeReference(1, viewModel, KeypadSetupCodeViewModel.class, "onCodeChanged", "onCodeChanged(Ljava/lang/String;)V", 0, 20);
                composer.updateRememberedValue(codeChangedValue);
            }
            KFunction onCodeChanged = (KFunction) codeChangedValue;
            composer.endReplaceGroup();
            // 384 sets isCylinder's slot to static, so KeypadSetupCodeContent takes that
            // argument's bits from the caller instead of asking the composer.
            KeypadSetupCodeContent(keypadCodeState, scenario, isCylinder, onCreatePinMapping, (kotlin.jvm.functions.Function1) onCodeChanged, composer, 384);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(viewModel, n, 16));
        }
    }

    public static final void KeypadSetupCodeContent(final KeypadCodeState codeState, final KeypadSetupCodeViewModel.Scenario scenario, final boolean isCylinder, kotlin.jvm.functions.Function0 onCreatePinMapping, kotlin.jvm.functions.Function1 onCodeChange, Composer composer, final int n1) {
        composer.startRestartGroup(1404348534);
        // isCylinder is the only argument not compared here, so its bits come from n1 alone.
        int changed = n1 | (composer.changed(codeState) ? 4 : 2) | (composer.changed(scenario) ? 32 : 16) | (composer.changedInstance(onCreatePinMapping) ? 2048 : 1024) | (composer.changedInstance(onCodeChange) ? 16384 : 8192);
        // 9363 covers the low bit of all five slots plus bit 0, and 9362 = 2|16|128|1024|8192. The
        // 128 comes from the caller's 384, so the content skips only when state, scenario and both
        // callbacks are unchanged.
        if ((changed & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = app.res.ComposerStrings.INSTANCE.stringResource(2131820962, composer);
            String description = app.res.ComposerStrings.INSTANCE.stringResource(2131821026, composer);
            // The top-bar slot holds KeypadSetupCodeShareAccessContent over the scenario. The body
            // slot holds KeypadSetupHeadlineComposable over the code state, the change callback,
            // the cylinder flag and the pin-mapping callback. Both lambdas are remembered under
            // fixed keys.
            ButtonsKt.HeadlineBlock(title, null, description, (kotlin.jvm.functions.Function2) app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(1203429431, new KeypadSetupCodeShareAccessContent(scenario), composer), 0.0f, false, false, null, (kotlin.jvm.functions.Function3) app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(235917033, new KeypadSetupHeadlineComposable(codeState, onCodeChange, isCylinder, onCreatePinMapping), composer), composer, 100666368, 242);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWithCode(codeState, scenario, isCylinder, onCreatePinMapping, onCodeChange, n1, 1));
        }
    }

    public static final void KeypadAttemptsBanner(final int attempts, int n, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-859035986);
        // attempts takes the first slot and modifier the second, even though n sits between them
        // in the parameter list.
        int changed = (composer.changed(attempts) ? 4 : 2) | n | (composer.changed(modifier) ? 32 : 16);
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // More than five attempts switches the banner to its warning look
            boolean warning = attempts > 5;
            // Text and icon are chosen together by the same flag: attempts = 6 picks the warning
            // pair, and attempts = 5 picks the normal one.
            int textRes = warning ? 2131820965 : 2131822476;
            int iconRes = warning ? 2131231278 : 2131231149;
            composer.startReplaceGroup(-899849392);
            // Accent and text colours both switch to errorColor in warning mode, and otherwise
            // come from the theme in LocalColorScheme.
            long accentColor = warning ? ColorPalette.errorColor : app.compose.JavaBridges.getError((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
            composer.startReplaceGroup(-899846597);
            long textColor = warning ? ColorPalette.errorColor : app.compose.JavaBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
            float f5 = 16;
            androidx.compose.foundation.layout.PaddingValues padding = app.ui4.ModifierCalls.INSTANCE.paddingValues(f5, f5, 24, f5);
            float f1 = 8;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.abus.ui.ScreenCalls.INSTANCE.roundedCornerShape(f1, f1, 0.0f, 0.0f, 12);
            // The container is the accent colour at 10% alpha, so it follows the warning switch
            // too.
            long containerColor = app.ui4.ColorCalls.withAlpha(0.1f, accentColor);
            // changed & 112 forwards the modifier's change bits into ShowMessage's second slot,
            // where the modifier sits. 3078 = 6 + 3072 marks the first and fourth arguments, the
            // two remembered lambdas, as static.
            MessageBanners.ShowMessage(app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-2049105600, new KeypadBannerSlot(textRes, textColor), composer), modifier, null, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-997561803, new KeypadBannerSlot(iconRes, 0L, true), composer), null, null, padding, containerColor, 0L, shape, null, composer, changed & 112 | 3078, 0, 1332);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps attempts, n and modifier, so a recomposition re-runs the
            // banner with the same inputs.
            scope.updateScope(new MultiScreenComposeLambda(attempts, n, modifier));
        }
    }
}
