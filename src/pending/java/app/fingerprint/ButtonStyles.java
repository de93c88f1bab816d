package app.fingerprint;

import C0.ComposableLambda;

public abstract class ButtonStyles {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda style;

    static {
        ButtonStyleLambda content = ButtonStyleLambda.INSTANCE;
        style = new ComposableLambda(content, false, -178110941);
    }
}
