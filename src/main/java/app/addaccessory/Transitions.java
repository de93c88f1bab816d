/*
 * Holds two static composable lambdas: enterTransition renders EmptyContent and exitTransition
 * renders LockIconContent, each under its own fixed group key.
 */
package app.addaccessory;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Transitions {

    public static final ComposableLambdaImpl enterTransition = new ComposableLambdaImpl(420513833, false, EmptyContent.INSTANCE);

    public static final ComposableLambdaImpl exitTransition = new ComposableLambdaImpl(354787587, false, LockIconContent.INSTANCE);
}
