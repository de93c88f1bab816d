/*
 * Holds one shared, untracked composable lambda with a fixed key around the second login content.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonsSecond {
   public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(717106806, false, LoginScreenContent.SECOND_CONTENT);
}
