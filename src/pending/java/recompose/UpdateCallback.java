package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the lock settings screens that take one view model: the composer calls it to
 * compose the screen again with the caller's changed flags. kind 27 restarts
 * SignalTonesScreen.SignalTonesContent, 28 LedBrightnessScreen.LedBrightnessContent.
 */
public final class UpdateCallback implements Function2<Composer, Integer, Unit> {
    private final Object viewModel;
    private final int changed;
    private final int kind;

    public UpdateCallback(Object viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 27:
                app.ui3.SignalTonesScreen.SignalTonesContent((app.lock.ui4.TonesViewModel) viewModel, composer, flags);
                break;
            case 28:
                app.ui3.LedBrightnessScreen.LedBrightnessContent((app.lock.control.LockViewModel) viewModel, composer, flags);
                break;
            default:
                throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
