package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the Java-style screens that take one view model: the composer calls it to
 * compose the screen again with the caller's changed flags. kind 4 restarts
 * SettingsScreenKt3.SettingsScreen, kind 13 LockDetailsScreenKt.LockDetailsScreen.
 */
public final class ScreenContentLambda implements Function2<Composer, Integer, Unit> {
    private final Object viewModel;
    private final int changed;
    private final int kind;

    public ScreenContentLambda(Object viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                app.ui.screens2.SettingsScreenKt3.SettingsScreen((app.screen.settings.SettingsViewModel) viewModel, composer, flags);
                break;
            case 13:
                app.ui.screens2.LockDetailsScreenKt.LockDetailsScreen((accessory.ui2.ChangeHandTransmitterButtonViewModel) viewModel, composer, flags);
                break;
            default:
                throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
