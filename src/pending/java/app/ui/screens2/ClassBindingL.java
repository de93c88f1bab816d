/*
 * The static block registers with HashUtil new ChainLink(1) wrapped once with DispatchKey, with no
 * index step. bind never returns normally; it throws HashUtil.unsupported(target).
 */
package app.ui.screens2;

import app.util.HashUtil;

public final class ClassBindingL implements app.proto.descriptor.Adapter {
    public static final ClassBindingL INSTANCE = new ClassBindingL();

    // Runs once when the class is loaded.
    static { HashUtil.register(HashUtil.wrap(DispatchKey.class, new ChainLink(1))); }

    @Override
    public final void bind(Object target, Object value) {
        throw HashUtil.unsupported(target);
    }
}
