/*
 * Holds a static composable lambda, key -1928052428, backed by the shared ComposeLambda.TWO.
 */
package app.taldezo;

public abstract class ContentLambdaThree {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1928052428, false, ComposeLambda.TWO);
}
