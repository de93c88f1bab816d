/*
 * Shows the reset-password form in Compose. ResetPasswordForm collects the view model's liveState
 * on the immediate main dispatcher. It remembers two single-argument callbacks bound to
 * onValidateInput and onResetPassword and passes them with the state to ResetPasswordContent.
 * ResetPasswordContent compares its three arguments against the flags and keeps one FocusRequester
 * for its lifetime. It starts a one-time focus effect and renders a headline block whose content
 * lambda captures the state, the requester and both callbacks.
 */
package app.ui3;
import com.bravenex.ralsarix.R;

import app.abus.ui.ScreenContent;
import app.auth.reset.FocusRequestEffect;
import app.auth.reset.ForgotPasswordCallbacks;
import app.auth.reset.ForgotPasswordLambdas;
import app.auth.reset.ForgotPasswordState;
import app.auth.reset.ForgotPasswordViewModel;
import app.lock.ui2.SwitchComposeLambda;
import app.taldezo.ScreenLambda;
import app.ui.screens2.StringResources;
import app.ui4.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.ui.focus.FocusRequester;

public abstract class ResetPasswordFormKt {
    /**
     * i is the caller's change bitmask. The restart at the end re-invokes this function with the
     * same viewModel and i.
     */
    public static final void ResetPasswordForm(final ForgotPasswordViewModel viewModel, final androidx.compose.runtime.Composer composer, final int i) {
        composer.startRestartGroup(-1760323313);
        // The low bits become 4 when composer.changed(viewModel) is true, else 2, and are ORed into the
        // caller's flags.
        final int n = (composer.changed(viewModel) ? 4 : 2) | i;
        // Skips only when the low two bits equal 2 and composer.getSkipping() is true.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // With the immediate main dispatcher, an emission that is already on the main thread
            // is applied without being posted again.
            kotlinx.coroutines.MainCoroutineDispatcher immediateContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            ForgotPasswordState state = (ForgotPasswordState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.liveState, immediateContext, composer, 0, 0).getValue();
            composer.startReplaceGroup(5004770);
            final int n2 = n & 0xE;
            // The callback is rebuilt when the viewModel bits (n & 0xE) equal 4 or the slot holds
            // the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel. Otherwise the stored instance is reused.
            boolean b2 = n2 == 4;
            Object validateCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (b2 || validateCallback == empty) {
                // Bound with arity 1 and taking a String, hence the cast to Function1 below.
                final ForgotPasswordCallbacks forgotPasswordCallbacks = new ForgotPasswordCallbacks(1, viewModel, ForgotPasswordViewModel.class, "onValidateInput", "onValidateInput(Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(forgotPasswordCallbacks);
                validateCallback = forgotPasswordCallbacks;
            }
            final KFunction kFunction = (KFunction)validateCallback;
            composer.endReplaceGroup();
            Function1 onValidateInput = (Function1)kFunction;
            composer.startReplaceGroup(5004770);
            boolean b3 = n2 == 4;
            Object obj2 = composer.rememberedValue();
            if (b3 || obj2 == empty) {
                // Uses the same rebuild rule as the validate callback, so both are replaced
                // together when the view model changes.
                obj2 = new ForgotPasswordCallbacks(1, viewModel, ForgotPasswordViewModel.class, "onResetPassword", "onResetPassword(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(obj2);
            }
            final KFunction kFunction2 = (KFunction)obj2;
            composer.endReplaceGroup();
            // Flags 0 make ResetPasswordContent test each argument for changes itself.
            ResetPasswordContent(state, onValidateInput, (Function1)kFunction2, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(viewModel, i, 18));
        }
    }

    /**
     * The parameters are used as they stand: the state first, then the validate and reset
     * callbacks. The state's bits sit in 0xE, the validate callback's in 0x70 and the reset
     * callback's in 0x380.
     */
    public static final void ResetPasswordContent(final ForgotPasswordState repeatNewPasswordError, final Function1 repeatText, final Function1 repeatPasswordInputText, final androidx.compose.runtime.Composer composer, final int n) {
        composer.startRestartGroup(-1270740950);
        int b3 = (composer.changed(repeatNewPasswordError) ? 4 : 2) | n;
        // A zero caller group means unknown, so changedInstance decides: 32 for a new instance and
        // 16 for the same one.
        if ((n & 0x30) == 0) {
            b3 |= composer.changedInstance(repeatText) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            b3 |= composer.changedInstance(repeatPasswordInputText) ? 256 : 128;
        }
        // 0x92 = 0x02 + 0x10 + 0x80, which is each group at its lower value. Only that value, with
        // composer.getSkipping() true, skips the body.
        if ((b3 & 0x93) != 0x92 || !composer.getSkipping()) {
            composer.startReplaceGroup(1849434622);
            // Only the empty sentinel triggers creation, with no key, so the same FocusRequester
            // lives as long as this call site stays in the composition.
            Object m = composer.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (m == empty) {
                m = new FocusRequester();
                composer.updateRememberedValue(m);
            }
            final FocusRequester focusRequester = (FocusRequester)m;
            composer.endReplaceGroup();
            final Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                // The effect object is also created once and captures the requester created above.
                effect = new FocusRequestEffect(focusRequester, null);
                composer.updateRememberedValue(effect);
            }
            final Function2 focusEffect = (Function2)effect;
            composer.endReplaceGroup();
            // Runs the focus request once, keyed on a constant.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);
            // The content lambda is remembered and refreshed with the current state, requester and
            // callbacks on each recomposition.
            ButtonsKt.HeadlineBlock(StringResources.resolve(R.string.reset_password_form_title, composer), null, StringResources.resolve(R.string.reset_password_btn_reset, composer), ForgotPasswordLambdas.content, 0.0f, false, false, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(648632791, true, new ScreenContent(repeatNewPasswordError, focusRequester, repeatText, repeatPasswordInputText, 4), composer, 54), composer, 100666368, 242);
        } else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the original n rather than the merged b3.
            scope.updateScope(new SwitchComposeLambda(repeatNewPasswordError, repeatText, repeatPasswordInputText, n, 5));
        }
    }

}
