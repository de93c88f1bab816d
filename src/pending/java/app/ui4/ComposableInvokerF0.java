package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Kind 0 calls TopBar and any other kind calls BackTopBar. Both receive the same fields; only the
 * cast of $navigation differs.
 */
public final class ComposableInvokerF0 implements rd.e_2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    public final G0.p_2 $modifier;
    public final C0.g_2 $title;
    public final C0.g_2 $actions;
    // A content lambda for kind 0, a click callback otherwise.
    public final dd.e_2 $navigation;
    public final e0.e0_2 $colors;
    public final long $elevation;
    public final int $$changed;
    public final int $$default;

    /**
     * The navigation value must match the kind: a C0.g_2 for kind 0 and an rd.a_2 for every other
     * kind. A mismatch makes invoke throw ClassCastException.
     */
    public ComposableInvokerF0(
            G0.p_2 modifier, C0.g_2 title,
            C0.g_2 actions, dd.e_2 navigation, e0.e0_2 colors,
            long elevation, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$title = title;
        this.$actions = actions;
        this.$navigation = navigation;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both branches force the 1 bit into $$changed and pass $$default unchanged.
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags = androidx.compose.runtime.c_2.H(this.$$changed | 1);
                long elevation = this.$elevation;
                int defaults = this.$$default;
                TopAppBarKt.TopBar(this.$modifier, this.$title, this.$actions,
                        (C0.g_2) this.$navigation, this.$colors, elevation,
                        composer, updateChangedFlags, defaults);
                return dd.z_2.a;
            }
            default: {
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.c_2.H(this.$$changed | 1);
                long elevation2 = this.$elevation;
                int defaults2 = this.$$default;
                TopAppBarKt.BackTopBar(this.$modifier, this.$title, this.$actions,
                        (rd.a_2) this.$navigation, this.$colors, elevation2,
                        composer2, updateChangedFlags2, defaults2);
                return dd.z_2.a;
            }
        }
    }
}
