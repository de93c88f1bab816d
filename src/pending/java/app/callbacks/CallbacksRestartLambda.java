package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the form contents that take a state and two input callbacks: the composer
 * calls it to compose the content again with the caller's changed flags. kind 5 restarts
 * ResetPasswordFormKt.ResetPasswordContent.
 */
public final class CallbacksRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Object state;
    private final Function1 first;
    private final Function1 second;
    private final int changed;
    private final int kind;

    public CallbacksRestartLambda(Object state, Function1 first, Function1 second, int changed, int kind) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 5) {
            app.ui3.ResetPasswordFormKt.ResetPasswordContent((app.auth.reset.ForgotPasswordState) state, first, second, composer, flags);
        } else {
            throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
