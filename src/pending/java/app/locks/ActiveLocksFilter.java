// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

public abstract class ActiveLocksFilter {
    public static final C0.g_2 activeLocksFilter;

    static {
        // Differs from AllLocksFilter only in its source and number.
        ActiveLocksSpecSource source = ActiveLocksSpecSource.INSTANCE;
        activeLocksFilter = new C0.g_2(source, false, -1092249270);
    }
}
