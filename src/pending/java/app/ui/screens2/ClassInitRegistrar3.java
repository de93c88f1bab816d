/*
 * Class loading installs five DispatchKey bindings nested inside each other around KeyHandler(1),
 * with nest levels 2 through 5. handle never returns normally; it throws HashUtil.failure of its
 * first argument.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.HashUtil;

public final class ClassInitRegistrar3 implements Adapter {
    public static final ClassInitRegistrar3 INSTANCE = new ClassInitRegistrar3();

    static {
        HashUtil.install(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, new KeyHandler(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw HashUtil.failure(obj);
    }
}
