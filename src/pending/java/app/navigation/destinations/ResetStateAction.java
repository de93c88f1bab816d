package app.navigation.destinations;

import androidx.compose.runtime.L0_2;
import base.Unit;
import com.bravenex.ralsarix.manager.UiStateHolder;
import functions.Function0;

/** Sets one of the manager's state values back to null; the id selects which one. */
public final class ResetStateAction implements Function0 {
    /**
     * Ids 0 and 2 clear errorState, while 1 and every other id clear confirmationState.
     */
    public final int id;
    public final UiStateHolder manager;

    public ResetStateAction(final UiStateHolder manager, final int id) {
        this.id = id;
        this.manager = manager;
    }

    /**
     * Values are only ever reset to null. Both fields are cast to L0_2, so each must hold that
     * type or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ((L0_2) this.manager.errorState).setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                ((L0_2) this.manager.confirmationState).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                ((L0_2) this.manager.errorState).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ((L0_2) this.manager.confirmationState).setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
