/*
 * Function0 that starts a coroutine in the stored scope, with an empty context and default start,
 * each time it is invoked; it neither waits for the coroutine nor keeps the job that launch
 * returns.
 */
package app.tutorial;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Each call passes scope and a new object holding state to BuildersKt.launch. Kind 0 uses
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
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TutorialAnimationCollector(this.state));
                return Unit.INSTANCE;
            default:
                // The cast to MutableState sits inside the lambda, so a State that is not mutable
                // fails with ClassCastException only when this coroutine starts running, not when
                // the launcher is built or invoked.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CylinderStateRefreshCoroutineKt.cylinderStateRefreshCoroutine((MutableState) this.state, c));
                return Unit.INSTANCE;
        }
    }
}
