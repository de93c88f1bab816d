package app.ui3;
import com.bravenex.ralsarix.R;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import app.abus.ui.ScreenContent;
import app.auth.reset.FocusRequestEffect;
import app.auth.reset.ForgotPasswordCallbacks;
import app.auth.reset.ForgotPasswordLambdas;
import app.auth.reset.ForgotPasswordState;
import app.auth.reset.ForgotPasswordViewModel;
import app.callbacks.CallbacksRestartLambda;
import app.taldezo.ScreenLambda;
import app.ui.screens2.StringResources;
import app.ui4.ButtonsKt;
import composition.LambdaFactory;
import contexts.DispatchContext;
import core.VoidValue;
import functions.OneArgCallback;
import functions.TwoArgCallback;
import kotlin.reflect.KFunction;
import mainthread.MainDispatcherHolder;
import scheduling.SchedulerDispatcher;
import threads.DispatcherRegistry;
import ui.focus.FocusRequester;

public abstract class ResetPasswordFormKt {
    public static final void ResetPasswordForm(final ForgotPasswordViewModel viewModel, final androidx.compose.runtime.Composer composer, final int i) {
        composer.b0(-1760323313);
        // The low bits become 4 when composer.h(viewModel) is true, else 2, and are ORed into the
        // caller's flags.
        final int n = (composer.h(viewModel) ? 4 : 2) | i;
        // Skips only when the low two bits equal 2 and composer.C() is true.
        if ((n & 0x3) == 0x2 && composer.C()) {
            composer.S();
        } else {
            SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
            DispatchContext immediateContext = MainDispatcherHolder.dispatcher.immediate;
            ForgotPasswordState state = (ForgotPasswordState) c_2.m(viewModel.liveState, immediateContext, composer, 0).getValue();
            composer.Z(5004770);
            final int n2 = n & 0xE;
            // The callback is rebuilt when the viewModel bits (n & 0xE) equal 4 or the slot holds
            // the k_2.a sentinel. Otherwise the stored instance is reused.
            boolean b2 = n2 == 4;
            Object validateCallback = composer.M();
            T_2 empty = k_2.a;
            if (b2 || validateCallback == empty) {
                final ForgotPasswordCallbacks forgotPasswordCallbacks = new ForgotPasswordCallbacks(1, viewModel, ForgotPasswordViewModel.class, "onValidateInput", "onValidateInput(Ljava/lang/String;)V", 0, 0);
                composer.k0(forgotPasswordCallbacks);
                validateCallback = forgotPasswordCallbacks;
            }
            final KFunction kFunction = (KFunction)validateCallback;
            composer.q(false);
            OneArgCallback onValidateInput = (OneArgCallback)kFunction;
            composer.Z(5004770);
            boolean b3 = n2 == 4;
            Object obj2 = composer.M();
            if (b3 || obj2 == empty) {
                // Uses the same reuse rule as the validate callback. Only the method name and the
                // last constructor argument differ.
                obj2 = new ForgotPasswordCallbacks(1, viewModel, ForgotPasswordViewModel.class, "onResetPassword", "onResetPassword(Ljava/lang/String;)V", 0, 1);
                composer.k0(obj2);
            }
            final KFunction kFunction2 = (KFunction)obj2;
            composer.q(false);
            ResetPasswordContent(state, onValidateInput, (OneArgCallback)kFunction2, composer, 0);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the original i, not n, so the bits computed here are
            // rebuilt on each run.
            scope.d = new ScreenLambda(viewModel, i, 18);
        }
    }

    public static final void ResetPasswordContent(final ForgotPasswordState repeatNewPasswordError, final OneArgCallback repeatText, final OneArgCallback repeatPasswordInputText, final n_2 composer, final int n) {
        composer.b0(-1270740950);
        int b3 = (composer.h(repeatNewPasswordError) ? 4 : 2) | n;
        // Callback bits are added only when the caller left that group at zero: 32 or 16 for
        // repeatText, 256 or 128 for repeatPasswordInputText.
        if ((n & 0x30) == 0) {
            b3 |= composer.j(repeatText) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            b3 |= composer.j(repeatPasswordInputText) ? 256 : 128;
        }
        // 0x92 = 0x02 + 0x10 + 0x80, which is each group at its lower value. Only that value, with
        // composer.C() true, skips the body.
        if ((b3 & 0x93) != 0x92 || !composer.C()) {
            composer.Z(1849434622);
            Object m = composer.M();
            final T_2 empty = k_2.a;
            // The FocusRequester is created on the first pass, when the slot holds the sentinel,
            // and the same instance is reused afterwards.
            if (m == empty) {
                m = new FocusRequester();
                composer.k0(m);
            }
            final FocusRequester focusRequester = (FocusRequester)m;
            composer.q(false);
            final VoidValue unit = VoidValue.INSTANCE;
            composer.Z(5004770);
            Object effect = composer.M();
            if (effect == empty) {
                effect = new FocusRequestEffect(focusRequester, null);
                composer.k0(effect);
            }
            final TwoArgCallback focusEffect = (TwoArgCallback)effect;
            composer.q(false);
            // Runs the focus request once, keyed on a constant.
            c_2.f(composer, unit, focusEffect);
            ButtonsKt.HeadlineBlock(StringResources.resolve(R.string.reset_password_form_title, composer), null, StringResources.resolve(R.string.reset_password_btn_reset, composer), ForgotPasswordLambdas.content, 0.0f, false, false, null, LambdaFactory.remember(648632791, new ScreenContent(repeatNewPasswordError, focusRequester, repeatText, repeatPasswordInputText, 4), composer), composer, 100666368, 242);
        } else {
            composer.S();
        }
        final k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CallbacksRestartLambda(repeatNewPasswordError, repeatText, repeatPasswordInputText, n, 5);
        }
    }

}
