package app.ui4;

/**
 * Mode 0 runs ValueSlider and mode 1 runs IconView.Icon. value, onValueChange, range and colors
 * hold different types in each mode.
 */
public final class SliderContentLambda implements rd.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    public final Object value;
    public final G0.ModifierCompanion padding;
    public final Object onValueChange;
    public final Object range;
    public final Object colors;

    /**
     * The changedAux argument is not stored. The last int becomes changed.
     */
    public SliderContentLambda(float elevation, rd.Function1 value, G0.ModifierCompanion padding, rd.Function0 onValueChange, wd.Function0 range, e0.Colors colors, boolean enabled, int changedAux, int changed) {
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
        // Any mode other than 0 runs Icon.
        switch (mode) {
            default: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
                ((Number) flags).intValue();
                // Mode 0 always passes H(1) as the flags, whatever is stored. It sends changed as
                // the second flag word.
                int changed = androidx.compose.runtime.c_2.H(1);
                boolean enabled = this.enabled;
                int changed2 = this.changed;
                ComposableHelpers.ValueSlider(this.elevation, (rd.Function1) this.value, this.padding, (rd.Function0) this.onValueChange, (wd.Function0) this.range, (e0.Colors) this.colors, enabled, composer2, changed, changed2);
                return dd.Unit.INSTANCE;
            }
        }
    }
}
