/*
 * Builds one composable lambda around MarkerInfoWindow's shared instance when the class first
 * loads, and holds it in a static field.
 */
package app.devicedetails;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaState;

    static {
        MarkerInfoWindow instance = MarkerInfoWindow.instance;
        lambdaState = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1478065947, false, instance);
    }
}
