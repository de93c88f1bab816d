/*
 * Holds a static composable lambda, key -2107387468, backed by ComposeLambda.ONE.
 */
package app.taldezo;

public abstract class ContentLambdaTwo {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2107387468, false, ComposeLambda.ONE);
}
