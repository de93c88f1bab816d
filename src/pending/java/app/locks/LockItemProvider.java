// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

import M2.v_2;
import M2.w;

public final class LockItemProvider extends w {
    public final PushDispatcher dispatcher;
    public final rd.g_2 content;

    public LockItemProvider(PushDispatcher dispatcher, String name, rd.g_2 content) {
        super(dispatcher, name);
        this.dispatcher = dispatcher;
        this.content = content;
    }

    @Override
    public final v_2 a() {
        // Throws ClassCastException unless the inherited a() yields a NavGraphDestination, such as
        // the instances created by b().
        return (NavGraphDestination) super.a();
    }

    @Override
    public final v_2 b() {
        return new NavGraphDestination(dispatcher, content);
    }
}
