/*
 * Replays a ComposableHelpers.IconButton call with the modifier, RoundedCornerShape, long value
 * and ComposableLambda captured at construction, then returns Unit. The one constructor sets kind
 * 0, and the switch has only a default branch, so every instance takes that path whatever kind
 * holds.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredPanelContent implements Function2 {

    public final Object source;

    public final Object label;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed to IconButton as its third argument without change.
     */
    public final long sizeBits;

    public final int changedFlags;
    /**
     * Handed to IconButton as is; only changedFlags is adjusted.
     */
    public final int defaultFlags;

    public final int kind;

    /**
     * Kind 0: source is an androidx.compose.foundation.shape.RoundedCornerShape colors object and label a androidx.compose.runtime.internal.ComposableLambda lambda for IconButton.
     */
    public DeferredPanelContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape colors, long j, androidx.compose.runtime.internal.ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.source = colors;
        this.sizeBits = j;
        this.label = composableLambda;

        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before updateChangedFlags, so changedFlags 0 becomes 1; the value
                // of changedArg is not used.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.label;
                androidx.compose.ui.Modifier modifier = this.modifier;
                ComposableHelpers.IconButton(modifier, (androidx.compose.foundation.shape.RoundedCornerShape) this.source, this.sizeBits, composableLambda, composer, flags, this.defaultFlags);
                return unit;
        }
    }
}
