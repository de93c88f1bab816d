package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes LabeledToggle with the arguments captured at construction. Only the composer changes
 * from call to call.
 */
public final class ComposableInvokerB0 implements rd.e_2 {
    public final String $label;
    public final boolean $isError;
    public final rd.a_2 $onClick;
    public final rd.c_2 $onValueChange;
    public final G0.m_2 $modifier;
    public final boolean $enabled;
    public final e0.d0_2 $padding;
    public final C0.g_2 $content;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerB0(
            String label, boolean isError, rd.a_2 onClick, rd.c_2 onValueChange,
            G0.m_2 modifier, boolean enabled, e0.d0_2 padding, C0.g_2 content,
            int changed, int defaults) {
        this.$label = label;
        this.$isError = isError;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$padding = padding;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The Integer cast above throws on a null or non-Integer second argument, but its value is
        // never used. The flags come from $$changed with the 1 bit forced on.
        int updateChangedFlags =
                androidx.compose.runtime.c_2.H(this.$$changed | 1);
        ComposableHelpers.LabeledToggle(
                this.$label, this.$isError, this.$onClick, this.$onValueChange,
                this.$modifier, this.$enabled, this.$padding, this.$content, composer,
                updateChangedFlags, this.$$default);
        return dd.z_2.a;
    }
}
