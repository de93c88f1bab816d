package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Kind 0 calls FilledButton and any other kind calls OutlinedButton. No $$default is kept, because
 * neither helper call takes a defaults word.
 */
public final class ComposableInvokerG implements rd.e_2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    public final rd.a_2 $onClick;
    public final G0.p_2 $modifier;
    public final boolean $enabled;
    public final e0.d0_2 $padding;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final C0.g_2 $content;
    public final int $$changed;

    /**
     * Both kinds read the same fields, so changing the kind only changes which helper receives
     * them.
     */
    public ComposableInvokerG(
            rd.a_2 onClick, G0.p_2 modifier, boolean enabled, e0.d0_2 padding,
            long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, C0.g_2 content,
            int changed, int kind) {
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
        Composer composer = (Composer) composerValue;
        // Each branch checks that the second argument is an Integer, then forces the 1 bit into
        // $$changed.
        switch (kind) {
            case 0:
                ((Integer) changedValue).getClass();
                int updateChangedFlags = androidx.compose.runtime.c_2.H(this.$$changed | 1);
                ComposableHelpers.FilledButton(
                        this.$onClick, this.$modifier, this.$enabled, this.$padding,
                        this.$containerColor, this.$contentColor,
                        this.$disabledContainerColor, this.$disabledContentColor,
                        this.$content, composer, updateChangedFlags);
                return dd.z_2.a;
            default:
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.c_2.H(this.$$changed | 1);
                ComposableHelpers.OutlinedButton(
                        this.$onClick, this.$modifier, this.$enabled, this.$padding,
                        this.$containerColor, this.$contentColor,
                        this.$disabledContainerColor, this.$disabledContentColor,
                        this.$content, composer, updateChangedFlags2);
                return dd.z_2.a;
        }
    }
}
