/*
 * Keeps a text, a modifier, two long values named color and backgroundColor, and a style, so
 * Compose can re-run ShowTitledMessage for this scope. invoke unboxes its second argument and
 * ignores it.
 */
package app.ui4;

public final class ColoredTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final androidx.compose.ui.text.TextStyle style;

    public ColoredTextLambda(String text, androidx.compose.ui.Modifier modifier, long color, long backgroundColor, androidx.compose.ui.text.TextStyle textStyle, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) flags).intValue();
        // The flags word is built from the constant 1 alone, so only bit 0, the force bit, is set
        // before updateChangedFlags. No stored flags feed into it.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableHelpers.ShowTitledMessage(text, modifier, color, backgroundColor, style, composer2, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
