package app.login;

import composable.ComposableLambda;

/**
 * Shared lambdas created once when the class loads, so every use gets the same instance.
 */
public abstract class ComposableSingletons {
   public static final ComposableLambda firstLambda = new ComposableLambda(LoginScreenContent.FIRST_CONTENT, false, -870995110);
   public static final ComposableLambda secondLambda = new ComposableLambda(IconContent.INSTANCE, false, 1751023686);
}
