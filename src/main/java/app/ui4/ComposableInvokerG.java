/*
 * Stores the arguments of one content button call, a click callback, modifier, enabled state,
 * padding, four colors and a Function3 content lambda, and replays them into FilledButton for kind
 * 0 or OutlinedButton for any other kind. Both branches pass identical arguments, so the kind
 * alone picks the style. No default word is stored, and the helper calls end with the updated
 * changed flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerG implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    /**
     * Passed unchanged as the last value before the composer, in both branches.
     */
    public final kotlin.jvm.functions.Function3 $content;
    public final int $$changed;

    public ComposableInvokerG(
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues padding,
            long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, kotlin.jvm.functions.Function3 content,
            int changed, int kind) {
        // The kind is fixed here and never changes, so one instance always takes the same branch.
        this.$kind = kind;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$padding = padding;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$disabledContainerColor = disabledContainerColor;
        this.$disabledContentColor = disabledContentColor;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.$kind;
        // The composer is cast once before the switch, so a wrong first argument throws
        // ClassCastException whichever kind is stored.
        Composer composer = (Composer) composerValue;
        switch (kind) {
            case 0:
                ((Integer) changedValue).getClass();
                // Bit 0 is set on the stored word, so 12 reaches updateChangedFlags as 13.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComposableHelpers.FilledButton(
                        this.$onClick, this.$modifier, this.$enabled, this.$padding,
                        this.$containerColor, this.$contentColor,
                        this.$disabledContainerColor, this.$disabledContentColor,
                        this.$content, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // Handles every kind other than 0, not only 1.
            default:
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComposableHelpers.OutlinedButton(
                        this.$onClick, this.$modifier, this.$enabled, this.$padding,
                        this.$containerColor, this.$contentColor,
                        this.$disabledContainerColor, this.$disabledContentColor,
                        this.$content, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
