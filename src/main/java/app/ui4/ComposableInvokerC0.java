/*
 * Stores the arguments of one StyledAnnotatedText call, with the annotated text, colors, sizes,
 * layout limits, layout callback, style and padding, and when invoked with a Composer calls
 * StyledAnnotatedText again with them. Nothing is recomputed except the changed flags, so the text
 * is drawn from the values captured at construction.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerC0 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.AnnotatedString $text;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * $color, $fontSize, $letterSpacing and $lineHeight are raw long values handed on unchanged;
     * nothing here converts or checks them.
     */
    public final long $color;
    public final long $fontSize;
    public final long $letterSpacing;
    public final androidx.compose.ui.text.style.TextAlign $textDecoration;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final kotlin.jvm.functions.Function1 $onTextLayout;
    public final androidx.compose.ui.text.TextStyle $style;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerC0(
            androidx.compose.ui.text.AnnotatedString text,
            androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, androidx.compose.foundation.layout.PaddingValues padding,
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
        // Casting the second argument to Integer only checks its type; a non-Integer throws
        // ClassCastException before any drawing call.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Setting bit 0 turns a stored changed word of 8 into 9 before updateChangedFlags sees it.
        int updateChangedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.foundation.layout.PaddingValues padding = this.$padding;
        int defaults = this.$$default;
        // A literal 0 is passed between the computed flags and $$default, where
        // ComposableInvokerD0 passes a second updated changed word.
        ComposableHelpers.StyledAnnotatedText(
                this.$text, this.$modifier, this.$color,
                this.$fontSize, this.$letterSpacing, this.$textDecoration,
                this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines,
                this.$onTextLayout, this.$style, padding,
                composer, updateChangedFlags, 0, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
