package app.login;

import composable.ComposableLambda;

/**
 * One shared lambda built at class load and reused by every caller.
 */
public abstract class ComposableSingletonsSecond {
   public static final ComposableLambda lambda = new ComposableLambda(LoginScreenContent.SECOND_CONTENT, false, 717106806);
}
