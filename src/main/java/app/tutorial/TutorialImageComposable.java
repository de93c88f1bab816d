/*
 * Composable body, used through its single instance, that draws the ic_error drawable as an Icon
 * with no content description; it reads nothing but the Composer and change flags it is given.
 */
package app.tutorial;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.bravenex.ralsarix.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.compose.JavaBridges;

public final class TutorialImageComposable implements Function2 {
    /**
     * This shared instance is the one ComposableStyles wraps; it keeps no state between calls.
     */
    public static final TutorialImageComposable instance = new TutorialImageComposable();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skip drawing when nothing changed since the last composition
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaBridges.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_error, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
