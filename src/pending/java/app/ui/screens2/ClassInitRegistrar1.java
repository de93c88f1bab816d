/*
 * Loading the class installs a DispatchKey binding around a second DispatchKey binding of
 * KeyHandler(1), nested at level 2. handle throws HashUtil.failure of its first argument.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.HashUtil;

public final class ClassInitRegistrar1 implements Adapter {
    public static final ClassInitRegistrar1 INSTANCE = new ClassInitRegistrar1();

    static {
        HashUtil.install(HashUtil.bind(DispatchKey.class, HashUtil.nest(HashUtil.bind(DispatchKey.class, new KeyHandler(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw HashUtil.failure(obj);
    }
}
