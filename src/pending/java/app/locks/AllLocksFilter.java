// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

public abstract class AllLocksFilter {
    public static final C0.g_2 allLocksFilter;

    static {
        // Built once at class initialization and shared by every reader.
        CacheKeyFactory factory = CacheKeyFactory.INSTANCE;
        allLocksFilter = new C0.g_2(factory, false, 127448943);
    }
}
