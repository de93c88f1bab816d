package app.tutorial;

import Bd.A_2;
import Bd.CoroutineScope;

import androidx.compose.runtime.V0_2;

import dd.Unit;

import rd.Function0;

/**
 * Each call passes scope and a new object holding state to A_2.B. Kind 0 uses
 * TutorialAnimationCollector and any other kind uses CylinderStateRefreshCoroutine.
 */
public final class CoroutineLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final V0_2 state;

    public CoroutineLauncher(CoroutineScope coroutineScope, V0_2 mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                A_2.B(this.scope, null, new TutorialAnimationCollector(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                A_2.B(this.scope, null, new CylinderStateRefreshCoroutine(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
