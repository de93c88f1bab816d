/*
 * Implements a Kotlin Function0 that, when invoked, either runs a callback or moves an index held
 * in a Compose MutableIntState one step back. The flag fixed at construction picks which of the
 * two happens on every call.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class DecrementAction implements Function0 {
    public final int kind;
    /**
     * When true, invoke only runs action and leaves state untouched.
     */
    public final boolean flag;
    public final Function0 action;
    public final MutableIntState state;

    public DecrementAction(boolean flag, Function0 action, MutableIntState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
        this.state = state;
    }

    // Runs the callback when the flag is set, otherwise steps the index back without going below zero.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (flag) {
                    action.invoke();
                } else {
                    MutableIntState current = state;
                    // The clamp keeps the index at zero or above: an index of 3 becomes 2, while 0
                    // gives -1, which is stored as 0. The read and the write are separate calls,
                    // not one atomic update.
                    int index = current.getIntValue() - 1;
                    current.setIntValue(index < 0 ? 0 : index);
                }
                // Function0 must return an object, so Unit.INSTANCE stands for having no result.
                return kotlin.Unit.INSTANCE;
            default:
                if (flag) {
                    action.invoke();
                } else {
                    MutableIntState current = state;
                    int index = current.getIntValue() - 1;
                    current.setIntValue(index < 0 ? 0 : index);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
