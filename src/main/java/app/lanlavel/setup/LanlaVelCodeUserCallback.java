/*
 * Packs a user and a callback into a no-argument function, so the pair can go anywhere a Function0
 * is expected. Each invoke returns Unit.
 */
package app.lanlavel.setup;

import com.bravenex.ralsarix.dto.LanlaVelCodeUser;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds one fixed user when constructed, unlike LanlaVelCodeUserAction, which reads the user from
 * state. Invoking passes that user to onUser.
 */
public final class LanlaVelCodeUserCallback implements Function0 {
    /**
     * Only picks a branch in invoke, and both branches behave the same.
     */
    public final int variant;
    public final Function1 onUser;
    public final LanlaVelCodeUser user;

    public LanlaVelCodeUserCallback(Function1 onUser, LanlaVelCodeUser user, int variant) {
        this.variant = variant;
        this.onUser = onUser;
        this.user = user;
    }

    @Override // Function0
    public final Object invoke() {
        // Either branch hands the stored user to onUser, so any variant value gives the same call.
        switch (this.variant) {
            case 0: {
                LanlaVelCodeUser codeUser = this.user;
                Function1 callback = this.onUser;
                callback.invoke(codeUser);
                return Unit.INSTANCE;
            }
            default: {
                LanlaVelCodeUser codeUser = this.user;
                Function1 callback = this.onUser;
                callback.invoke(codeUser);
                return Unit.INSTANCE;
            }
        }
    }
}
