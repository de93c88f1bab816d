package app.ui4;

/**
 * Runs LabeledText with the captured values in constructor order. fontWeight holds a FontWeights
 * and shape a FontFamily, and both are passed positionally.
 */
public final class CardLambda implements rd.Function2 {
    public final String text;
    public final G0.ComposeModifier modifier;
    public final long color;
    public final long backgroundColor;
    public final long contentColor;
    public final u1.FontWeights fontWeight;
    public final long borderColor;
    public final B1.FontFamily shape;
    public final long tint;
    public final int alignment;
    public final q1.TextStyle textStyle;
    public final int maxLines;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public CardLambda(String text, G0.ComposeModifier modifier, long color, long backgroundColor, long contentColor, u1.FontWeights fontWeight, long borderColor, B1.FontFamily shape, long tint, int alignment, q1.TextStyle textStyle, int maxLines, int changed, int changed2, int changed3) {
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
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        ((Number) flags).intValue();
        // Only changed gets its low bit forced on. changed2 goes through H as given, and changed3
        // is passed raw. Example: changed 6 becomes H(7).
        int changed = androidx.compose.runtime.c_2.H(this.changed | 1);
        int changed2 = androidx.compose.runtime.c_2.H(this.changed2);
        int maxLines = this.maxLines;
        int changed3 = this.changed3;
        ComposableHelpers.LabeledText(this.text, this.modifier, this.color, this.backgroundColor, this.contentColor, this.fontWeight, this.borderColor, this.shape, this.tint, this.alignment, this.textStyle, maxLines, composer2, changed, changed2, changed3);
        return dd.Unit.INSTANCE;
    }
}
