package app.ui4;

/**
 * Runs HintedTextField. The field onClick holds the Function1 passed third, and keyboardOptions
 * holds a TextFieldState.
 */
public final class OutlinedTextLambda implements rd.Function2 {
    public final String text;
    public final String label;
    public final rd.Function1 onClick;
    public final G0.ComposeModifier modifier;
    public final q1.TextStyle textStyle;
    public final m0.TextFieldState keyboardOptions;
    public final e0.Colors colors;
    public final long backgroundColor;
    public final ui.shape.corner.CornerBasedShape padding;
    public final int changed;
    public final int changed2;

    public OutlinedTextLambda(String text, String label, rd.Function1 onClick, G0.ComposeModifier modifier, q1.TextStyle textStyle, m0.TextFieldState keyboardOptions, e0.Colors colors, long backgroundColor, ui.shape.corner.CornerBasedShape padding, int changed, int changed2) {
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        ((Number) flags).intValue();
        // Only changed has its low bit forced on before H, so 2 becomes H(3). changed2 is passed
        // raw as the last argument.
        int changed = androidx.compose.runtime.c_2.H(this.changed | 1);
        ui.shape.corner.CornerBasedShape padding = this.padding;
        int changed2 = this.changed2;
        ComposableHelpers.HintedTextField(this.text, this.label, this.onClick, this.modifier, this.textStyle, this.keyboardOptions, this.colors, this.backgroundColor, padding, composer2, changed, changed2);
        return dd.Unit.INSTANCE;
    }
}
