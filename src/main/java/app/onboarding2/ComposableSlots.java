/*
 * Implements six composable slot bodies behind one Function2 class, choosing the body by the kind
 * fixed at construction and exposing each kind as a shared static instance. Each invoke receives a
 * Composer and an int of change flags. It then either skips the group or emits one element: an
 * Icon or Image built from a painter resource, or TopAppBarKt.BackButtonTitle. The cache classes
 * in this package wrap these instances in ComposableLambdaImpl objects, and composition reaches
 * invoke through those wrappers.
 */
package app.onboarding2;

import app.ui4.TopAppBarKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.JavaBridges;

public final class ComposableSlots implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0 and 3 produce identical output, as do 2 and 4, and 1 and 5; each instance is still
     * wrapped by a different cached lambda.
     */
    public static final ComposableSlots cardWithIcon = new ComposableSlots(0);
    public static final ComposableSlots infoPanel = new ComposableSlots(1);
    public static final ComposableSlots chipWithIcon = new ComposableSlots(2);
    public static final ComposableSlots cardWithIconSecond = new ComposableSlots(3);
    public static final ComposableSlots chipWithIconSecond = new ComposableSlots(4);
    public static final ComposableSlots infoPanelSecond = new ComposableSlots(5);
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the default branch, which
     * renders like kind 1.
     */
    public final int kind;

    public ComposableSlots(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException; the second one's int value holds the change flags tested in each branch.
     */
    @Override
    public final Object invoke(Object iconComposable, Object unusedIcon) {
        int $dirty = ((Number) unusedIcon).intValue();
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) iconComposable;
                // Worked case: flags 6 give 6 & 3 = 2, so a skipping composer skips; flags 0 or 3
                // fail the test and the element is always emitted.
                int $composer = $dirty;
                // When the low two bits are exactly 2 and composer.getSkipping() returns true, only
                // composer.skipToGroupEnd() runs and nothing is drawn.
                if (($composer & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The painter is resolved through the same composer before Icon is called, so
                    // the resource lookup happens inside this group.
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(2131231131, composer, 0), null, null, 0L, composer, 48, 12);
                }
                // Every branch returns the same kotlin.Unit.INSTANCE value, so callers cannot tell which kind
                // ran.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // BackButtonTitle receives null for both leading arguments; only the composer
                    // comes from this call.
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Image gets a null content description, and its last int marks which optional
                    // parameters keep their defaults.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131231258, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same output as kind 0.
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(2131231131, composer, 0), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same output as kind 2.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131231258, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same output as kind 1; this branch also serves kind 5 and any unknown kind.
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
