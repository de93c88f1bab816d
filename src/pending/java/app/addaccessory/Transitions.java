package app.addaccessory;

import composables.ComposableLambda;

/**
 * exitTransition wraps LockIconContent and enterTransition wraps EmptyContent; both are built once
 * at class load.
 */
public abstract class Transitions {

    public static final ComposableLambda enterTransition = new ComposableLambda(EmptyContent.INSTANCE, false, 420513833);

    public static final ComposableLambda exitTransition = new ComposableLambda(LockIconContent.INSTANCE, false, 354787587);
}
