package app.lanlavel.setup;

import C0.ComposableLambdaImpl;

public abstract class CodeUserActionKey {
    /**
     * Created once when the class loads and shared by every use of this key.
     */
    public static final ComposableLambdaImpl codeUserActionKey =
            new ComposableLambdaImpl(HeadlineAnimatedTitleContent.HEADLINE_TITLE, false, 813992182);
}
