package app.ui3;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import flow.ChannelCollector;
import flow.InteractionChannel;
import functions.TwoArgCallback;

public abstract class RememberCollectedKt {
    public static final int flagA = 0;
    public static final int flagB = 0;

    /**
     * The Boolean.FALSE state and the ChannelCollector are each created only when their slot holds
     * k_2.a. Later calls reuse both stored instances and return the same state.
     */
    public static final X_2 rememberCollected(final InteractionChannel interactionChannel, final n_2 composer) {
        Object m = composer.M();
        final T_2 empty = k_2.a;
        if (m == empty) {
            m = c_2.z(Boolean.FALSE);
            composer.k0(m);
        }
        final X_2 state = (X_2)m;
        Object m2 = composer.M();
        if (m2 == empty) {
            m2 = new ChannelCollector(interactionChannel, state, null);
            composer.k0(m2);
        }
        c_2.f(composer, interactionChannel, (TwoArgCallback)m2);
        return state;
    }

}
