/*
 * Holds the fifteen arguments of a TextFieldWithDefaults call, plus three flag words, so the
 * Compose runtime can invoke it to recompose that call on its own. invoke casts its first argument
 * to Composer, unboxes and discards the second, and forwards the fields in the order they were
 * captured.
 */
package app.ui4;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String hint;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final boolean singleLine;
    /**
     * placeholder accepts any CharSequence and is forwarded as the tenth argument.
     */
    public final CharSequence placeholder;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final boolean isError;
    /**
     * maxLines is forwarded as given; no bound is checked here.
     */
    public final int maxLines;
    /**
     * colors holds PaddingValues and is the last argument before the composer.
     */
    public final androidx.compose.foundation.layout.PaddingValues colors;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public TextFieldLambda(String text, String hint, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, String label, boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle, boolean singleLine, CharSequence placeholder, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean isError, int maxLines, androidx.compose.foundation.layout.PaddingValues colors, int changed, int changed2, int changed3) {
        this.text = text;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.maxLines = maxLines;
        this.colors = colors;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) flags).intValue();
        // The first flag word gets bit 0, the force bit, before updateChangedFlags. The second
        // word is adjusted without that bit.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        androidx.compose.foundation.layout.PaddingValues colors = this.colors;
        // changed3 goes through raw as the final argument. Only the first two words are adjusted.
        int changed3 = this.changed3;
        ComposableHelpers.TextFieldWithDefaults(this.text, this.hint, this.onValueChange, this.modifier, this.label, this.enabled, this.readOnly, this.textStyle, this.singleLine, this.placeholder, this.keyboardOptions, this.keyboardActions, this.isError, this.maxLines, colors, composer2, changed, changed2, changed3);
        return kotlin.Unit.INSTANCE;
    }
}
