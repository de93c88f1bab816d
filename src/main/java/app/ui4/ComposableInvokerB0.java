/*
 * Holds every argument of one LabeledToggle call and, when invoked with a Composer and an Integer,
 * calls LabeledToggle again with the same values. The fields are set once in the constructor and
 * never changed, so each invocation replays identical arguments.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ComposableInvokerB0 implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final boolean $isError;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    public final kotlin.jvm.functions.Function2 $content;
    public final int $$changed;
    public final int $$default;

    public ComposableInvokerB0(
            String label, boolean isError, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues padding, kotlin.jvm.functions.Function2 content,
            int changed, int defaults) {
        this.$label = label;
        this.$isError = isError;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$padding = padding;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the Integer's value itself is never read.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 of the stored changed word is set before the update, so a stored 4 enters
        // updateChangedFlags as 5.
        int updateChangedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The stored $$default word goes through untouched, unlike the changed word.
        ComposableHelpers.LabeledToggle(
                this.$label, this.$isError, this.$onClick, this.$onValueChange,
                this.$modifier, this.$enabled, this.$padding, this.$content, composer,
                updateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
