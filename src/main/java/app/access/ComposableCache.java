package app.access;

// Shared composable lambda for the top bar content
public abstract class ComposableCache {
    /**
     * Built once when the class loads, and shared by every InvitationContent call.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1117257395, false, ThemedContent.instance);
}
