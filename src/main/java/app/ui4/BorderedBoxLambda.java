/*
 * Holds the arguments of one progress-bar call so Compose can run it again. invoke casts its first
 * argument to the Composer, unboxes and drops the second, then calls LinearProgressBar with the
 * stored values.
 */
package app.ui4;

public final class BorderedBoxLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public BorderedBoxLambda(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier modifier, long startColor, long endColor, int changed, int changed2, int changed3) {
        this.content = content;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) flags).intValue();
        // Only changed2 becomes the flags word: bit 0, Compose's force bit, is set before
        // updateChangedFlags adjusts it. The field named changed is passed as the plain argument
        // before the composer, and changed3 follows the flags word unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
        int changed2 = this.changed;
        int changed3 = this.changed3;
        ProgressBars.LinearProgressBar(this.content, this.modifier, this.startColor, this.endColor, changed2, composer2, changed, changed3);
        return kotlin.Unit.INSTANCE;
    }
}
