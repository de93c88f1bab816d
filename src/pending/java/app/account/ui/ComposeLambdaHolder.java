package app.account.ui;

/**
 * Holds a single composable lambda, created once at class initialisation around
 * SimpleContent.INSTANCE.
 */
public abstract class ComposeLambdaHolder {
    public static final C0.g_2 contentLambda;

    static {
        SimpleContent content = SimpleContent.INSTANCE;
        contentLambda = new C0.g_2(content, false, 114205611);
    }
}
