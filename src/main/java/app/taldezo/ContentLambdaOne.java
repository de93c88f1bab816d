/*
 * Holds a static composable lambda, key 548108071, backed by ComposeLambda.ZERO.
 */
package app.taldezo;

public abstract class ContentLambdaOne {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(548108071, false, ComposeLambda.ZERO);
}
