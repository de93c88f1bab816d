/*
 * Restart block for connectContent that stores that function's seven arguments and its caller's
 * flags; invoke calls connectContent again with them. The only constructor sets the final kind to
 * 0, so the default branch is never reached.
 */
package app.bridge.admin;


public final class ScreenArgsLambda implements kotlin.jvm.functions.Function2 {
    public final Object label;
    public final boolean enabled;
    public final int flags;
    public final int kind;
    public final kotlin.Function primary;
    public final kotlin.Function secondary;
    public final Object state;
    public final Object handler;
    public final Object text;

    /**
     * Field names do not follow the parameters: state holds the mode, text the ssid, label the
     * password, handler the SSID callback, primary the password callback and secondary the connect
     * callback.
     */
    public ScreenArgsLambda(ConnectMode state, String text, String label, boolean enabled, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 primary, kotlin.jvm.functions.Function0 secondary, int flags) {
        this.kind = 0;
        this.state = state;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                // Setting bit 0 forces the rerun, because connectContent's skip test needs that
                // bit clear.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object state = this.state;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.primary;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.secondary;
                ConnectScreens.connectContent((ConnectMode) state, (String) this.text, (String) this.label, this.enabled, (kotlin.jvm.functions.Function1) this.handler, function1, function0, composer, i);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No content for kind " + this.kind);
        }
    }
}
