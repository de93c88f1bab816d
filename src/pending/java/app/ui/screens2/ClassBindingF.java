/*
 * The static block registers a chain with HashUtil: new ChainLink(1) wrapped with DispatchKey,
 * given index 2, then wrapped again. bind never returns normally; it throws
 * HashUtil.unsupported(target).
 */
package app.ui.screens2;

import app.util.HashUtil;

public final class ClassBindingF implements app.proto.descriptor.Adapter {
    public static final ClassBindingF INSTANCE = new ClassBindingF();

    // Runs once when the class is loaded.
    static { HashUtil.register(HashUtil.wrap(DispatchKey.class, HashUtil.withIndex(HashUtil.wrap(DispatchKey.class, new ChainLink(1)), 2))); }

    @Override
    public final void bind(Object target, Object value) {
        throw HashUtil.unsupported(target);
    }
}
