/*
 * The static block registers a chain with HashUtil: new ChainLink(1) wrapped with DispatchKey,
 * given index 2, wrapped, given index 3, then wrapped a third time. bind never returns normally;
 * it throws HashUtil.unsupported(target).
 */
package app.ui.screens2;

import app.util.HashUtil;

public final class ClassBindingH implements app.proto.descriptor.Adapter {
    public static final ClassBindingH INSTANCE = new ClassBindingH();

    // Runs once when the class is loaded.
    static { HashUtil.register(HashUtil.wrap(DispatchKey.class, HashUtil.withIndex(HashUtil.wrap(DispatchKey.class, HashUtil.withIndex(HashUtil.wrap(DispatchKey.class, new ChainLink(1)), 2)), 3))); }

    @Override
    public final void bind(Object target, Object value) {
        throw HashUtil.unsupported(target);
    }
}
