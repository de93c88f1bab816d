package app.tutorial;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Each call passes scope and a new object holding state to kotlinx.coroutines.BuildersKt.launch$default. Kind 0 uses
 * TutorialAnimationCollector and any other kind uses CylinderStateRefreshCoroutine.
 */
public final class CoroutineLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final State state;

    public CoroutineLauncher(CoroutineScope coroutineScope, State mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, new TutorialAnimationCollector(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, new CylinderStateRefreshCoroutine(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
