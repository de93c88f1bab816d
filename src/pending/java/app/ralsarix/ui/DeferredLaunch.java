/*
 * Starts a coroutine in the captured scope each time it is invoked and builds the coroutine body
 * from the captured target. Kind 0 uses a DeviceDao body, and every other kind uses a
 * CollectionUseCase body.
 */
package app.ralsarix.ui;

import base.Unit;
import functions.Function0;
import targets.ActionTarget;

public final class DeferredLaunch implements Function0 {
    public final int kind;
    public final coroutines.CoroutineScope scope;
    public final ActionTarget target;

    public DeferredLaunch(coroutines.CoroutineScope scope, ActionTarget target, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DeviceDao dao = new DeviceDao(target, null);
                // The null and the 3 are the same for both kinds, so the two branches differ only
                // in the body they launch.
                coroutines.CoroutineLauncher.launch(scope, null, dao, 3);
                return Unit.INSTANCE;
            }
            default: {
                CollectionUseCase useCase = new CollectionUseCase(target, null);
                coroutines.CoroutineLauncher.launch(scope, null, useCase, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
