package app.abus.ui;

public abstract class CompositionKeyHolderB {

    /**
     * Built once when the class loads, around the shared EmptyScreenContent instance.
     */
    public static final C0.g_2 compositionKey;
    static {
        EmptyScreenContent content = EmptyScreenContent.INSTANCE;
        compositionKey = new C0.g_2(content, false, -282883614);
    }
}
