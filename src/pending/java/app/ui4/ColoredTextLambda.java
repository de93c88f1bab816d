package app.ui4;

public final class ColoredTextLambda implements rd.Function2 {
    public final String text;
    public final G0.ComposeModifier modifier;
    public final long color;
    public final long backgroundColor;
    public final e0.TextStyle style;

    /**
     * The changed argument is not stored. invoke always passes H(1), whatever the caller gave.
     */
    public ColoredTextLambda(String text, G0.ComposeModifier modifier, long color, long backgroundColor, e0.TextStyle textStyle, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        ((Number) flags).intValue();
        int updateChangedFlags = androidx.compose.runtime.c_2.H(1);
        ComposableHelpers.ShowTitledMessage(text, modifier, color, backgroundColor, style, composer2, updateChangedFlags);
        return dd.Unit.INSTANCE;
    }
}
