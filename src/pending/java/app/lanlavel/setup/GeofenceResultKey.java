package app.lanlavel.setup;

import C0.ComposableLambdaImpl;

public abstract class GeofenceResultKey {
    /**
     * Created once when the class loads and shared by every use of this key.
     */
    public static final ComposableLambdaImpl geofenceResultKey =
            new ComposableLambdaImpl(EmptyScreenContent.INSTANCE, false, 18853851);
}
