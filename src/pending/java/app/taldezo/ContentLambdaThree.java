package app.taldezo;

public abstract class ContentLambdaThree {
    /**
     * Same shape again, wrapping ComposeLambda.TWO with a third distinct int.
     */
    public static final C0.g_2 content = new C0.g_2(ComposeLambda.TWO, false, -1928052428);
}
