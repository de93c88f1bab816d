/*
 * Passes a Boolean and a callback from a view model to a styled surface. SendEmailContent reads
 * the Boolean from viewModel.visibleState, remembers a callback bound to onSendEmailClicked, and
 * calls SendEmailButton. SendEmailButton skips when neither input changed and skipping is allowed.
 * Otherwise it draws a surface in SendEmailStyles.style whose content lambda, AppInfoContent, gets
 * both values. Both functions register a restart block holding their inputs.
 */
package app.ui.screens2;

import app.appinfo.AppInfoContent;
import app.appinfo.AppInfoContentUpdate;
import app.abuse.ui.AppStateViewModel;
import app.appinfo.SendEmailStyles;
import app.ui4.ButtonsKt;
import app.ui.screens.ScreenActionDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

public abstract class SendEmailSection {
    public static final int DefaultSpacing = 0;
    public static final int DefaultPadding = 0;

    /**
     * viewModel is the only compared input; the Boolean is read again on every run of the body.
     */
    public static final void SendEmailContent(AppStateViewModel viewModel, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1706164546);
        // The body is bypassed only when bits 0-1 of (changedInstance(viewModel) ? 4 : 2) | $changed equal 2 and
        // getSkipping() is true.
        if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // visibleState must be a MutableState holding a Boolean; otherwise these casts throw
            // ClassCastException.
            boolean isVisible = ((Boolean) ((androidx.compose.runtime.MutableState) viewModel.visibleState).getValue()).booleanValue();
            $composer.startReplaceGroup(5004770);
            boolean changedInvoke = $composer.changedInstance(viewModel);
            Object it = $composer.rememberedValue();
            // The dispatcher is rebuilt only when changedInstance(viewModel) is true or rememberedValue() gives Composer.Empty.
            // Otherwise the earlier one is reused.
            if (changedInvoke || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Arity 0 reference to onSendEmailClicked on this viewModel, cast to Function0
                // below.
                ScreenActionDispatcher reference = new ScreenActionDispatcher(0, viewModel, AppStateViewModel.class, "onSendEmailClicked", "onSendEmailClicked()V", 0, 7);
                it = reference;
                $composer.updateRememberedValue(reference);
            }
            KFunction onSendEmailClicked$delegate = (KFunction) it;
            $composer.endReplaceGroup();
            // Reading visibleState during composition subscribes this function to it, so a new
            // value recomposes it and reaches SendEmailButton. Passing 0 leaves both comparisons
            // to the callee.
            SendEmailButton(isVisible, (Function0) onSendEmailClicked$delegate, $composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenLambda keeps viewModel and the caller's $changed.
            endRestartGroup.updateScope(new app.taldezo.ScreenLambda(viewModel, $changed, 27));
        }
    }

    /**
     * i carries the caller's flags: slot 6 for z, compared by value, and slot 48 for function0,
     * compared by identity. A nonzero slot is kept as given.
     */
    public static final void SendEmailButton(boolean z, Function0 function0, androidx.compose.runtime.Composer $composer, int i) {
        $composer.startRestartGroup(1143287406);
        int $dirty2 = (i & 6) == 0 ? ($composer.changed(z) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            $dirty2 |= $composer.changedInstance(function0) ? 32 : 16;
        }
        // Example: i = 0, an unchanged z and a new function0 give 2|32 = 34, which masks with 19
        // to 2 rather than 18, so the body runs.
        if (($dirty2 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // z and function0 are the only inputs handed to the content lambda.
            ButtonsKt.surfaceFrame(null, SendEmailStyles.style, 0.0f, 0.0f, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-1733207458, new AppInfoContent(z, function0, 0), $composer), $composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppInfoContentUpdate(z, function0, i, 0));
        }
    }
}
