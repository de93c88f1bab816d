/*
 * Resets one of a UiStateHolder's state values to null when invoked as a no-argument function
 * returning Unit, with the stored id choosing which state to clear.
 */
package app.navigation.destinations;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.bravenex.ralsarix.manager.UiStateHolder;
import kotlin.jvm.functions.Function0;

/** Sets one of the manager's state values back to null; the id selects which one. */
public final class ResetStateAction implements Function0 {
    public final int id;
    public final UiStateHolder manager;

    public ResetStateAction(final UiStateHolder manager, final int id) {
        this.id = id;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 clear the error state. Id 1 and every other id, for example 3 or -1, fall to
        // the branch that clears the confirm state.
        switch (this.id) {
            case 0: {
                ((MutableState) this.manager.getErrorState()).setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) this.manager.getConfirmState()).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                ((MutableState) this.manager.getErrorState()).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) this.manager.getConfirmState()).setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
