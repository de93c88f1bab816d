/*
 * Keeps the arguments of a ValueSlider call so Compose can re-run it. The only constructor fixes
 * mode 0, and the switch has only a default branch, so every instance calls ValueSlider.
 */
package app.ui4;

public final class SliderContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    /**
     * value, onValueChange, range and colors are Object fields that invoke casts back to
     * Function1, Function0, Function0 and e0.Colors. The constructor's parameter types guarantee
     * those casts.
     */
    public final Object value;
    public final androidx.compose.ui.Modifier.Companion padding;
    public final Object onValueChange;
    public final Object range;
    public final Object colors;

    public SliderContentLambda(float elevation, kotlin.jvm.functions.Function1 value, androidx.compose.ui.Modifier.Companion padding, kotlin.jvm.functions.Function0 onValueChange, kotlin.jvm.functions.Function0 range, e0.Colors colors, boolean enabled, int changedAux, int changed) {
        this.mode = 0;
        this.elevation = elevation;
        this.value = value;
        this.padding = padding;
        this.onValueChange = onValueChange;
        this.range = range;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // The first flag word is built from the constant 1 alone, with only the force bit
                // set. The stored changed is passed raw as the second word.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled = this.enabled;
                int changed2 = this.changed;
                ComposableHelpers.ValueSlider(this.elevation, (kotlin.jvm.functions.Function1) this.value, this.padding, (kotlin.jvm.functions.Function0) this.onValueChange, (kotlin.jvm.functions.Function0) this.range, (e0.Colors) this.colors, enabled, composer2, changed, changed2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
