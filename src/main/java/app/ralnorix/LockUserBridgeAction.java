/*
 * Deferred call that, when invoked, passes the stored LockUserBridgeCrossRef to the stored action
 * once and returns Unit.
 */
package app.ralnorix;

import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class LockUserBridgeAction implements Function0 {
    public final int kind;
    public final Function1<LockUserBridgeCrossRef, Unit> action;
    public final LockUserBridgeCrossRef lockUser;

    public LockUserBridgeAction(Function1 function1, LockUserBridgeCrossRef lockUserBridgeCrossRef, int kind) {
        this.kind = kind;
        this.action = function1;
        this.lockUser = lockUserBridgeCrossRef;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same call, so the result does not depend on kind; 0, 1 or any
        // other value invokes action with lockUser exactly once.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.lockUser);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.lockUser);
                return Unit.INSTANCE;
        }
    }
}
