package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import composable.ComposableLambda;
import core.Unit;
import dimens.ContentPadding;
import functions.Function2;
import functions.TextSlot;
import layout.Brush;
import layout.ModifierCompanion;

/**
 * Captures every titledHeader argument so the call can be replayed later with a composer. invoke
 * passes the fields back in constructor order.
 */
public final class DeviceMapWriter implements Function2 {
    public final boolean selected;
    public final int changedFlags;
    public final boolean expanded;
    public final int defaultFlags;
    public final ComposableLambda content;
    public final Brush brush;
    public final float endPadding;
    public final ModifierCompanion modifier;
    public final String title;
    public final ContentPadding contentPadding;
    public final float startPadding;
    public final TextSlot textSlot;

    public DeviceMapWriter(String title, ModifierCompanion modifier, Brush brush, TextSlot textSlot, float startPadding, float endPadding, boolean selected, boolean expanded, ContentPadding contentPadding, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.brush = brush;
        this.textSlot = textSlot;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.selected = selected;
        this.expanded = expanded;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changed).getClass();
        // changedFlags gets bit 1 set before c_2.H, while defaultFlags is passed as stored.
        int iUpdateChangedFlags = c_2.H(this.changedFlags | 1);
        ComposableLambda composableLambda = (ComposableLambda) this.content;
        int defaults = this.defaultFlags;
        ButtonsKt.titledHeader(this.title, this.modifier, this.brush, this.textSlot, this.startPadding, this.endPadding, this.selected, this.expanded, this.contentPadding, composableLambda, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
