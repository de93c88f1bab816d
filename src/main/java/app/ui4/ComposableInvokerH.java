/*
 * Captures the arguments of one LeadingTrailingIconButton call, with a label, padding, two icon
 * lambdas, enabled state, four colors and a click callback, and calls that helper again with them
 * when invoked with a Composer. Two changed words and a default word are kept and all three are
 * passed on.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerH implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    public final kotlin.jvm.functions.Function2 $leadingIcon;
    public final kotlin.jvm.functions.Function2 $trailingIcon;
    public final boolean $enabled;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    /**
     * Second changed word; it is updated without setting bit 0, unlike $$changed.
     */
    public final int $$changed1;
    public final int $$default;

    public ComposableInvokerH(
            String label, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.foundation.layout.PaddingValues padding,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            boolean enabled, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor,
            kotlin.jvm.functions.Function0 onClick, int changed, int changed1, int defaults) {
        this.$label = label;
        this.$modifier = modifier;
        this.$padding = padding;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$enabled = enabled;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$disabledContainerColor = disabledContainerColor;
        this.$disabledContentColor = disabledContentColor;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is only checked to be an Integer; anything else throws
        // ClassCastException and its value is never read.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // With stored words 4 and 4, updateChangedFlags receives 5 for the first and 4 for the
        // second.
        int updateChangedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The two icon lambdas go out in stored order, leading before trailing, and neither is
        // null-checked here.
        ComposableHelpers.LeadingTrailingIconButton(
                this.$label, this.$modifier,
                this.$padding, this.$leadingIcon,
                this.$trailingIcon, this.$enabled,
                this.$containerColor, this.$contentColor, this.$disabledContainerColor,
                this.$disabledContentColor, this.$onClick, composer,
                updateChangedFlags, updateChangedFlags2, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
