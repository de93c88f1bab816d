package app.keyless;

public abstract class SpringDefaults {

    /**
     * Built once when the class loads and shared by every user.
     */
    public static final C0.g_2 defaultSpec = new C0.g_2(AnimatedTitleHeadline.INSTANCE, false, 434726395);
}
