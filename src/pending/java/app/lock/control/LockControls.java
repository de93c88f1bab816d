package app.lock.control;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The composable is built once when the class loads, and every caller shares that instance.
 */
public abstract class LockControls {
    public static final g_2 controlsLambda;

    static {
        LockControlsContent content = LockControlsContent.INSTANCE;
        controlsLambda = new g_2(content, false, -166530750);
    }
}
