package app.fingerprint;

import C0.ComposableLambda;

public abstract class ScreenStyles {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda style;

    static {
        ScreenStyleLambda content = ScreenStyleLambda.INSTANCE;
        style = new ComposableLambda(content, false, 578977158);
    }
}
