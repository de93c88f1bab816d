/*
 * Stores the arguments of one button call and, when invoked with a Composer, replays them into one
 * of three button helpers chosen by $kind. Kinds 0 and 1 hand a String label to FilledLabelButton
 * or OutlinedLabelButton; any other kind hands a Function3 content lambda to TonalButton. The
 * constructor used decides what $labelOrContent holds, so it and the stored kind must agree for
 * the cast in invoke to succeed. Colors, padding, enabled state, click callback and flag words are
 * shared by all three paths.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerD implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    // The label text for kinds 0 and 1, the content lambda for kind 2.
    public final Object $labelOrContent;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    /**
     * The four color fields are longs passed straight to the helper in the same order in every
     * branch: container, content, disabled container, disabled content.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Use this with kind 0 or 1. Any other kind reaches the TonalButton branch, which casts the
     * String label to Function3 and throws unless the label is null.
     */
    public ComposableInvokerD(
            String label, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues padding,
            long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, kotlin.jvm.functions.Function0 onClick,
            int changed, int defaults, int kind) {
        this.$kind = kind;
        // Kinds 0 and 1 cast this back to String, so a null label passes through to the helper as
        // null.
        this.$labelOrContent = label;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$padding = padding;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$disabledContainerColor = disabledContainerColor;
        this.$disabledContentColor = disabledContentColor;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Fixes kind 2, so invoke reaches the TonalButton branch, the only one that casts
     * $labelOrContent to Function3; the content lambda given here is what lands there.
     */
    public ComposableInvokerD(
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues padding,
            long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, kotlin.jvm.functions.Function3 content,
            int changed, int defaults) {
        this.$kind = 2;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$padding = padding;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$disabledContainerColor = disabledContainerColor;
        this.$disabledContentColor = disabledContentColor;
        this.$labelOrContent = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.$kind;
        Composer composer = (Composer) composerValue;
        // Each branch checks changedValue is an Integer, sets bit 0 of $$changed and passes
        // $$default unchanged; a stored changed word of 6 becomes 7 before updateChangedFlags.
        switch (kind) {
            case 0:
                ((Integer) changedValue).getClass();
                int updateChangedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComposableHelpers.FilledLabelButton(
                        (String) this.$labelOrContent, this.$modifier,
                        this.$enabled, this.$padding, this.$containerColor,
                        this.$contentColor, this.$disabledContainerColor,
                        this.$disabledContentColor,
                        this.$onClick, composer, updateChangedFlags, this.$$default);
                return kotlin.Unit.INSTANCE;
            // Kind 1 takes exactly the same arguments as kind 0 and differs only in calling
            // OutlinedLabelButton.
            case 1:
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComposableHelpers.OutlinedLabelButton(
                        (String) this.$labelOrContent, this.$modifier,
                        this.$enabled, this.$padding, this.$containerColor,
                        this.$contentColor, this.$disabledContainerColor,
                        this.$disabledContentColor,
                        this.$onClick, composer, updateChangedFlags2, this.$$default);
                return kotlin.Unit.INSTANCE;
            // Reached for kind 2 and for every value other than 0 and 1.
            default:
                ((Integer) changedValue).getClass();
                int updateChangedFlags3 =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComposableHelpers.TonalButton(
                        this.$onClick, this.$modifier,
                        this.$enabled, this.$padding, this.$containerColor,
                        this.$contentColor, this.$disabledContainerColor,
                        this.$disabledContentColor,
                        (kotlin.jvm.functions.Function3) this.$labelOrContent, composer, updateChangedFlags3,
                        this.$$default);
                return kotlin.Unit.INSTANCE;
        }
    }
}
