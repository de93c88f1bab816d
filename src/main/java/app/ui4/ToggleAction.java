/*
 * Zero-argument action with three behaviours. Kinds 0 and 1 call a Function1 with the negation of
 * enabled. Kind 2 returns a Boolean that is true when enabled is set or a PullRefreshState
 * position exceeds 0.5.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material.pullrefresh.PullRefreshState;

public final class ToggleAction implements Function0 {
    public final int kind;

    public final Object target;

    public final boolean enabled;

    /**
     * The kind given here must be 0 or 1, because any other value reaches the branch that casts
     * target to PullRefreshState.
     */
    public ToggleAction(Function1 function1, boolean z, int i) {
        this.kind = i;

        this.target = function1;
        this.enabled = z;
    }

    public ToggleAction(boolean z, PullRefreshState overscrollController) {
        this.kind = 2;
        this.enabled = z;
        this.target = overscrollController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;

                function1.invoke(!this.enabled);

                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) this.target;

                function12.invoke(!this.enabled);

                return Unit.INSTANCE;
            default:
                PullRefreshState overscrollController = (PullRefreshState) this.target;

                // For example, enabled false with position 0.6 gives true, while a position of
                // exactly 0.5 gives false because the test is strict.
                return this.enabled || overscrollController.getPosition$material_release() > 0.5f;
        }
    }
}
