package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes StyledAnnotatedText with the captured values. Color, font size, letter spacing and
 * line height are forwarded as the raw long values given.
 */
public final class ComposableInvokerC0 implements rd.e_2 {
    public final q1.g_2 $text;
    public final G0.p_2 $modifier;
    public final long $color;
    public final long $fontSize;
    public final long $letterSpacing;
    public final B1.k_2 $textDecoration;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final rd.c_2 $onTextLayout;
    public final q1.M_2 $style;
    public final e0.d0_2 $padding;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerC0(
            q1.g_2 text,
            G0.p_2 modifier, long color, long fontSize, long letterSpacing,
            B1.k_2 textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            rd.c_2 onTextLayout, q1.M_2 style, e0.d0_2 padding,
            int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$padding = padding;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is cast to Integer only to reject null or a wrong type. It does not
        // feed the flags.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The 1 bit is OR-ed into the single changed word before H. $$default is forwarded as
        // given.
        int updateChangedFlags =
                androidx.compose.runtime.c_2.H(this.$$changed | 1);
        e0.d0_2 padding = this.$padding;
        int defaults = this.$$default;
        ComposableHelpers.StyledAnnotatedText(
                this.$text, this.$modifier, this.$color,
                this.$fontSize, this.$letterSpacing, this.$textDecoration,
                this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines,
                this.$onTextLayout, this.$style, padding,
                composer, updateChangedFlags, defaults);
        return dd.z_2.a;
    }
}
