package app.tutorial;

import androidx.compose.runtime.n_2;

import app.ui.screens2.P3_2;

import com.bravenex.ralsarix.R;

import dd.Unit;

import rd.Function2;

import app.ralsarix.ui.p1_2;

public final class TutorialImageComposable implements Function2 {
    /**
     * The class keeps no state, so this single instance is shared.
     */
    public static final TutorialImageComposable instance = new TutorialImageComposable();

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        // Skip drawing when nothing changed since the last composition
        if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            // Otherwise the ic_error drawable goes through P3_2.a into p1_2.a.
            p1_2.a(P3_2.a(R.drawable.ic_error, 0, composer), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
