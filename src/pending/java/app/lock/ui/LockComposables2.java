package app.lock.ui;

import composition.ComposableLambda;

/**
 * Both lambdas are built once, in the static initializer, and every caller shares them.
 */
public abstract class LockComposables2 {
    public static final ComposableLambda lockSheetLambda;
    public static final ComposableLambda lockScreenLambda;

    static {
        lockScreenLambda = new ComposableLambda(LockScreenContentLambda.INSTANCE, false, 16171293);
        lockSheetLambda = new ComposableLambda(LockSheetContentLambda.INSTANCE, false, -553786694);
    }
}
