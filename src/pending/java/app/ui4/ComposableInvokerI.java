/*
 * Stores the arguments of one of three composable calls and, when invoked with a Composer, replays
 * them according to $kind: kind 0 draws a ShapedSurface, kind 2 a ScreenContent for a screen
 * state, and any other kind a text action button. $value and the two generic fields are cast in
 * the chosen branch, so their runtime types must fit the kind picked at construction.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ralsarix.ui.ScreenState;
import app.ralsarix.ui.RalsaRixScreens;
import app.ui.screens2.PinScreens;

public final class ComposableInvokerI implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    /**
     * Cast to RoundedCornerShape for kind 0, ScreenState for kind 2 and String for other kinds.
     */
    public final Object $value;
    public final Object $modifierOrAction;
    /**
     * Cast to ComposableLambda for kinds 0 and 2 and to Function0 otherwise.
     */
    public final kotlin.Function $contentOrAction;
    public final int $$changed;
    public final int $$default;

    /**
     * Fits kinds 0 and 2 and the default kind, where $modifierOrAction is a androidx.compose.ui.Modifier. The default
     * kind also needs contentOrAction to be an kotlin.jvm.functions.Function0 callback.
     */
    public ComposableInvokerI(
            Object value, androidx.compose.ui.Modifier modifier, kotlin.Function contentOrAction,
            int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$value = value;
        this.$modifierOrAction = modifier;
        this.$contentOrAction = contentOrAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Every branch sets bit 0 of $$changed before updateChangedFlags, e.g. 16 becomes
                // 17, and passes $$default as stored.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.$contentOrAction;
                // ShapedSurface takes the modifier first and the shape second, the reverse of the
                // field order.
                ComposableHelpers.ShapedSurface(
                        (androidx.compose.ui.Modifier) this.$modifierOrAction, (androidx.compose.foundation.shape.RoundedCornerShape) this.$value,
                        content, composer, updateChangedFlags, this.$$default);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.runtime.internal.ComposableLambda content3 = (androidx.compose.runtime.internal.ComposableLambda) this.$contentOrAction;
                RalsaRixScreens.ScreenContent(
                        (ScreenState) this.$value, (androidx.compose.ui.Modifier) this.$modifierOrAction,
                        content3, composer3, updateChangedFlags3, this.$$default);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 has no case of its own and runs this branch, so it needs a String value and a
            // Function0.
            default: {
                Composer composer4 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.$contentOrAction;
                PinScreens.TextActionButton(
                        (String) this.$value, (androidx.compose.ui.Modifier) this.$modifierOrAction, onClick,
                        composer4, updateChangedFlags4, this.$$default);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
