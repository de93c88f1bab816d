package app.taldezo;

public abstract class ContentLambdaTwo {
    /**
     * Same shape as ContentLambdaOne, but wraps ComposeLambda.ONE with its own int.
     */
    public static final C0.g_2 content = new C0.g_2(ComposeLambda.ONE, false, -2107387468);
}
