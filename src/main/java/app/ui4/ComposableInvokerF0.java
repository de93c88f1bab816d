/*
 * Stores the arguments of one top-bar call that has title, actions and navigation parts, and when
 * invoked with a Composer replays them into TopAppBar for kind 0 or TopAppBarWithNavigation for
 * any other kind. The two calls differ only in the navigation argument: a composable lambda for
 * the first, a plain click callback for the second. A single constructor takes the kind and the
 * navigation value together, so both must be chosen together.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerF0 implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $title;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $actions;
    // A content lambda for kind 0, a click callback otherwise.
    public final kotlin.Function $navigation;
    public final androidx.compose.foundation.layout.PaddingValuesImpl $colors;
    /**
     * A raw long handed to both callees unchanged.
     */
    public final long $elevation;
    public final int $$changed;
    public final int $$default;

    /**
     * The navigation value must match the kind: a Function2 for kind 0 and a Function0 for every other
     * kind. A mismatch makes invoke throw ClassCastException.
     */
    public ComposableInvokerF0(
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl title,
            androidx.compose.runtime.internal.ComposableLambdaImpl actions, kotlin.Function navigation, androidx.compose.foundation.layout.PaddingValuesImpl colors,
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
        // Each branch casts the composer, checks the Integer argument, sets bit 0 of $$changed and
        // passes $$default as stored; a stored 0 enters updateChangedFlags as 1.
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                long elevation = this.$elevation;
                int defaults = this.$$default;
                // Kind 0 passes $navigation as a composable Function2 in the fourth position.
                TopAppBarKt.TopAppBar(this.$modifier, (kotlin.jvm.functions.Function2) this.$title, (kotlin.jvm.functions.Function2) this.$actions,
                        (kotlin.jvm.functions.Function2) this.$navigation, this.$colors, elevation,
                        composer, updateChangedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind except 0 lands here, including negative values; $navigation is cast to
            // Function0 and passed as a callback.
            default: {
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                long elevation2 = this.$elevation;
                int defaults2 = this.$$default;
                TopAppBarKt.TopAppBarWithNavigation(this.$modifier, (kotlin.jvm.functions.Function2) this.$title, (kotlin.jvm.functions.Function2) this.$actions,
                        (kotlin.jvm.functions.Function0) this.$navigation, this.$colors, elevation2,
                        composer2, updateChangedFlags2, defaults2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
