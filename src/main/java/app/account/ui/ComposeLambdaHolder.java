/*
 * Builds one ComposableLambdaImpl around SimpleContent.INSTANCE at class load, untracked, and
 * every reader of contentLambda shares it.
 */
package app.account.ui;

public abstract class ComposeLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        SimpleContent content = SimpleContent.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(114205611, false, content);
    }
}
