package app.collection2;

import androidx.compose.runtime.n_2;

import app.ralsarix.ui.Text2;

import app.ui.screens2.StringResources;

import core.Unit;

import functions.Function3;

/**
 * Renders an int string resource as Text.
 */
public final class ContentComposable implements Function3 {
    public static final ContentComposable INSTANCE = new ContentComposable();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue = ((Number) p1).intValue();
        n_2 composer = (n_2) p2;
        int intValue2 = ((Number) p3).intValue();
        // When neither bit 1 nor bit 2 of the flags is set, one of them is filled in as 4 or 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(intValue) ? 4 : 2;
        }
        // Only flags with bits 1 and 4 set and bit 0 clear can skip. For example, 20 & 19 = 16, so
        // flags of 20 always render.
        if ((intValue2 & 19) == 18 && composer.C()) {
            composer.S();
        } else {
            String string = StringResources.resolve(intValue, composer);
            Text2.Text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
