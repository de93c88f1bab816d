/*
 * Holds two ComposableLambdaImpl singletons, built once in the static initializer, each wrapping a
 * content lambda instance with its own fixed integer key.
 */
package app.lock.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LockComposables2 {
    public static final ComposableLambdaImpl lockSheetLambda;
    public static final ComposableLambdaImpl lockScreenLambda;

    static {
        lockScreenLambda = new ComposableLambdaImpl(16171293, false, LockScreenContentLambda.INSTANCE);
        lockSheetLambda = new ComposableLambdaImpl(-553786694, false, LockSheetContentLambda.INSTANCE);
    }
}
