// Library copy (stays out of the build): androidx.compose.foundation.interaction collectIs...AsState (InteractionSource state collector)
package app.ui3;

import flow.ChannelCollector;
import flow.InteractionChannel;
import kotlin.jvm.functions.Function2;

public abstract class RememberCollectedKt {
    public static final int flagA = 0;
    public static final int flagB = 0;

    /**
     * The Boolean.FALSE state and the ChannelCollector are each created when their slot holds
     * androidx.compose.runtime.Composer.Companion.getEmpty(); the ChannelCollector is also recreated when interactionChannel changes.
     * Later calls reuse the stored state and return it.
     */
    public static final androidx.compose.runtime.MutableState rememberCollected(final InteractionChannel interactionChannel, final androidx.compose.runtime.Composer composer) {
        Object m = composer.rememberedValue();
        final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (m == empty) {
            m = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(m);
        }
        final androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)m;
        final boolean changed = composer.changed(interactionChannel);
        Object m2 = composer.rememberedValue();
        if (changed || m2 == empty) {
            m2 = new ChannelCollector(interactionChannel, state, null);
            composer.updateRememberedValue(m2);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(interactionChannel, (Function2)m2, composer, 0);
        return state;
    }

}
