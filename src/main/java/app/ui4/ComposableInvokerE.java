/*
 * Keeps the arguments of one IconLabelButton call, including an icon lambda and a click callback,
 * and calls IconLabelButton again with them whenever it is invoked with a Composer. All fields are
 * final and set only in the constructor, so repeated invocations pass identical values apart from
 * the recomputed changed flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes IconLabelButton with the captured label, icon, colors and click callback. The
 * modifier is typed Modifier.Companion here, not Modifier as in most other button invokers.
 */
public final class ComposableInvokerE implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    /**
     * Passed to the helper as given; a null icon is not checked here.
     */
    public final kotlin.jvm.functions.Function2 $icon;
    public final boolean $enabled;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerE(
            String label, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.foundation.layout.PaddingValues padding,
            kotlin.jvm.functions.Function2 icon, boolean enabled, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, kotlin.jvm.functions.Function0 onClick,
            int changed, int defaults) {
        this.$label = label;
        this.$modifier = modifier;
        this.$padding = padding;
        this.$icon = icon;
        this.$enabled = enabled;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$disabledContainerColor = disabledContainerColor;
        this.$disabledContentColor = disabledContentColor;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both arguments are cast first, so a wrong composer or a non-Integer second argument
        // throws before IconLabelButton runs; the Integer's value is never read.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // A stored changed word of 0 reaches updateChangedFlags as 1, because bit 0 is always set.
        int updateChangedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order matches the constructor, with composer, flags and $$default following
        // $onClick.
        ComposableHelpers.IconLabelButton(
                this.$label, this.$modifier,
                this.$padding, this.$icon,
                this.$enabled, this.$containerColor, this.$contentColor,
                this.$disabledContainerColor, this.$disabledContentColor,
                this.$onClick,
                composer, updateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
