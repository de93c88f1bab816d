// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import util.HashUtil;

public final class ChainRegistrarJ implements Adapter {
    public static final ChainRegistrarJ INSTANCE = new ChainRegistrarJ();

    @Override // app.proto.descriptor.Adapter
    public final void adapt(Object first, Object second) {
        // Every call ends by throwing whatever createException builds from the first argument.
        throw HashUtil.createException(first);
    }

    static {
        Class<CfaDeviceRepository> cls = CfaDeviceRepository.class;
        // Three levels: Descriptor(1), then wraps 2 and 3, each followed by a bind.
        HashUtil.register(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, new Descriptor(1)), 2)), 3)));
    }
}
