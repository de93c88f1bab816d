/*
 * Adapter that, when its class loads, registers with Registry a nested chain for DispatchKey: five
 * bindClass calls around an innermost ChainLink(1), wrapped by wrapLink levels 2 through 5. Its
 * handle method never returns normally and throws whatever Registry.exceptionFor builds from the
 * value, ignoring context.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.Registry;

/**
 * Adapter whose {@link #handle} always throws.
 */
public final class ThrowingRegistrar
    implements Adapter
{
    public final static ThrowingRegistrar INSTANCE = new ThrowingRegistrar();

    // Registers a chain of links for DispatchKey
    static {
        Class<DispatchKey> keyClass = DispatchKey.class;
        Class<DispatchKey> keyClass2 = DispatchKey.class;
        Class<DispatchKey> keyClass3 = DispatchKey.class;
        Class<DispatchKey> keyClass4 = DispatchKey.class;
        Registry.register(Registry.bindClass(DispatchKey.class,
                Registry.wrapLink(Registry.bindClass(keyClass4,
                Registry.wrapLink(Registry.bindClass(keyClass3, Registry.wrapLink(Registry.bindClass(keyClass2, Registry.wrapLink(Registry.bindClass(keyClass, new ChainLink(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw Registry.exceptionFor(value);
    }
}
