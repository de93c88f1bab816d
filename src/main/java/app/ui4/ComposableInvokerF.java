/*
 * Captures the arguments of one PlainLabelButton call, a label, modifier, enabled state, four
 * colors and a click callback, and passes them back to PlainLabelButton each time it is invoked
 * with a Composer. It carries no padding value.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerF implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerF(
            String label, androidx.compose.ui.Modifier modifier, boolean enabled, long containerColor,
            long contentColor, long disabledContainerColor, long disabledContentColor,
            kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$label = label;
        this.$modifier = modifier;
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
        // The second argument is cast to Integer only to check it; anything else throws
        // ClassCastException and its value is unused.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Setting bit 0 turns a stored changed word of 10 into 11 before updateChangedFlags.
        int updateChangedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $$default goes through unchanged after the updated flags.
        ComposableHelpers.PlainLabelButton(
                this.$label, this.$modifier,
                this.$enabled, this.$containerColor, this.$contentColor,
                this.$disabledContainerColor, this.$disabledContentColor,
                this.$onClick,
                composer, updateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
