// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.util.HashUtil;

public final class RethrowHandlerD1 implements Adapter {
    public static final RethrowHandlerD1 INSTANCE = new RethrowHandlerD1();

    @Override
    public final void accept(Object key, Object descriptor) {
        // Every call throws; the error is built from the key alone.
        throw HashUtil.toError(key);
    }

    static {
        // A single bind, with no index step.
        HashUtil.register(
                HashUtil.bind(DispatchKey.class, new ChainLink(1)));
    }
}
