/*
 * Replays a call to ButtonsKt.HeadlineBlock with a title, modifier, subtitle, text slot, spacing,
 * enabled and selected flags, a contentPadding string and content, all captured by the
 * constructor. invoke supplies the Composer and the adjusted changed flags.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class HeadlineBlockLambda implements Function2 {
    public final int changedFlags;
    public final Function2 textSlot;
    public final Modifier modifier;
    public final int defaultFlags;
    public final String title;
    /**
     * A String, passed unchanged as HeadlineBlock's eighth argument.
     */
    public final String contentPadding;
    public final String subtitle;
    public final boolean enabled;
    public final ComposableLambda content;
    public final boolean selected;
    public final float spacing;

    public HeadlineBlockLambda(String title, Modifier modifier, String subtitle, Function2 textSlot, float spacing, boolean enabled, boolean selected, String contentPadding, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.textSlot = textSlot;
        this.spacing = spacing;
        this.enabled = enabled;
        this.selected = selected;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer, as it is cast and dereferenced, yet its value is
     * ignored; the call reuses changedFlags instead. content is widened to Function3 for the ninth
     * argument.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 1 is forced on in changedFlags before updateChangedFlags. defaultFlags is passed as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        kotlin.jvm.functions.Function3 composableLambda = this.content;
        int defaults = this.defaultFlags;
        // Composer, updated changed flags and defaultFlags follow the nine captured values in that
        // order.
        ButtonsKt.HeadlineBlock(this.title, this.modifier, this.subtitle, this.textSlot, this.spacing, this.enabled, this.selected, this.contentPadding, composableLambda, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
