/*
 * Stateless composable body that shows one string resource as uppercase button text. It is shared
 * through the INSTANCE singleton and wrapped by GeofenceComposables.
 */
package app.geofence2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui4.ButtonsKt;

import kotlin.Unit;

public final class GeofenceEmptyLambda implements kotlin.jvm.functions.Function2 {
    public static final GeofenceEmptyLambda INSTANCE = new GeofenceEmptyLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is resolved on every run that is not skipped, and UppercaseText receives
            // null for both of its other object arguments.
            ButtonsKt.UppercaseText(null, StringResources_androidKt.stringResource(2131821133, composer, 0), null, composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
