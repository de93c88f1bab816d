/*
 * Builds one static ComposableLambdaImpl around the LockControlsContent singleton when the class
 * first loads.
 */
package app.lock.control;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LockControls {
    public static final ComposableLambdaImpl controlsLambda;

    static {
        LockControlsContent content = LockControlsContent.INSTANCE;
        controlsLambda = new ComposableLambdaImpl(-166530750, false, content);
    }
}
