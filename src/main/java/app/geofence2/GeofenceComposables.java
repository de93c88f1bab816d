/*
 * Holds one static Compose lambda, created at class initialisation, that wraps
 * GeofenceEmptyLambda.INSTANCE.
 */
package app.geofence2;

public abstract class GeofenceComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1456190671, false, GeofenceEmptyLambda.INSTANCE);
}
