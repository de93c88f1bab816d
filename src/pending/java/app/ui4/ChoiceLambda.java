package app.ui4;

/**
 * Runs clickableButton, CheckboxLayout or CheckboxItem. content, onClick and icon hold different
 * types per mode, so invoke's casts work only with the matching constructor.
 */
public final class ChoiceLambda implements rd.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    public final Object content;
    public final boolean enabled;
    public final Object onClick;
    public final Object icon;
    public final boolean selected;
    public final C0.ComposableLambda shape;
    public final e0.Colors colors;
    public final int changed;
    public final int changedAux;

    /**
     * Mode 2. content is the String label, onClick the Function1 and icon a ModifierCompanion.
     */
    public ChoiceLambda(String content, boolean enabled, rd.Function1 onClick, G0.ModifierCompanion icon, boolean selected, C0.ComposableLambda shape, e0.Colors colors, int changed, int changedAux) {
        this.mode = 2;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Mode 1. content is the Function1, onClick the ComposeModifier and icon a ComposableLambda.
     */
    public ChoiceLambda(boolean enabled, rd.Function1 content, G0.ComposeModifier onClick, boolean selected, e0.Colors colors, C0.ComposableLambda shape, C0.ComposableLambda icon, int changed, int changedAux) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.icon = icon;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Mode 0. content is a Function0 and icon a Function3. The colors2 parameter is stored in
     * shape, not colors.
     */
    public ChoiceLambda(boolean enabled, rd.Function0 content, G0.ComposeModifier onClick, boolean selected, e0.Colors colors, rd.Function3 icon, C0.ComposableLambda colors2, int changed, int changedAux) {
        this.mode = 0;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.icon = icon;
        this.shape = colors2;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any mode besides 0 and 1 runs CheckboxItem.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
                ((Number) flags).intValue();
                // The low bit of changed is forced on before H, and changedAux is passed
                // unchanged. All three branches do this.
                int changed = androidx.compose.runtime.c_2.H(this.changed | 1);
                C0.ComposableLambda colors = this.shape;
                int changedAux2 = this.changedAux;
                ComposableHelpers.clickableButton(this.enabled, (rd.Function0) this.content, (G0.ComposeModifier) this.onClick, this.selected, this.colors, (rd.Function3) this.icon, colors, composer2, changed, changedAux2);
                return dd.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) composer;
                ((Number) flags).intValue();
                int changed2 = androidx.compose.runtime.c_2.H(this.changed | 1);
                C0.ComposableLambda icon = (C0.ComposableLambda) this.icon;
                int changedAux3 = this.changedAux;
                ComposableHelpers.CheckboxLayout(this.enabled, (rd.Function1) this.content, (G0.ComposeModifier) this.onClick, this.selected, this.colors, this.shape, icon, composer3, changed2, changedAux3);
                return dd.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.n_2 composer4 = (androidx.compose.runtime.n_2) composer;
                ((Number) flags).intValue();
                int changed3 = androidx.compose.runtime.c_2.H(this.changed | 1);
                e0.Colors colors2 = this.colors;
                int changedAux4 = this.changedAux;
                ComposableHelpers.CheckboxItem((String) this.content, this.enabled, (rd.Function1) this.onClick, (G0.ModifierCompanion) this.icon, this.selected, this.shape, colors2, composer4, changed3, changedAux4);
                return dd.Unit.INSTANCE;
            }
        }
    }
}
