package app.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.Modifier;


import kotlin.Function;
import kotlin.Unit;

/**
 * The restart lambda of KeylessSettings.ProceedContent (kind 0); invoke casts the untyped fields
 * back.
 */
public final class SwitchableComposableLambda implements Function2 {
    public final int kind;

    public final Object first, third, fourth;
    public final Function second, fifth;
    public final boolean flag;
    public final int changed;

    /**
     * General constructor. The stored values must have the types invoke casts to for that kind, or
     * the call throws ClassCastException.
     */
    public SwitchableComposableLambda(Object first, Object third, boolean flag, Object fourth, Function second, Function fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The low bit is ORed into the saved flags first. For example, 0x30 becomes 0x31.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 action = (Function0) second;
                Function1 handler = (Function1) fifth;
                // For kind 0, second carries the action and fifth the handler.
                KeylessSettings.ProceedContent((String) first, (String) third, flag, (String) fourth, action, handler, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 were the restart lambdas of library composables (material3's list
            // item and text field container) merged into this class; nothing in the app builds
            // them, and the library restarts its own composables, so only kind 0 is kept.
            default:
                throw new IllegalStateException("SwitchableComposableLambda kind " + kind + " is not built by the app");
        }
    }
}
