package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a screen body with a state and four callbacks: the composer calls it to compose
 * the body again with the caller's changed flags. kind 4 restarts SignalTonesScreen.SignalTonesBody.
 */
public final class BodyRestart implements Function2<Composer, Integer, Unit> {
    private final Object state;
    private final Function0 first;
    private final Function0 second;
    private final Function1 third;
    private final Function0 fourth;
    private final int changed;
    private final int kind;

    public BodyRestart(Object state, Function0 first, Function0 second, Function1 third, Function0 fourth, int changed, int kind) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 4) {
            app.ui3.SignalTonesScreen.SignalTonesBody((app.lock.ui4.ToneState) state, first, second, third, fourth, composer, flags);
        } else {
            throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
