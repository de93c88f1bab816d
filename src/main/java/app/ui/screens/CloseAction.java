/*
 * Wraps a possibly null CloseHandler as a no-argument function that returns Unit. Both switch
 * branches run identical code, so kind does not change behavior. A null handler turns the call
 * into a no-op.
 */
package app.ui.screens;

import activity.CloseHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Calls close on the captured handler, if there is one.
public final class CloseAction implements Function0 {
    public final CloseHandler closeable;
    /**
     * Selects a branch in invoke; every value, 0 or any other, leads to the same guarded close
     * call.
     */
    public final int kind;

    public CloseAction(CloseHandler closeable, int kind) {
        this.kind = kind;
        this.closeable = closeable;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CloseHandler target = this.closeable;
                if (target != null) {
                    target.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                CloseHandler target = this.closeable;
                if (target != null) {
                    target.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
