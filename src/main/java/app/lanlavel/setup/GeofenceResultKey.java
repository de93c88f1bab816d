/*
 * Holds one static Compose lambda, not tracked, whose body comes from getEmptyScreenContent.
 */
package app.lanlavel.setup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GeofenceResultKey {
    public static final ComposableLambdaImpl geofenceResultKey =
            new ComposableLambdaImpl(18853851, false, EmptyScreenContentKt.getEmptyScreenContent());
}
