/*
 * Replays a call to ButtonsKt.surfaceFrame: the constructor captures a Modifier, content, two
 * floats, three booleans, a Function0 and a background lambda, and invoke passes them back with a
 * Composer and the flag pair.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ProtocolDto implements Function2 {
    public final int defaultFlags;
    public final float elevation;
    public final float borderWidth;
    public final boolean enabled;
    public final boolean selected;
    public final ComposableLambda background;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Holds the Modifier, passed as surfaceFrame's first argument.
     */
    public final Modifier brush;
    /**
     * A Function0 passed as the eighth argument.
     */
    public final Function0 contentPadding;
    public final boolean checked;

    public ProtocolDto(Modifier brush, Function3 content, float elevation, float borderWidth, boolean enabled, boolean selected, boolean checked, Function0 contentPadding, ComposableLambda background, int changedFlags, int defaultFlags) {
        this.brush = brush;
        this.content = content;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.contentPadding = contentPadding;
        this.background = background;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer because it is cast and dereferenced; its value is not
     * used.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // changedFlags gets bit 1 set before updateChangedFlags, while defaultFlags is passed unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // background is already declared a ComposableLambda, so this cast cannot fail.
        ComposableLambda composableLambda = (ComposableLambda) this.background;
        int defaults = this.defaultFlags;
        // The booleans keep constructor order enabled, selected, checked, and the composer goes
        // after background, then updated changed flags and defaultFlags.
        ButtonsKt.surfaceFrame(this.brush, this.content, this.elevation, this.borderWidth, this.enabled, this.selected, this.checked, this.contentPadding, composableLambda, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
