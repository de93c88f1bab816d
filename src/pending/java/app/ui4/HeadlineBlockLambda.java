package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import composable.ComposableLambda;
import core.Unit;
import dimens.ContentPadding;
import functions.Function2;
import functions.TextSlot;
import layout.ModifierCompanion;

/**
 * Captures all HeadlineBlock arguments so the call can be replayed with a later composer. invoke
 * passes them back in constructor order.
 */
public final class HeadlineBlockLambda implements Function2 {
    public final int changedFlags;
    public final TextSlot textSlot;
    public final ModifierCompanion modifier;
    public final int defaultFlags;
    public final String title;
    public final ContentPadding contentPadding;
    public final String subtitle;
    public final boolean enabled;
    public final ComposableLambda content;
    public final boolean selected;
    public final float spacing;

    public HeadlineBlockLambda(String title, ModifierCompanion modifier, String subtitle, TextSlot textSlot, float spacing, boolean enabled, boolean selected, ContentPadding contentPadding, ComposableLambda content, int changedFlags, int defaultFlags) {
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

    public final Object invoke(Object composerArg, Object changed) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changed).getClass();
        // Bit 1 is forced on in changedFlags before c_2.H. defaultFlags is passed as stored.
        int iUpdateChangedFlags = c_2.H(this.changedFlags | 1);
        ComposableLambda composableLambda = (ComposableLambda) this.content;
        int defaults = this.defaultFlags;
        ButtonsKt.HeadlineBlock(this.title, this.modifier, this.subtitle, this.textSlot, this.spacing, this.enabled, this.selected, this.contentPadding, composableLambda, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
