// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.Registry;

/**
 * Adapter whose {@link #handle} always throws.
 */
public final class ThrowingSimpleRegistrar
    implements Adapter
{
    public final static ThrowingSimpleRegistrar INSTANCE = new ThrowingSimpleRegistrar();

    // Registers a single link for DispatchKey
    static {
        Class<DispatchKey> keyClass = DispatchKey.class;
        // A single level: ChainLink(1) wrapped with 2 under DispatchKey, registered once at class
        // initialization.
        Registry.register(Registry.bindClass(DispatchKey.class, Registry.wrapLink(Registry.bindClass(keyClass, new ChainLink(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object context) {
        // context is ignored, and every call throws.
        throw Registry.exceptionFor(value);
    }
}
