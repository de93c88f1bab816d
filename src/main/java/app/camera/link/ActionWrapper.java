/*
 * Adapts a one-argument action and a fixed LinkableLock into a no-argument function, so the action
 * can be handed to code that calls invoke() with nothing.
 */
package app.camera.link;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Function1 action;
    public final LinkableLock argument;

    public ActionWrapper(Function1 action, LinkableLock argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every kind value takes the same path: action gets the stored argument and Unit is
        // returned.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
