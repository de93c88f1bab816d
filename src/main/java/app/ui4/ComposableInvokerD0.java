/*
 * Stores the arguments of one StyledText call, including font weight, layout limits, layout
 * callback, style and padding, and calls StyledText again with them when invoked with a Composer.
 * Two changed words are kept and both are run through updateChangedFlags on each invocation, while
 * the default word is passed on as stored.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerD0 implements kotlin.jvm.functions.Function2 {
    public final String $text;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final long $fontSize;
    public final androidx.compose.ui.text.font.FontWeight $fontWeight;
    public final long $letterSpacing;
    public final androidx.compose.ui.text.style.TextAlign $textDecoration;
    public final long $lineHeight;
    /**
     * $overflow and $maxLines are plain ints passed through without range checks.
     */
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final kotlin.jvm.functions.Function1 $onTextLayout;
    public final androidx.compose.ui.text.TextStyle $style;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    public final int $$changed;
    /**
     * Second changed word; unlike $$changed it gets no bit set before the update.
     */
    public final int $$changed1;
    public final int $$default;

    public ComposableInvokerD0(
            String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextAlign textDecoration, long lineHeight,
            int overflow, boolean softWrap, int maxLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.foundation.layout.PaddingValues padding, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontWeight = fontWeight;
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
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument must be an Integer or the cast throws ClassCastException; its value
        // is ignored.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the first word has bit 0 forced: stored words 2 and 2 enter updateChangedFlags as 3
        // and 2.
        int updateChangedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        androidx.compose.foundation.layout.PaddingValues padding = this.$padding;
        int defaults = this.$$default;
        // Arguments go out in constructor order, with composer, both updated words and $$default
        // appended last.
        ComposableHelpers.StyledText(
                this.$text, this.$modifier, this.$color,
                this.$fontSize, this.$fontWeight, this.$letterSpacing,
                this.$textDecoration, this.$lineHeight, this.$overflow, this.$softWrap,
                this.$maxLines, this.$onTextLayout, this.$style,
                padding, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
