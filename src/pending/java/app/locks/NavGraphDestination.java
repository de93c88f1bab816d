// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

import M2.v_2;

public final class NavGraphDestination extends v_2 {
    public final rd.g_2 content;

    public NavGraphDestination(PushDispatcher dispatcher, rd.g_2 content) {
        super(dispatcher);
        // Stored here; the dispatcher itself is held by v_2.
        this.content = content;
    }
}
