/*
 * Holds two shared composable lambdas, one wrapping the success slot and one the error slot of an
 * asynchronous image, each built once at class load.
 */
package app.ui.screens;

public abstract class ComposableConstantsB {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1953695258, false, AsyncImageSlot.successSlot);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2073338596, false, AsyncImageSlot.errorSlot);
}
