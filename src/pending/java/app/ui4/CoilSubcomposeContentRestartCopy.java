// Library copy (stays out of the build): coil-compose 2.7 SubcomposeAsyncImageContent restart lambda
// (SubcomposeAsyncImageKt SubcomposeAsyncImageContent$lambda$3); split out of SliderContentLambda, merged by R8.
package app.ui4;

/**
 * Stores the eight arguments of one IconView.Icon call and, when invoked, repeats that call on the
 * given composer. Only the stored changed value, after c_2.H, is passed on as the flags.
 */
public final class CoilSubcomposeContentRestartCopy implements rd.Function2 {
    /**
     * The constructor sets this to 1. The switch has only a default branch, so every mode runs the
     * same call.
     */
    public final int mode;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    /**
     * value, onValueChange, range and colors are held as Object and cast back in invoke to
     * SubcomposeImageScope, Painter, Alignment2 and ContentScale.
     */
    public final Object value;
    public final G0.ModifierCompanion padding;
    public final Object onValueChange;
    public final Object range;
    public final Object colors;

    public CoilSubcomposeContentRestartCopy(app.image.SubcomposeImageScope value, G0.ModifierCompanion padding, app.image.Painter onValueChange, G0.Alignment2 range, d1.ContentScale colors, float elevation, boolean enabled, int changed) {
        this.mode = 1;
        this.value = value;
        this.padding = padding;
        this.onValueChange = onValueChange;
        this.range = range;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            default: {
                // flags must be a non-null Number. It is read and dropped.
                androidx.compose.runtime.n_2 composer33 = (androidx.compose.runtime.n_2) composer;
                ((Number) flags).intValue();
                // Mode 1 instead forces the low bit of the stored changed before H.
                int changed33 = androidx.compose.runtime.c_2.H(this.changed | 1);
                float elevation = this.elevation;
                boolean enabled2 = this.enabled;
                // elevation and enabled are passed unchanged.
                app.image.IconView.Icon((app.image.SubcomposeImageScope) this.value, this.padding, (app.image.Painter) this.onValueChange, (G0.Alignment2) this.range, (d1.ContentScale) this.colors, elevation, enabled2, composer33, changed33);
                return dd.Unit.INSTANCE;
            }
        }
    }
}
