/*
 * Captures every argument of a LabeledText call, plus three flag words, so the Compose runtime can
 * call it again when this scope must recompose. invoke casts its first argument to Composer,
 * unboxes and discards the second, and forwards the stored values in the order they were captured.
 */
package app.ui4;

public final class CardLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final long contentColor;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long borderColor;
    /**
     * shape holds a TextAlign value and is forwarded as LabeledText's eighth argument.
     */
    public final androidx.compose.ui.text.style.TextAlign shape;
    public final long tint;
    public final int alignment;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final int maxLines;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public CardLambda(String text, androidx.compose.ui.Modifier modifier, long color, long backgroundColor, long contentColor, androidx.compose.ui.text.font.FontWeight fontWeight, long borderColor, androidx.compose.ui.text.style.TextAlign shape, long tint, int alignment, androidx.compose.ui.text.TextStyle textStyle, int maxLines, int changed, int changed2, int changed3) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.fontWeight = fontWeight;
        this.borderColor = borderColor;
        this.shape = shape;
        this.tint = tint;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) flags).intValue();
        // The first flag word gets bit 0 set, which Compose treats as a forced recomposition,
        // before updateChangedFlags adjusts it. The second word is adjusted without that bit.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int maxLines = this.maxLines;
        // changed3 is passed through untouched as the last argument. Only the first two words go
        // through the runtime's adjustment.
        int changed3 = this.changed3;
        ComposableHelpers.LabeledText(this.text, this.modifier, this.color, this.backgroundColor, this.contentColor, this.fontWeight, this.borderColor, this.shape, this.tint, this.alignment, this.textStyle, maxLines, composer2, changed, changed2, changed3);
        return kotlin.Unit.INSTANCE;
    }
}
