package app.abus.ui;

public abstract class CompositionKeyHolderA {

    /**
     * Built once when the class loads, around the shared ScrollingTitleBar instance.
     */
    public static final C0.g_2 compositionKey;
    static {
        ScrollingTitleBar content = ScrollingTitleBar.INSTANCE;
        compositionKey = new C0.g_2(content, false, 1935976481);
    }
}
