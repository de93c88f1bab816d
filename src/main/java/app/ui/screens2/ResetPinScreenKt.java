/*
 * Builds a PIN screen from a PinViewModel, with content swapped by AnimatedContent. ResetPinScreen
 * collects the view model's state flow and turns four view-model methods into remembered function
 * references. It passes the current PinState and those callbacks to ResetPinSuccessContent. That
 * function feeds state.getShowSuccess() to AnimatedContent as its target, so a change in that
 * nullable Boolean animates from one content to the next. The file also holds byte conversions for
 * a nullable Boolean, and an alias entry point that delegates to ResetPinScreen.
 */
package app.ui.screens2;

import app.ui.screens.ScreenActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import app.abuse.ui.PinState;
import app.abuse.ui.PinViewModel;
import app.abuse.ui.AnimatedPinContent;
import app.auth.reset.ForgotPasswordCallbacks;
import app.taldezo.ScreenLambda;
import app.login.ScreenContentLambda;
import app.onboarding.DatabaseQueryDispatcher;

public abstract class ResetPinScreenKt {
    public static final int DEFAULT_INDEX = 0;

    public static final void ResetPinScreen(PinViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(138669556);
        int flags = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher collectContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // The State is read at once, so the whole group recomposes on each emission of
            // viewModel.stateFlow.
            PinState obj = (PinState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.stateFlow, collectContext, composer, 0, 0).getValue();
            composer.startReplaceGroup(5004770);
            boolean z = composer.changedInstance(viewModel);
            Object nextSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each of the four references is rebuilt only when the view model instance changes, so
            // ResetPinSuccessContent's changedInstance checks see the same objects between
            // emissions.
            if (z || nextSlot == empty) {
                ScreenActionDispatcher lambdaRef = new ScreenActionDispatcher(0, viewModel, PinViewModel.class, "onResetPinClicked", "onResetPinClicked()V", 0, 8);
                composer.updateRememberedValue(lambdaRef);
                nextSlot = lambdaRef;
            }
            KFunction kFunction = (KFunction) nextSlot;
            composer.endReplaceGroup();
            Function0 function0 = (Function0) kFunction;
            composer.startReplaceGroup(5004770);
            boolean z2 = composer.changedInstance(viewModel);
            Object nextSlot2 = composer.rememberedValue();
            if (z2 || nextSlot2 == empty) {
                ForgotPasswordCallbacks lambdaRef2 = new ForgotPasswordCallbacks(1, viewModel, PinViewModel.class, "onPinChanged", "onPinChanged(Ljava/lang/String;)V", 0, 10);
                composer.updateRememberedValue(lambdaRef2);
                nextSlot2 = lambdaRef2;
            }
            KFunction kFunction2 = (KFunction) nextSlot2;
            composer.endReplaceGroup();
            Function1 function1 = (Function1) kFunction2;
            composer.startReplaceGroup(5004770);
            boolean z3 = composer.changedInstance(viewModel);
            Object nextSlot3 = composer.rememberedValue();
            if (z3 || nextSlot3 == empty) {
                ForgotPasswordCallbacks lambdaRef3 = new ForgotPasswordCallbacks(1, viewModel, PinViewModel.class, "onRepeatedPinChanged", "onRepeatedPinChanged(Ljava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(lambdaRef3);
                nextSlot3 = lambdaRef3;
            }
            KFunction kFunction3 = (KFunction) nextSlot3;
            composer.endReplaceGroup();
            Function1 function12 = (Function1) kFunction3;
            composer.startReplaceGroup(5004770);
            boolean z4 = composer.changedInstance(viewModel);
            Object nextSlot4 = composer.rememberedValue();
            if (z4 || nextSlot4 == empty) {
                ScreenActionDispatcher lambdaRef4 = new ScreenActionDispatcher(0, viewModel, PinViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 9);
                composer.updateRememberedValue(lambdaRef4);
                nextSlot4 = lambdaRef4;
            }
            KFunction kFunction4 = (KFunction) nextSlot4;
            composer.endReplaceGroup();
            Function0 function02 = (Function0) kFunction4;
            // The mapping is positional: onResetPinClicked goes in as onBack, and onProceedClicked
            // as onSave. changed 0 leaves every field uncertain, so the callee compares all five
            // arguments itself.
            ResetPinSuccessContent(obj, function0, function1, function12, function02, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScreenLambda(viewModel, changed, 28));
        }
    }

    public static final void ResetPinSuccessContent(PinState state, Function0 onBack, Function1 onPinChanged, Function1 onRepeatedPinChanged, Function0 onSave, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1078127063);
        // Every field is computed unconditionally, with the caller's bits ORed on top. With all
        // five arguments unchanged the result is 0x2 | 0x10 | 0x80 | 0x400 | 0x2000 = 0x2492.
        int flags = i | (composer.changed(state) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 0x20 : 0x10)
                | (composer.changedInstance(onPinChanged) ? 0x100 : 0x80)
                | (composer.changedInstance(onRepeatedPinChanged) ? 0x800 : 0x400)
                | (composer.changedInstance(onSave) ? 0x4000 : 0x2000);
        // If only onSave is a new instance, its field holds 0x4000 instead of 0x2000. Then flags &
        // 0x2493 = 0x492, and the body runs again.
        if ((flags & 0x2493) == 0x2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A Boolean object, so null, false and true are three distinct AnimatedContent
            // targets, and a change between any two of them starts a transition.
            Boolean showSuccess = state.getShowSuccess();
            androidx.compose.ui.Modifier modifier = app.ui4.ModifierCalls.INSTANCE.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object slot = composer.rememberedValue();

            if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Passed as AnimatedContent's transitionSpec. It captures nothing from this call,
                // so it is created once.
                slot = new DatabaseQueryDispatcher(0xA);
                composer.updateRememberedValue(slot);
            }
            Function1 function1E = (Function1) slot;
            composer.endReplaceGroup();
            androidx.compose.runtime.internal.ComposableLambda composableLambdaE = app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-1102022548, new AnimatedPinContent(onSave, state, onPinChanged, onRepeatedPinChanged, onBack, 0), composer);
            // The trailing 0x20 is the defaults mask with bit 5 set, so the sixth parameter,
            // contentKey, takes its default even though null stands in its place.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(showSuccess, modifier, function1E, androidx.compose.ui.Alignment.Companion.getTopCenter(), "showSuccess", null, (kotlin.jvm.functions.Function4) composableLambdaE, composer, 1600944, 0x20);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures i rather than flags, so a restart recomputes all five fields.
            scopeUpdateScope.updateScope(new ScreenContentLambda(state, onBack, onPinChanged, onRepeatedPinChanged, onSave, i));
        }
    }

    // Encodes null as -1, false as 0 and true as 1.
    public static byte toTriStateByte(Boolean bool) {
        if (bool != null) {
            if (!bool.booleanValue()) {
                return 0;
            }
            return 1;
        }
        return -1;
    }

    // Decodes 0 as false, 1 as true and any other value as null.
    public static Boolean fromTriStateByte(byte b) {
        // Round trip: toTriStateByte(null) gives -1, which fails both tests here and decodes back
        // to null. Bytes other than 0 and 1, such as 2, also decode to null, so several bytes map
        // to the same result.
        if (b != 0) {
            if (b != 1) {
                return null;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** The PIN setup screen ({@link #ResetPinScreen}) under the name the SetupPin destination calls. */
    public static final void SetupPinScreen(PinViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // changed is forwarded untouched, so this call uses ResetPinScreen's restart group key and
        // skip test.
        ResetPinScreen(viewModel, composer, changed);
    }
}
