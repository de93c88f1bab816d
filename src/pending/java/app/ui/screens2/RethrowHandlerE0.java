// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.util.HashUtil;

public final class RethrowHandlerE0 implements Adapter {
    public static final RethrowHandlerE0 INSTANCE = new RethrowHandlerE0();

    @Override
    public final void accept(Object key, Object descriptor) {
        // Every call throws; the error comes from the key alone, and the descriptor is never read.
        throw HashUtil.toError(key);
    }

    static {
        // Runs once at class initialization: four binds, with indices 2, 3, then 4 outward.
        HashUtil.register(
                HashUtil.bind(DispatchKey.class, HashUtil.withIndex(
                HashUtil.bind(DispatchKey.class, HashUtil.withIndex(
                HashUtil.bind(DispatchKey.class, HashUtil.withIndex(
                HashUtil.bind(DispatchKey.class, new ChainLink(1)), 2)), 3)), 4)));
    }
}
