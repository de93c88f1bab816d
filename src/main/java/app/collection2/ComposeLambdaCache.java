/*
 * Holds two shared composable lambdas, built once when the class is loaded, that wrap the
 * singleton ContentComposable and HeadlineTitleContent blocks. Each gets its own fixed integer key
 * and is created with tracking off.
 */
package app.collection2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda contentOne;
    public static final ComposableLambda contentTwo;

    static {
        ContentComposable contentComposable = ContentComposable.INSTANCE;
        contentOne = new ComposableLambdaImpl(-1264967302, false, contentComposable);
        HeadlineTitleContent headlineTitleContent = HeadlineTitleContent.INSTANCE;
        contentTwo = new ComposableLambdaImpl(326698549, false, headlineTitleContent);
    }
}
