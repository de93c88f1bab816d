/*
 * No-argument callback that pairs an action with a boolean MutableState. Most variants set the
 * state to false and then run the action, while variant 0 runs the action first and clears the
 * state after. Variant 9 needs two calls before the action runs. All branches return Unit.
 */
package app.lock.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleResetAction implements Function0 {
    public final int variant;
    /**
     * Runs on every call except the first call of variant 9, which happens while the state is
     * false.
     */
    public final Function0 action;
    /**
     * Must hold a Boolean, because variant 9 unboxes it and a null value there throws.
     */
    public final MutableState state;

    public ToggleResetAction(Function0 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The action runs before the reset, so code inside it still reads true if the
                    // state was true. Every other clearing variant resets first, so its action
                    // sees false.
                    action.invoke();
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // First call only sets the flag; the action runs once the flag is already set.
                    MutableState flag = state;
                    if (!(Boolean) flag.getValue()) {
                        flag.setValue(Boolean.TRUE);
                    } else {
                        // Nothing here clears the flag, so after the first call every further call
                        // runs the action.
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
