/*
 * Stores the arguments of one ShapedIconButton call, a click callback, modifier, enabled state,
 * rounded shape, border, color and content lambda, and calls ShapedIconButton again with them when
 * invoked with a Composer.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerJ implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final androidx.compose.foundation.BorderStroke $border;
    /**
     * A raw long passed straight through, with no conversion.
     */
    public final long $color;
    public final kotlin.jvm.functions.Function2 $content;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerJ(
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.foundation.shape.RoundedCornerShape shape, androidx.compose.foundation.BorderStroke border, long color, kotlin.jvm.functions.Function2 content,
            int changed, int defaults) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$border = border;
        this.$color = color;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A non-Integer second argument makes the cast throw ClassCastException; the value is not
        // otherwise used.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is forced on, so a stored 14 becomes 15 before updateChangedFlags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        kotlin.jvm.functions.Function2 content = this.$content;
        // $$default is passed last, unchanged, after the updated flags.
        ComposableHelpers.ShapedIconButton(
                this.$onClick, this.$modifier, this.$enabled,
                this.$shape, this.$border, this.$color,
                content, composer, updateChangedFlags,
                this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
