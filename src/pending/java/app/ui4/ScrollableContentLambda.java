/*
 * Stores the eleven arguments of a ScrollableContent call and three flag words, so Compose can
 * call it again when the scope must recompose. invoke casts its first argument to Composer,
 * unboxes the second only to drop it, and forwards everything in the stored order.
 */
package app.ui4;

public final class ScrollableContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * shape and trailingIcon are ComposableLambda values, while leadingIcon and trailingContent
     * are Function3. They alternate in the call's third to sixth positions.
     */
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final kotlin.jvm.functions.Function3 leadingIcon;
    public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;
    public final kotlin.jvm.functions.Function3 trailingContent;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * startColor and endColor are raw longs passed on as they are, as the eighth and ninth
     * arguments.
     */
    public final long startColor;
    public final long endColor;
    /**
     * padding holds a CornerBasedShape and is the tenth argument, just before onDismiss.
     */
    public final androidx.compose.foundation.shape.CornerBasedShape padding;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public ScrollableContentLambda(kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda shape, kotlin.jvm.functions.Function3 leadingIcon, androidx.compose.runtime.internal.ComposableLambda trailingIcon, kotlin.jvm.functions.Function3 trailingContent, androidx.compose.ui.text.TextStyle textStyle, long startColor, long endColor, androidx.compose.foundation.shape.CornerBasedShape padding, kotlin.jvm.functions.Function0 onDismiss, int changed, int changed2, int changed3) {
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
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) flags).intValue();
        // The first flag word gets bit 0, the force bit, before updateChangedFlags. The second
        // word is adjusted without that bit.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        // changed3 is forwarded unadjusted, after both adjusted words.
        int changed3 = this.changed3;
        ComposableHelpers.ScrollableContent(this.content, this.modifier, this.shape, this.leadingIcon, this.trailingIcon, this.trailingContent, this.textStyle, this.startColor, this.endColor, this.padding, onDismiss, composer2, changed, changed2, changed3);
        return kotlin.Unit.INSTANCE;
    }
}
