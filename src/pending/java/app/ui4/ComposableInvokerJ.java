package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes ShapedIconButton with the captured shape, border, color and content.
 */
public final class ComposableInvokerJ implements rd.e_2 {
    public final rd.a_2 $onClick;
    public final G0.p_2 $modifier;
    public final boolean $enabled;
    public final l0.d_2 $shape;
    public final Y.w $border;
    public final long $color;
    public final C0.g_2 $content;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerJ(
            rd.a_2 onClick, G0.p_2 modifier, boolean enabled,
            l0.d_2 shape, Y.w border, long color, C0.g_2 content,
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
        // The second argument must be a non-null Integer. Its value is ignored, and the 1 bit is
        // forced into $$changed instead.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int updateChangedFlags = androidx.compose.runtime.c_2.H(this.$$changed | 1);
        C0.g_2 content = this.$content;
        ComposableHelpers.ShapedIconButton(
                this.$onClick, this.$modifier, this.$enabled,
                this.$shape, this.$border, this.$color,
                content, composer, updateChangedFlags,
                this.$$default);
        return dd.z_2.a;
    }
}
