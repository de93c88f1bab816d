/*
 * Shared C0.g_2 wrapping KeyInterceptor.springContent; DialogContentLayout's content starts from
 * it.
 */
package app.window;

public abstract class SpringDefaults {
    public static final C0.g_2 spec = new C0.g_2(KeyInterceptor.springContent, false, 210148896);
}
