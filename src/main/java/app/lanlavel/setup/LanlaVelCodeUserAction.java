/*
 * Defers a call to onCodeUser until invoke runs. At that point it asks the held state for its
 * current user, passes that user to the callback and returns Unit.
 */
package app.lanlavel.setup;

import com.bravenex.ralsarix.dto.LanlaVelCodeUser;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LanlaVelCodeUserAction implements Function0 {
    public final int variant;
    public final Function1 onCodeUser;
    public final LanlaVelState3 state;

    public LanlaVelCodeUserAction(Function1 onCodeUser, LanlaVelState3 state, int variant) {
        this.variant = variant;
        this.onCodeUser = onCodeUser;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches run the same steps, so the variant value does not change the outcome.
        switch (this.variant) {
            case 0: {
                LanlaVelState3 currentState = this.state;
                // The user is read when invoke runs, not when the action is built.
                LanlaVelCodeUser currentUser = currentState.getCurrentUser();
                Function1 callback = this.onCodeUser;
                callback.invoke(currentUser);
                return Unit.INSTANCE;
            }
            default: {
                LanlaVelState3 currentState = this.state;
                LanlaVelCodeUser currentUser = currentState.getCurrentUser();
                Function1 callback = this.onCodeUser;
                callback.invoke(currentUser);
                return Unit.INSTANCE;
            }
        }
    }
}
