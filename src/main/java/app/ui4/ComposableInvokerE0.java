/*
 * Stores the arguments of one top-bar call and, when invoked with a Composer, replays them into
 * one of three top-bar composables chosen by $kind. Kinds 0 and 1 pass a TitledItem with one
 * content lambda; kind 2 passes no item but two lambdas, taking the second from the same Object
 * field. The constructor picked sets both the kind and what that shared field holds, and every
 * branch sends the same modifier, colors, elevation and flag words.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerE0 implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Every branch casts this to Function2 before passing it on.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    // The titled item for kinds 0 and 1, the second content lambda for kind 2.
    public final Object $itemOrActions;
    public final androidx.compose.foundation.layout.PaddingValuesImpl $colors;
    /**
     * Passed through as a raw long with no conversion.
     */
    public final long $elevation;
    public final int $$changed;
    public final int $$default;

    /**
     * Fixes kind 2, so $itemOrActions holds the actions lambda that SimpleTopBar casts to Function2.
     */
    public ComposableInvokerE0(
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.internal.ComposableLambdaImpl actions, androidx.compose.foundation.layout.PaddingValuesImpl colors,
            long elevation, int changed, int defaults) {
        this.$kind = 2;
        this.$modifier = modifier;
        this.$content = content;
        // The actions lambda is stored in the shared field, where only the default branch reads
        // it.
        this.$itemOrActions = actions;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Only kinds 0 and 1 fit here. Any other kind sends the TitledItem into SimpleTopBar's Function2
     * cast, which throws ClassCastException unless the item is null.
     */
    public ComposableInvokerE0(
            TitledItem item, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.foundation.layout.PaddingValuesImpl colors,
            long elevation, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$itemOrActions = item;
        this.$modifier = modifier;
        this.$content = content;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each branch casts the composer itself and sets bit 0 of $$changed, so a stored 2 becomes
        // 3 before updateChangedFlags; $$default is passed as stored.
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TopAppBarKt.TopAppBarWithContent((TitledItem) this.$itemOrActions, this.$modifier,
                        (kotlin.jvm.functions.Function2) this.$content, this.$colors, this.$elevation, composer,
                        updateChangedFlags, this.$$default);
                return kotlin.Unit.INSTANCE;
            }
            // Same arguments as kind 0; only the callee, TopAppBarOverlay, differs.
            case 1: {
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TopAppBarKt.TopAppBarOverlay((TitledItem) this.$itemOrActions, this.$modifier,
                        (kotlin.jvm.functions.Function2) this.$content, this.$colors, this.$elevation, composer2,
                        updateChangedFlags2, this.$$default);
                return kotlin.Unit.INSTANCE;
            }
            // Handles kind 2 and any kind other than 0 and 1; here the modifier comes first and
            // the shared field follows the content lambda as the second Function2.
            default: {
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TopAppBarKt.TopAppBarDefault(this.$modifier,
                        (kotlin.jvm.functions.Function2) this.$content, (kotlin.jvm.functions.Function2) this.$itemOrActions, this.$colors,
                        this.$elevation, composer3, updateChangedFlags3,
                        this.$$default);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
