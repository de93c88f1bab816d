/*
 * Loading the class installs a HashUtil binding of DispatchKey to KeyHandler(1). handle never
 * returns normally; it throws HashUtil.failure built from its first argument.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.HashUtil;

public final class ClassInitRegistrar0 implements Adapter {
    public static final ClassInitRegistrar0 INSTANCE = new ClassInitRegistrar0();

    static {
        HashUtil.install(HashUtil.bind(DispatchKey.class, new KeyHandler(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw HashUtil.failure(obj);
    }
}
