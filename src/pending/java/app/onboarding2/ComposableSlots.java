package app.onboarding2;

import app.ui4.TopAppBarKt;

import app.ui.screens2.I4_2;
import app.ui.screens2.P3_2;

import app.ralsarix.ui.p1_2;

/**
 * Six shared instances differ only in kind, which picks the branch in invoke. Kinds 0 and 3 draw
 * the same content, as do 2 and 4. Kind 1 matches kind 5, which falls to default like any other
 * value.
 */
public final class ComposableSlots implements rd.e_2 {
    public static final ComposableSlots cardWithIcon = new ComposableSlots(0);
    public static final ComposableSlots infoPanel = new ComposableSlots(1);
    public static final ComposableSlots chipWithIcon = new ComposableSlots(2);
    public static final ComposableSlots cardWithIconSecond = new ComposableSlots(3);
    public static final ComposableSlots chipWithIconSecond = new ComposableSlots(4);
    public static final ComposableSlots infoPanelSecond = new ComposableSlots(5);
    public final int kind;

    public ComposableSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object iconComposable, Object unusedIcon) {
        // The second argument must be a Number and is read as an int flag set. The first must be a
        // composer, or the cast in each branch throws.
        int $dirty = ((Number) unusedIcon).intValue();
        switch (kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) iconComposable;
                int $composer = $dirty;
                // When the low two bits are exactly 2 and composer.C() returns true, only
                // composer.S() runs and nothing is drawn.
                if (($composer & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    p1_2.a(P3_2.a(2131231131, 0, composer), null, null, 0L, composer, 48, 12);
                }
                // Every branch returns the same dd.z_2.a value, so callers cannot tell which kind
                // ran.
                return dd.z_2.a;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return dd.z_2.a;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    I4_2.a(P3_2.a(2131231258, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                }
                return dd.z_2.a;
            }
            case 3: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    p1_2.a(P3_2.a(2131231131, 0, composer), null, null, 0L, composer, 48, 12);
                }
                return dd.z_2.a;
            }
            case 4: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    I4_2.a(P3_2.a(2131231258, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                }
                return dd.z_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) iconComposable;
                int $composer = $dirty;
                if (($composer & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return dd.z_2.a;
            }
        }
    }
}
