package app.taldezo;

public abstract class ContentLambdaOne {
    /**
     * Built once at class load around ComposeLambda.ZERO; the int differs per holder.
     */
    public static final C0.g_2 content = new C0.g_2(ComposeLambda.ZERO, false, 548108071);
}
