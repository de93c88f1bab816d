/*
 * Holds two static composable lambdas, enterStyle and exitStyle, wrapping
 * LockScreenComposables.ENTER_STYLE and EXIT_STYLE under fixed group keys.
 */
package app.resetlock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ResetStyles {

    public static final ComposableLambdaImpl enterStyle = new ComposableLambdaImpl(1721212135, false, LockScreenComposables.ENTER_STYLE);

    public static final ComposableLambdaImpl exitStyle = new ComposableLambdaImpl(-1302816917, false, LockScreenComposables.EXIT_STYLE);
}
