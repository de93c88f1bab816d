package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * One class serves three buttons, picked by $kind: 0 calls FilledLabelButton, 1 calls
 * OutlinedLabelButton, and any other value calls TonalButton.
 */
public final class ComposableInvokerD implements rd.e_2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    // The label text for kinds 0 and 1, the content lambda for kind 2.
    public final Object $labelOrContent;
    public final G0.p_2 $modifier;
    public final boolean $enabled;
    public final e0.d0_2 $padding;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final rd.a_2 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Use this with kind 0 or 1. Any other kind reaches the TonalButton branch, which casts the
     * String label to C0.g_2 and throws unless the label is null.
     */
    public ComposableInvokerD(
            String label, G0.p_2 modifier, boolean enabled, e0.d0_2 padding,
            long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, rd.a_2 onClick,
            int changed, int defaults, int kind) {
        this.$kind = kind;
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
     * Always sets kind 2. It stores the content lambda in the slot where the label constructor
     * stores the String.
     */
    public ComposableInvokerD(
            rd.a_2 onClick, G0.p_2 modifier, boolean enabled, e0.d0_2 padding,
            long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, C0.g_2 content,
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
        // Each branch repeats the Integer check and forces the 1 bit of $$changed. Only the helper
        // called and the cast of $labelOrContent differ.
        switch (kind) {
            case 0:
                ((Integer) changedValue).getClass();
                int updateChangedFlags =
                        androidx.compose.runtime.c_2.H(this.$$changed | 1);
                ComposableHelpers.FilledLabelButton(
                        (String) this.$labelOrContent, this.$modifier,
                        this.$enabled, this.$padding, this.$containerColor,
                        this.$contentColor, this.$disabledContainerColor,
                        this.$disabledContentColor,
                        this.$onClick, composer, updateChangedFlags, this.$$default);
                return dd.z_2.a;
            case 1:
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 =
                        androidx.compose.runtime.c_2.H(this.$$changed | 1);
                ComposableHelpers.OutlinedLabelButton(
                        (String) this.$labelOrContent, this.$modifier,
                        this.$enabled, this.$padding, this.$containerColor,
                        this.$contentColor, this.$disabledContainerColor,
                        this.$disabledContentColor,
                        this.$onClick, composer, updateChangedFlags2, this.$$default);
                return dd.z_2.a;
            default:
                ((Integer) changedValue).getClass();
                int updateChangedFlags3 =
                        androidx.compose.runtime.c_2.H(this.$$changed | 1);
                ComposableHelpers.TonalButton(
                        this.$onClick, this.$modifier,
                        this.$enabled, this.$padding, this.$containerColor,
                        this.$contentColor, this.$disabledContainerColor,
                        this.$disabledContentColor,
                        (C0.g_2) this.$labelOrContent, composer, updateChangedFlags3,
                        this.$$default);
                return dd.z_2.a;
        }
    }
}
