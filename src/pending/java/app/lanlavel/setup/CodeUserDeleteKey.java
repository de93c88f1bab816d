package app.lanlavel.setup;

import C0.ComposableLambdaImpl;

public abstract class CodeUserDeleteKey {
    /**
     * Created once when the class loads; it uses the alternate headline title.
     */
    public static final ComposableLambdaImpl codeUserDeleteKey =
            new ComposableLambdaImpl(HeadlineAnimatedTitleContent.HEADLINE_TITLE_ALT, false, 1079096708);
}
