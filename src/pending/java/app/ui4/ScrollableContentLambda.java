package app.ui4;

/**
 * Runs ScrollableContent with the eleven captured arguments and three flag words, in constructor
 * order.
 */
public final class ScrollableContentLambda implements rd.Function2 {
    public final rd.Function2 content;
    public final G0.ComposeModifier modifier;
    public final C0.ComposableLambda shape;
    public final rd.Function3 leadingIcon;
    public final C0.ComposableLambda trailingIcon;
    public final rd.Function3 trailingContent;
    public final e0.TextStyle textStyle;
    public final long startColor;
    public final long endColor;
    public final ui.shape.corner.CornerBasedShape padding;
    public final rd.Function0 onDismiss;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public ScrollableContentLambda(rd.Function2 content, G0.ComposeModifier modifier, C0.ComposableLambda shape, rd.Function3 leadingIcon, C0.ComposableLambda trailingIcon, rd.Function3 trailingContent, e0.TextStyle textStyle, long startColor, long endColor, ui.shape.corner.CornerBasedShape padding, rd.Function0 onDismiss, int changed, int changed2, int changed3) {
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padding = padding;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        ((Number) flags).intValue();
        // Only the first flag word gets its low bit forced on. changed2 goes through H as given,
        // and changed3 is passed raw. Example: changed 0x10 becomes H(0x11), but changed2 0x10
        // stays H(0x10).
        int changed = androidx.compose.runtime.c_2.H(this.changed | 1);
        int changed2 = androidx.compose.runtime.c_2.H(this.changed2);
        rd.Function0 onDismiss = this.onDismiss;
        int changed3 = this.changed3;
        ComposableHelpers.ScrollableContent(this.content, this.modifier, this.shape, this.leadingIcon, this.trailingIcon, this.trailingContent, this.textStyle, this.startColor, this.endColor, this.padding, onDismiss, composer2, changed, changed2, changed3);
        return dd.Unit.INSTANCE;
    }
}
