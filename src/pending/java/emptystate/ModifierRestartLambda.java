package emptystate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the empty-state pieces that take one slot: the composer calls it to compose
 * the piece again with the caller's changed flags. kind 0 restarts EmptyStateKt.EmptyState.
 */
public final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Function2 slot;
    private final int changed;
    private final int kind;

    public ModifierRestartLambda(Function2 slot, int changed, int kind) {
        this.slot = slot;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            app.ui3.EmptyStateKt.EmptyState(slot, composer, flags);
        } else {
            throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
