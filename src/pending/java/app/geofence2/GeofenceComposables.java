package app.geofence2;

/**
 * Holds the shared composable wrapping GeofenceEmptyLambda, built once when the class loads.
 */
public abstract class GeofenceComposables {
    public static final composelambdas.ComposableLambda composable = new composelambdas.ComposableLambda(GeofenceEmptyLambda.INSTANCE, false, -1456190671);
}
