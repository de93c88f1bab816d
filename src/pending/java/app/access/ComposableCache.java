package app.access;

// Shared composable lambda for the top bar content
public abstract class ComposableCache {
    /**
     * Built once when the class loads, and shared by every InvitationContent call.
     */
    public static final C0.g_2 contentLambda = new C0.g_2(ThemedContent.instance, false, 1117257395);
}
