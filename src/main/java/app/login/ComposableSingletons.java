/*
 * Holds two shared, untracked composable lambda wrappers with fixed keys: one for login-screen
 * content and one for icon content.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
   public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-870995110, false, LoginScreenContent.FIRST_CONTENT);
   public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(1751023686, false, IconContent.INSTANCE);
}
