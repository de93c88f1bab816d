/*
 * A composable body that takes a string resource id, turns it into text and renders it with Text.
 * It skips that work when Compose reports the id as unchanged.
 */
package app.collection2;

import androidx.compose.runtime.Composer;

import app.compose.JavaBridges;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ContentComposable implements Function3 {
    public static final ContentComposable INSTANCE = new ContentComposable();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int intValue2 = ((Number) p3).intValue();
        if ((intValue2 & 6) == 0) {
            // The composer is asked only when the caller left bits 1-2 of the flags empty. It then
            // adds 4 if the id changed and 2 if it did not.
            intValue2 |= composer.changed(intValue) ? 4 : 2;
        }
        // The body is skipped only when the flags masked by 19 equal exactly 18 and the composer
        // is skipping. Example: incoming 16 with an unchanged id gives 18, so it skips; incoming 0
        // gives 2, so the body runs.
        if ((intValue2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = StringResources_androidKt.stringResource(intValue, composer, 0);
            // Only the text and the composer are real inputs here; every other argument is null,
            // zero or false.
            JavaBridges.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
