// Library copy (stays out of the build): androidx.compose.material3.SliderDefaults (Thumb's restart lambda, SliderDefaults.Thumb_9LiSoMs$lambda$3)
package app.ralsarix.ui;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;

import base.Unit;
import functions.Function2;
import interaction.InteractionState;
import modifiers.ComposeModifier;

/**
 * Captures the arguments of one render call so the call can be replayed. Every invoke passes the
 * same owner, state, layout, colors, enabled flag and color to owner.render, together with the
 * composer it is given.
 */
public final class ComposeRenderer implements Function2 {
    public final ColoredControl owner;
    public final InteractionState state;
    public final ComposeModifier layout;
    public final ButtonColors colors;
    public final boolean enabled;
    public final long contentColor;
    public final int flags;
    public final int changedBits;

    public ComposeRenderer(ColoredControl owner, InteractionState state, ComposeModifier layout, ButtonColors colors, boolean enabled, long contentColor, int flags, int changedBits) {
        this.owner = owner;
        this.state = state;
        this.layout = layout;
        this.colors = colors;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the composer for this replay. The second is only dereferenced
        // through getClass, which throws NullPointerException on null.
        n_2 composer = (n_2) o;
        ((Integer) o1).getClass();
        // bit 0 forces the nested call to run again
        int updated = c_2.H(flags | 1);
        long color = contentColor;
        // changedBits is passed through unchanged; only flags goes through c_2.H.
        int changed = this.changedBits;
        owner.render(state, layout, colors, enabled, color, composer, updated, changed);
        return Unit.INSTANCE;
    }
}
