/*
 * Captures the arguments of a HintedTextField call, along with two flag words, so Compose can call
 * it again on recomposition. invoke casts its first argument to the Composer, unboxes and discards
 * the second, and forwards the fields in capture order.
 */
package app.ui4;

public final class OutlinedTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String label;
    /**
     * onClick is a Function1 and sits third in the call, right after text and label.
     */
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    /**
     * colors holds PaddingValues and padding holds a CornerBasedShape. They are forwarded as the
     * seventh and ninth arguments.
     */
    public final androidx.compose.foundation.layout.PaddingValues colors;
    public final long backgroundColor;
    public final androidx.compose.foundation.shape.CornerBasedShape padding;
    public final int changed;
    public final int changed2;

    public OutlinedTextLambda(String text, String label, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.layout.PaddingValues colors, long backgroundColor, androidx.compose.foundation.shape.CornerBasedShape padding, int changed, int changed2) {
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
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) flags).intValue();
        // Only the first flag word is adjusted: bit 0, Compose's force bit, is set and the result
        // passes through updateChangedFlags. changed2 goes through unchanged as the final
        // argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.foundation.shape.CornerBasedShape padding = this.padding;
        int changed2 = this.changed2;
        ComposableHelpers.HintedTextField(this.text, this.label, this.onClick, this.modifier, this.textStyle, this.keyboardOptions, this.colors, this.backgroundColor, padding, composer2, changed, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
