/*
 * Replays a call to ButtonsKt.Headline with a headline, supporting text, modifier, leading and
 * trailing lambdas, field colors and focus state captured by its one constructor, adding the
 * Composer and flags when invoked.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import core.Slot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import style.FocusState;

public final class KeylessSettings implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final ComposableLambda sixth;
    public final Slot third;
    public final Object second;
    public final Object fourth;
    public final int defaultFlags;
    public final Object fifth;
    public final Object first;
    public final Modifier modifier;

    public KeylessSettings(String headline, String supporting, Modifier modifier, ComposableLambda leading, ComposableLambda trailing, FieldColors fieldColors, FocusState focusState, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = headline;
        this.second = supporting;
        this.modifier = modifier;
        this.sixth = leading;
        // The trailing lambda must also be a Slot, or this cast throws ClassCastException during
        // construction.
        this.third = (Slot) trailing;
        this.fourth = fieldColors;
        this.fifth = focusState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The switch has only a default branch, so every kind renders Headline. changed must be a
     * non-null Integer; its value is unused. third goes back through a ComposableLambda cast for
     * the fifth argument.
     */
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            default:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonsKt.Headline((String) this.first, (String) this.second, this.modifier, (ComposableLambda) this.sixth, (ComposableLambda) this.third, (FieldColors) this.fourth, (FocusState) this.fifth, composer, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
