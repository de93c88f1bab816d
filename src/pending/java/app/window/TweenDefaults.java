/*
 * Shared C0.g_2 wrapping KeyInterceptor.tweenContent, created once when the class loads.
 */
package app.window;

public abstract class TweenDefaults {
    public static final C0.g_2 spec = new C0.g_2(KeyInterceptor.tweenContent, false, -1131826196);
}
