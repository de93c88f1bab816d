/*
 * Replays a call to ButtonsKt.titledHeader: the constructor captures the header's title, modifier,
 * brush, text slot, two paddings, two state flags, content padding and content, and invoke passes
 * them back unchanged together with the given Composer. Only changedFlags is adjusted, through
 * updateChangedFlags, before the call.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;

public final class DeviceMapWriter implements Function2 {
    public final boolean selected;
    public final int changedFlags;
    public final boolean expanded;
    public final int defaultFlags;
    public final ComposableLambda content;
    public final Brush brush;
    public final float endPadding;
    public final Modifier modifier;
    public final String title;
    public final PaddingValues contentPadding;
    public final float startPadding;
    public final Function3 textSlot;

    public DeviceMapWriter(String title, Modifier modifier, Brush brush, Function3 textSlot, float startPadding, float endPadding, boolean selected, boolean expanded, PaddingValues contentPadding, ComposableLambda content, int changedFlags, int defaultFlags) {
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

    /**
     * The changed argument must be a non-null Integer because it is cast and dereferenced; its
     * value is otherwise ignored. The composer and the two int flags are appended after the ten
     * captured values, updated changed flags before defaults.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // changedFlags gets bit 1 set before updateChangedFlags, while defaultFlags is passed as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // content is stored as a ComposableLambda and widened to Function3, the type titledHeader
        // is handed for that slot.
        Function3 composableLambda = this.content;
        int defaults = this.defaultFlags;
        ButtonsKt.titledHeader(this.title, this.modifier, this.brush, this.textSlot, this.startPadding, this.endPadding, this.selected, this.expanded, this.contentPadding, composableLambda, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
