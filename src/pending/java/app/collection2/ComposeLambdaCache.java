package app.collection2;

import lambdas.ComposableLambda;

/**
 * Both lambdas are built once at class load, so every use shares the same object.
 */
public abstract class ComposeLambdaCache {
    public static final ComposableLambda contentOne;
    public static final ComposableLambda contentTwo;

    static {
        ContentComposable contentComposable = ContentComposable.INSTANCE;
        contentOne = new ComposableLambda(contentComposable, false, -1264967302);
        HeadlineTitleContent headlineTitleContent = HeadlineTitleContent.INSTANCE;
        contentTwo = new ComposableLambda(headlineTitleContent, false, 326698549);
    }
}
