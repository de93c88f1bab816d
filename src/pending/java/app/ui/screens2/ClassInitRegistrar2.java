/*
 * Class loading installs three DispatchKey bindings nested inside each other, with KeyHandler(1)
 * innermost and nest levels 2 then 3. handle throws HashUtil.failure of its first argument.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.HashUtil;

public final class ClassInitRegistrar2 implements Adapter {
    public static final ClassInitRegistrar2 INSTANCE = new ClassInitRegistrar2();

    static {
        HashUtil.install(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, new KeyHandler(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw HashUtil.failure(obj);
    }
}
