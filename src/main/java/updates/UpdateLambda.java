package updates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the bridge screens that take one view model: the composer calls it to compose
 * the screen again with the caller's changed flags. kind 15 restarts ObteLioComposables.ObteLioScreen2.
 */
public final class UpdateLambda implements Function2<Composer, Integer, Unit> {
    private final Object viewModel;
    private final int changed;
    private final int kind;

    public UpdateLambda(Object viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 15) {
            app.ui3.ObteLioComposables.ObteLioScreen2((app.bridge4.BridgeConfigurationViewModel) viewModel, composer, flags);
        } else {
            throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
